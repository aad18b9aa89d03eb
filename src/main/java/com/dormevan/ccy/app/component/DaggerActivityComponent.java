/*
 * Builds and holds the object graph behind ActivityComponent. Builder collects an ActivityModule
 * and an AppComponent, build() checks both, and the private constructor runs initialize once to
 * fill every field. After that, the inject overrides only forward to the stored activity
 * injectors, and activity() reads the shared activity provider. ApiService is pulled from
 * AppComponent through ApiServiceProvider, while ImplPreferencesHelper and NoClearSPHelper come
 * straight from their factories rather than from AppComponent. MainModel, WithdrawModel and
 * UserModel each feed several presenters, and one BindPhonePresenter provider serves two
 * activities, so rewiring any of these reaches more than one activity.
 */
package com.dormevan.ccy.app.component;

import com.dormevan.ccy.api.ApiService;
import com.dormevan.ccy.app.injector.module.ActivityModule;
import com.dormevan.ccy.app.injector.module.ActivityModule_ProvideActivityFactory;
import com.dormevan.ccy.ui.main.activity.BindAlipayIDActivity;
import com.dormevan.ccy.ui.main.activity.BindAlipayIDActivity_MembersInjector;
import com.dormevan.ccy.ui.main.activity.BindPhoneActivity;
import com.dormevan.ccy.ui.main.activity.BindPhoneActivity_MembersInjector;
import com.dormevan.ccy.ui.main.activity.BindWxAccountActivityCy;
import com.dormevan.ccy.ui.main.activity.BindWxAccountActivityCy_MembersInjector;
import com.dormevan.ccy.ui.main.activity.CcyActivity;
import com.dormevan.ccy.ui.main.activity.CcyActivity_MembersInjector;
import com.dormevan.ccy.ui.main.activity.CyGameActivity;
import com.dormevan.ccy.ui.main.activity.CyGameActivity_MembersInjector;
import com.dormevan.ccy.ui.main.activity.FeedBackActivityCy;
import com.dormevan.ccy.ui.main.activity.FeedBackActivityCy_MembersInjector;
import com.dormevan.ccy.ui.main.activity.InputInviteActivityCy;
import com.dormevan.ccy.ui.main.activity.InputInviteActivityCy_MembersInjector;
import com.dormevan.ccy.ui.main.activity.LoginActivity;
import com.dormevan.ccy.ui.main.activity.LoginActivityCy;
import com.dormevan.ccy.ui.main.activity.LoginActivityCy_MembersInjector;
import com.dormevan.ccy.ui.main.activity.LoginActivity_MembersInjector;
import com.dormevan.ccy.ui.main.activity.LoginPhoneActivity;
import com.dormevan.ccy.ui.main.activity.LoginPhoneActivity_MembersInjector;
import com.dormevan.ccy.ui.main.activity.MainActivity;
import com.dormevan.ccy.ui.main.activity.MainActivityCy;
import com.dormevan.ccy.ui.main.activity.MainActivityCy_MembersInjector;
import com.dormevan.ccy.ui.main.activity.MainActivity_MembersInjector;
import com.dormevan.ccy.ui.main.activity.SettingActivity;
import com.dormevan.ccy.ui.main.activity.SettingActivityCy;
import com.dormevan.ccy.ui.main.activity.SettingActivityCy_MembersInjector;
import com.dormevan.ccy.ui.main.activity.SettingActivity_MembersInjector;
import com.dormevan.ccy.ui.main.activity.SplashActivity;
import com.dormevan.ccy.ui.main.activity.SplashActivity_MembersInjector;
import com.dormevan.ccy.ui.main.activity.TestActivity;
import com.dormevan.ccy.ui.main.activity.TestActivity_MembersInjector;
import com.dormevan.ccy.ui.main.activity.UserCenterActivityCy;
import com.dormevan.ccy.ui.main.activity.UserCenterActivityCy_MembersInjector;
import com.dormevan.ccy.ui.main.activity.VideoDetailsActivity;
import com.dormevan.ccy.ui.main.activity.VideoDetailsActivity_MembersInjector;
import com.dormevan.ccy.ui.main.activity.WithDrawActivityCy;
import com.dormevan.ccy.ui.main.activity.WithDrawActivityCy_MembersInjector;
import com.dormevan.ccy.ui.main.activity.WithDrawRecordActivityCy;
import com.dormevan.ccy.ui.main.activity.WithDrawRecordActivityCy_MembersInjector;
import com.dormevan.ccy.ui.main.model.BodyDataModel;
import com.dormevan.ccy.ui.main.model.BodyDataModelFactory;
import com.dormevan.ccy.ui.main.model.BindAlipayModelMembersInjector;
import com.dormevan.ccy.ui.main.model.BindAlipayModel;
import com.dormevan.ccy.ui.main.model.BindPhoneModel;
import com.dormevan.ccy.ui.main.model.LoginModel;
import com.dormevan.ccy.ui.main.model.LoginModelFactory;
import com.dormevan.ccy.ui.main.model.LoginModelMembersInjector;
import com.dormevan.ccy.ui.main.model.MainModel;
import com.dormevan.ccy.ui.main.model.MainModelFactory;
import com.dormevan.ccy.ui.main.model.MainModelMembersInjector;
import com.dormevan.ccy.ui.main.model.BindAlipayModelFactory;
import com.dormevan.ccy.ui.main.model.BindPhoneModelMembersInjector;
import com.dormevan.ccy.ui.main.model.BindPhoneModelFactory;
import com.dormevan.ccy.ui.main.model.VideoDetailsModel;
import com.dormevan.ccy.ui.main.model.VideoDetailsModelFactory;
import com.dormevan.ccy.ui.main.model.VideoDetailsModelMembersInjector;
import com.dormevan.ccy.ui.main.model.UserModel;
import com.dormevan.ccy.ui.main.model.UserModelFactory;
import com.dormevan.ccy.ui.main.model.UserModelMembersInjector;
import com.dormevan.ccy.ui.main.model.WithdrawModel;
import com.dormevan.ccy.ui.main.model.WithdrawModelFactory;
import com.dormevan.ccy.ui.main.model.WithdrawModelMembersInjector;
import com.dormevan.ccy.ui.main.presenter.BindAlipayPresenterFactory;
import com.dormevan.ccy.ui.main.presenter.BindAlipayPresenter;
import com.dormevan.ccy.ui.main.presenter.BindPhonePresenter;
import com.dormevan.ccy.ui.main.presenter.BindPhonePresenterFactory;
import com.dormevan.ccy.ui.main.presenter.BindPhonePresenterMembersInjector;
import com.dormevan.ccy.ui.main.presenter.BindWxAccountPresenter;
import com.dormevan.ccy.ui.main.presenter.BodyDataPresenter;
import com.dormevan.ccy.ui.main.presenter.BodyDataPresenterFactory;
import com.dormevan.ccy.ui.main.presenter.BodyDataPresenterMembersInjector;
import com.dormevan.ccy.ui.main.presenter.CcyPresenter;
import com.dormevan.ccy.ui.main.presenter.CcyPresenterFactory;
import com.dormevan.ccy.ui.main.presenter.CcyPresenterMembersInjector;
import com.dormevan.ccy.ui.main.presenter.CyGamePresenter;
import com.dormevan.ccy.ui.main.presenter.CyGamePresenterFactory;
import com.dormevan.ccy.ui.main.presenter.CyGamePresenterMembersInjector;
import com.dormevan.ccy.ui.main.presenter.FeedBackPresenter;
import com.dormevan.ccy.ui.main.presenter.SettingCyPresenterFactory;
import com.dormevan.ccy.ui.main.presenter.SettingCyPresenterMembersInjector;
import com.dormevan.ccy.ui.main.presenter.InputInvitePresenter;
import com.dormevan.ccy.ui.main.presenter.LoginCyPresenter;
import com.dormevan.ccy.ui.main.presenter.LoginCyPresenterFactory;
import com.dormevan.ccy.ui.main.presenter.LoginCyPresenterMembersInjector;
import com.dormevan.ccy.ui.main.presenter.LoginPresenter;
import com.dormevan.ccy.ui.main.presenter.LoginPresenterFactory;
import com.dormevan.ccy.ui.main.presenter.LoginPresenterMembersInjector;
import com.dormevan.ccy.ui.main.presenter.MainCyPresenterMembersInjector;
import com.dormevan.ccy.ui.main.presenter.MainCyPresenter;
import com.dormevan.ccy.ui.main.presenter.MainCyPresenterFactory;
import com.dormevan.ccy.ui.main.presenter.MainPresenterMembersInjector;
import com.dormevan.ccy.ui.main.presenter.MainPresenter;
import com.dormevan.ccy.ui.main.presenter.MainPresenterFactory;
import com.dormevan.ccy.ui.main.presenter.BindWxAccountPresenterFactory;
import com.dormevan.ccy.ui.main.presenter.BindWxAccountPresenterMembersInjector;
import com.dormevan.ccy.ui.main.presenter.BindAlipayPresenterMembersInjector;
import com.dormevan.ccy.ui.main.presenter.InputInvitePresenterMembersInjector;
import com.dormevan.ccy.ui.main.presenter.FeedBackPresenterMembersInjector;
import com.dormevan.ccy.ui.main.presenter.FeedBackPresenterFactory;
import com.dormevan.ccy.ui.main.presenter.InputInvitePresenterFactory;
import com.dormevan.ccy.ui.main.presenter.SettingCyPresenter;
import com.dormevan.ccy.ui.main.presenter.SettingPresenter;
import com.dormevan.ccy.ui.main.presenter.SettingPresenterFactory;
import com.dormevan.ccy.ui.main.presenter.SettingPresenterMembersInjector;
import com.dormevan.ccy.ui.main.presenter.SplashPresenter;
import com.dormevan.ccy.ui.main.presenter.SplashPresenterFactory;
import com.dormevan.ccy.ui.main.presenter.SplashPresenterMembersInjector;
import com.dormevan.ccy.ui.main.presenter.TestPresenter;
import com.dormevan.ccy.ui.main.presenter.TestPresenterFactory;
import com.dormevan.ccy.ui.main.presenter.TestPresenterMembersInjector;
import com.dormevan.ccy.ui.main.presenter.UserCenterActivityPresenter;
import com.dormevan.ccy.ui.main.presenter.UserCenterActivityPresenter_Factory;
import com.dormevan.ccy.ui.main.presenter.UserCenterActivityPresenter_MembersInjector;
import com.dormevan.ccy.ui.main.presenter.VideoDetailsPresenter_Factory;
import com.dormevan.ccy.ui.main.presenter.VideoDetailsPresenter_MembersInjector;
import com.dormevan.ccy.ui.main.presenter.VideoDetailsPresenter;
import com.dormevan.ccy.ui.main.presenter.WithDrawPresenter;
import com.dormevan.ccy.ui.main.presenter.WithDrawPresenterFactory;
import com.dormevan.ccy.ui.main.presenter.WithDrawPresenterMembersInjector;
import com.dormevan.ccy.ui.main.presenter.WithDrawRecordPresenter;
import com.dormevan.ccy.ui.main.presenter.WithDrawRecordPresenterFactory;
import com.dormevan.ccy.ui.main.presenter.WithDrawRecordPresenterMembersInjector;
import com.dormevan.ccy.ui.usercenter.activity.BodyDataActivity;
import com.dormevan.ccy.ui.usercenter.activity.BodyDataActivity_MembersInjector;
import com.dormevan.ccy.utils.prefs.ImplPreferencesHelper_Factory;
import com.dormevan.ccy.utils.prefs.NoClearSPHelper_Factory;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

/**
 * Implementation of ActivityComponent. Each inject call hands off to a MembersInjector that is
 * built once in initialize(). The chain is ApiService, then model, then presenter, then the
 * activity injector. Only the activity provider is wrapped in DoubleCheck; no other provider here
 * caches anything.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Fields come in a repeating pattern: a MembersInjector built from a type's dependencies, then a
   * Provider built from that injector plus activityProvider. For MainModel the only dependency is
   * apiServiceProvider.
   */
  private MembersInjector<MainModel> mainModelMembersInjector;

  private Provider<MainModel> mainModelProvider;

  private MembersInjector<MainPresenter> mainPresenterMembersInjector;

  private Provider<MainPresenter> mainPresenterProvider;

  /**
   * Activity injectors like this one are the only fields the inject overrides read. The fields for
   * models and presenters are read nowhere but initialize. inject(MainActivity) reaches its whole
   * chain through this field alone, because it was built from mainPresenterProvider, which was
   * built from mainPresenterMembersInjector, which was built from mainModelProvider.
   */
  private MembersInjector<MainActivity> mainActivityMembersInjector;

  private MembersInjector<WithdrawModel> withdrawModelMembersInjector;

  private Provider<WithdrawModel> withdrawModelProvider;

  private MembersInjector<WithDrawRecordPresenter> withDrawRecordPresenterMembersInjector;

  private Provider<WithDrawRecordPresenter> withDrawRecordPresenterProvider;

  /**
   * This field is typed for WithDrawRecordActivityCy although its name lacks Cy. The FeedBack,
   * WithDraw and InputInvite activity injector fields are named the same way.
   */
  private MembersInjector<WithDrawRecordActivityCy> withDrawRecordActivityMembersInjector;

  private MembersInjector<FeedBackPresenter> feedBackPresenterMembersInjector;

  private Provider<FeedBackPresenter> feedBackPresenterProvider;

  private MembersInjector<FeedBackActivityCy> feedBackActivityMembersInjector;

  private MembersInjector<SettingCyPresenter> settingCyPresenterMembersInjector;

  private Provider<SettingCyPresenter> settingCyPresenterProvider;

  private MembersInjector<SettingActivityCy> settingActivityCyMembersInjector;

  private MembersInjector<BindWxAccountPresenter> bindWxAccountPresenterMembersInjector;

  private Provider<BindWxAccountPresenter> bindWxAccountPresenterProvider;

  private MembersInjector<BindWxAccountActivityCy> bindWxAccountActivityCyMembersInjector;

  private MembersInjector<UserCenterActivityPresenter> userCenterActivityPresenterMembersInjector;

  private Provider<UserCenterActivityPresenter> userCenterActivityPresenterProvider;

  private MembersInjector<UserCenterActivityCy> userCenterActivityCyMembersInjector;

  private MembersInjector<WithDrawPresenter> withDrawPresenterMembersInjector;

  private Provider<WithDrawPresenter> withDrawPresenterProvider;

  private MembersInjector<WithDrawActivityCy> withDrawActivityMembersInjector;

  private MembersInjector<InputInvitePresenter> inputInvitePresenterMembersInjector;

  private Provider<InputInvitePresenter> inputInvitePresenterProvider;

  private MembersInjector<InputInviteActivityCy> inputInviteActivityMembersInjector;

  private MembersInjector<UserModel> userModelMembersInjector;

  private Provider<UserModel> userModelProvider;

  private MembersInjector<TestPresenter> testPresenterMembersInjector;

  private Provider<TestPresenter> testPresenterProvider;

  private MembersInjector<TestActivity> testActivityMembersInjector;

  private MembersInjector<SplashPresenter> splashPresenterMembersInjector;

  private Provider<SplashPresenter> splashPresenterProvider;

  private MembersInjector<SplashActivity> splashActivityMembersInjector;

  private MembersInjector<BindPhoneModel> bindPhoneModelMembersInjector;

  private Provider<BindPhoneModel> bindPhoneModelProvider;

  private MembersInjector<BindPhonePresenter> bindPhonePresenterMembersInjector;

  private Provider<BindPhonePresenter> bindPhonePresenterProvider;

  private MembersInjector<BindPhoneActivity> bindPhoneActivityMembersInjector;

  private MembersInjector<LoginPhoneActivity> loginPhoneActivityMembersInjector;

  private MembersInjector<VideoDetailsModel> videoDetailsModelMembersInjector;

  private Provider<VideoDetailsModel> videoDetailsModelProvider;

  private MembersInjector<VideoDetailsPresenter> videoDetailsPresenterMembersInjector;

  private Provider<VideoDetailsPresenter> videoDetailsPresenterProvider;

  private MembersInjector<VideoDetailsActivity> videoDetailsActivityMembersInjector;

  private MembersInjector<LoginModel> loginModelMembersInjector;

  private Provider<LoginModel> loginModelProvider;

  private MembersInjector<LoginPresenter> loginPresenterMembersInjector;

  private Provider<LoginPresenter> loginPresenterProvider;

  private MembersInjector<LoginActivity> loginActivityMembersInjector;

  /**
   * Every model injector uses this provider except BodyDataModel's, so BodyDataModel is the one
   * model built without ApiService.
   */
  private Provider<ApiService> apiServiceProvider;

  /**
   * Every model and presenter factory in initialize takes this provider, and activity() reads it
   * directly. It is therefore assigned first, before any of those factories.
   */
  private Provider<RxAppCompatActivity> activityProvider;

  private MembersInjector<SettingPresenter> settingPresenterMembersInjector;

  private Provider<SettingPresenter> settingPresenterProvider;

  private MembersInjector<SettingActivity> settingActivityMembersInjector;

  private MembersInjector<BindAlipayModel> bindAlipayModelMembersInjector;

  private Provider<BindAlipayModel> bindAlipayModelProvider;

  private MembersInjector<BindAlipayPresenter> bindAlipayPresenterMembersInjector;

  private Provider<BindAlipayPresenter> bindAlipayPresenterProvider;

  private MembersInjector<BindAlipayIDActivity> bindAlipayIDActivityMembersInjector;

  /**
   * Declared ahead of bodyDataModelProvider, but initialize assigns it after that provider,
   * because it takes that provider as input.
   */
  private MembersInjector<BodyDataPresenter> bodyDataPresenterMembersInjector;

  private Provider<BodyDataModel> bodyDataModelProvider;

  private Provider<BodyDataPresenter> bodyDataPresenterProvider;

  private MembersInjector<BodyDataActivity> bodyDataActivityMembersInjector;

  private MembersInjector<LoginCyPresenter> loginCyPresenterMembersInjector;

  private Provider<LoginCyPresenter> loginCyPresenterProvider;

  private MembersInjector<LoginActivityCy> loginActivityCyMembersInjector;

  private MembersInjector<MainCyPresenter> mainCyPresenterMembersInjector;

  private Provider<MainCyPresenter> mainCyPresenterProvider;

  private MembersInjector<MainActivityCy> mainActivityCyMembersInjector;

  private MembersInjector<CcyPresenter> ccyPresenterMembersInjector;

  private Provider<CcyPresenter> ccyPresenterProvider;

  private MembersInjector<CcyActivity> ccyActivityMembersInjector;

  private MembersInjector<CyGamePresenter> cyGamePresenterMembersInjector;

  private Provider<CyGamePresenter> cyGamePresenterProvider;

  private MembersInjector<CyGameActivity> cyGameActivityMembersInjector;

  /**
   * The constructor is private, so only Builder.build() can call it, and only after build() has
   * run its null checks. The assert adds a check only when the JVM runs with assertions enabled.
   */
  private DaggerActivityComponent(Builder builder) {
    assert builder != null;
    // Only the constructor calls initialize, so every other method sees all fields already
    // assigned.
    initialize(builder);
  }

  /**
   * Starting point for the builder. activityModule and appComponent must both be set before build(), or
   * build() throws.
   */
  public static Builder builder() {
    // Each call returns a fresh Builder, so separately built components hold separate providers,
    // including separate DoubleCheck activity holders.
    return new Builder();
  }


  /**
   * Line order matters. Each create() call receives a field's current value, so a provider must be
   * assigned before any later line passes it in. Moving a line above its inputs hands over null.
   * For example, mainModelProvider must exist before mainPresenterMembersInjector.
   */
  private void initialize(final Builder builder) {
    // The activity comes from the builder's ActivityModule through its provideActivity factory.
    // DoubleCheck keeps the result of the first get(), so every model and presenter here shares
    // one activity for the life of this component.
    this.activityProvider = DoubleCheck.provider(ActivityModule_ProvideActivityFactory.provideActivity(builder.activityModule));
    // This line only wraps appComponent. AppComponent.apiService() is not called here but on each
    // later get() of this provider.
    this.apiServiceProvider = new ApiServiceProvider(builder.appComponent);
    // MainModel gets ApiService through members injection after it is constructed.
    // mainModelProvider feeds the MainPresenter, SettingCyPresenter, SplashPresenter and
    // SettingPresenter chains, so changing it changes all four.
    this.mainModelMembersInjector =
        MainModelMembersInjector.create(apiServiceProvider);
    this.mainModelProvider =
        MainModelFactory.create(mainModelMembersInjector, activityProvider);
    // MainPresenter takes MainModel plus NoClearSPHelper only. The other three MainModel
    // presenters, SettingCy, Splash and Setting, take ImplPreferencesHelper instead.
    this.mainPresenterMembersInjector =
        MainPresenterMembersInjector.create(
            mainModelProvider, NoClearSPHelper_Factory.create());
    this.mainPresenterProvider = MainPresenterFactory.create(mainPresenterMembersInjector, activityProvider);
    // MainActivity is the only activity given NoClearSPHelper without ImplPreferencesHelper, and
    // it gets that helper factory directly besides its presenter provider.
    this.mainActivityMembersInjector =
        MainActivity_MembersInjector.create(mainPresenterProvider, NoClearSPHelper_Factory.create());
    // withdrawModelProvider supplies WithdrawModel. It feeds eight presenters: WithDrawRecord,
    // FeedBack, BindWxAccount, UserCenterActivity, WithDraw, InputInvite, MainCy and Ccy. Changing
    // its wiring changes every one of them.
    this.withdrawModelMembersInjector =
        WithdrawModelMembersInjector.create(apiServiceProvider);
    // WithdrawModel is assembled exactly like MainModel, from its own members injector and
    // activityProvider; only the model class differs.
    this.withdrawModelProvider =
        WithdrawModelFactory.create(withdrawModelMembersInjector, activityProvider);
    // Most WithdrawModel presenters take both helpers, NoClearSPHelper then ImplPreferencesHelper.
    // BindWxAccountPresenter is the exception, taking ImplPreferencesHelper alone.
    this.withDrawRecordPresenterMembersInjector =
        WithDrawRecordPresenterMembersInjector.create(
            withdrawModelProvider,
            NoClearSPHelper_Factory.create(),
            ImplPreferencesHelper_Factory.create());
    // Every presenter factory in this method takes the same pair of inputs: the presenter's own
    // members injector and activityProvider.
    this.withDrawRecordPresenterProvider =
        WithDrawRecordPresenterFactory.create(withDrawRecordPresenterMembersInjector, activityProvider);
    // Of the activities whose names end in Cy, all get only their presenter provider except
    // UserCenterActivityCy, which also gets ImplPreferencesHelper.
    this.withDrawRecordActivityMembersInjector =
        WithDrawRecordActivityCy_MembersInjector.create(withDrawRecordPresenterProvider);
    // feedBackPresenterProvider supplies FeedBackPresenter, built from WithdrawModel and both preference
    // helpers. It is used only by FeedBackActivityCy.
    this.feedBackPresenterMembersInjector =
        FeedBackPresenterMembersInjector.create(
            withdrawModelProvider,
            NoClearSPHelper_Factory.create(),
            ImplPreferencesHelper_Factory.create());
    this.feedBackPresenterProvider = FeedBackPresenterFactory.create(feedBackPresenterMembersInjector, activityProvider);
    this.feedBackActivityMembersInjector =
        FeedBackActivityCy_MembersInjector.create(feedBackPresenterProvider);
    // settingCyPresenterProvider supplies SettingCyPresenter for SettingActivityCy, built from MainModel.
    // SettingActivity instead uses SettingPresenter.
    this.settingCyPresenterMembersInjector =
        SettingCyPresenterMembersInjector.create(
            mainModelProvider, ImplPreferencesHelper_Factory.create());
    this.settingCyPresenterProvider = SettingCyPresenterFactory.create(settingCyPresenterMembersInjector, activityProvider);
    this.settingActivityCyMembersInjector =
        SettingActivityCy_MembersInjector.create(settingCyPresenterProvider);
    // bindWxAccountPresenterProvider supplies BindWxAccountPresenter, built from WithdrawModel.
    this.bindWxAccountPresenterMembersInjector =
        BindWxAccountPresenterMembersInjector.create(
            withdrawModelProvider, ImplPreferencesHelper_Factory.create());
    this.bindWxAccountPresenterProvider = BindWxAccountPresenterFactory.create(bindWxAccountPresenterMembersInjector, activityProvider);
    this.bindWxAccountActivityCyMembersInjector =
        BindWxAccountActivityCy_MembersInjector.create(bindWxAccountPresenterProvider);
    // UserCenterActivityPresenter's injector and factory classes carry underscore names, as
    // VideoDetailsPresenter's do. Every other presenter here uses names without the underscore, so
    // searches for these two need the underscore form.
    this.userCenterActivityPresenterMembersInjector =
        UserCenterActivityPresenter_MembersInjector.create(
            withdrawModelProvider,
            NoClearSPHelper_Factory.create(),
            ImplPreferencesHelper_Factory.create());
    this.userCenterActivityPresenterProvider =
        UserCenterActivityPresenter_Factory.create(
            userCenterActivityPresenterMembersInjector, activityProvider);
    this.userCenterActivityCyMembersInjector =
        UserCenterActivityCy_MembersInjector.create(
            userCenterActivityPresenterProvider, ImplPreferencesHelper_Factory.create());
    // WithDrawPresenter and WithDrawRecordPresenter are separate classes with separate providers,
    // but they take identical inputs: WithdrawModel, NoClearSPHelper and ImplPreferencesHelper.
    this.withDrawPresenterMembersInjector =
        WithDrawPresenterMembersInjector.create(
            withdrawModelProvider,
            NoClearSPHelper_Factory.create(),
            ImplPreferencesHelper_Factory.create());
    this.withDrawPresenterProvider =
        WithDrawPresenterFactory.create(withDrawPresenterMembersInjector, activityProvider);
    this.withDrawActivityMembersInjector =
        WithDrawActivityCy_MembersInjector.create(withDrawPresenterProvider);
    // InputInvitePresenter takes the same three inputs, in the same order, as WithDrawPresenter
    // just above.
    this.inputInvitePresenterMembersInjector =
        InputInvitePresenterMembersInjector.create(
            withdrawModelProvider,
            NoClearSPHelper_Factory.create(),
            ImplPreferencesHelper_Factory.create());
    // inputInvitePresenterProvider supplies InputInvitePresenter, built through InputInvitePresenterFactory.
    this.inputInvitePresenterProvider = InputInvitePresenterFactory.create(inputInvitePresenterMembersInjector, activityProvider);
    this.inputInviteActivityMembersInjector =
        InputInviteActivityCy_MembersInjector.create(inputInvitePresenterProvider);
    // userModelProvider supplies UserModel. It feeds TestPresenter, LoginCyPresenter and
    // CyGamePresenter.
    this.userModelMembersInjector =
        UserModelMembersInjector.create(apiServiceProvider);
    this.userModelProvider = UserModelFactory.create(userModelMembersInjector, activityProvider);
    // All three UserModel presenters take UserModel with ImplPreferencesHelper, and none takes
    // NoClearSPHelper.
    this.testPresenterMembersInjector =
        TestPresenterMembersInjector.create(userModelProvider, ImplPreferencesHelper_Factory.create());
    this.testPresenterProvider = TestPresenterFactory.create(testPresenterMembersInjector, activityProvider);
    // TestActivity, LoginActivityCy and CyGameActivity, the three activities fed by UserModel
    // presenters, each get only their presenter provider.
    this.testActivityMembersInjector = TestActivity_MembersInjector.create(testPresenterProvider);
    this.splashPresenterMembersInjector =
        SplashPresenterMembersInjector.create(mainModelProvider, ImplPreferencesHelper_Factory.create());
    this.splashPresenterProvider =
        SplashPresenterFactory.create(splashPresenterMembersInjector, activityProvider);
    // SplashActivity gets ImplPreferencesHelper twice over: directly here, and indirectly through
    // SplashPresenter's injector.
    this.splashActivityMembersInjector =
        SplashActivity_MembersInjector.create(splashPresenterProvider, ImplPreferencesHelper_Factory.create());
    // bindPhoneModelProvider supplies BindPhoneModel, built from ApiService.
    this.bindPhoneModelMembersInjector =
        BindPhoneModelMembersInjector.create(apiServiceProvider);
    this.bindPhoneModelProvider = BindPhoneModelFactory.create(bindPhoneModelMembersInjector, activityProvider);
    // bindPhoneModelProvider is read only here, so BindPhonePresenter is its single consumer.
    this.bindPhonePresenterMembersInjector =
        BindPhonePresenterMembersInjector.create(bindPhoneModelProvider, ImplPreferencesHelper_Factory.create());
    this.bindPhonePresenterProvider = BindPhonePresenterFactory.create(bindPhonePresenterMembersInjector, activityProvider);
    this.bindPhoneActivityMembersInjector = BindPhoneActivity_MembersInjector.create(bindPhonePresenterProvider);
    // LoginPhoneActivity reuses bindPhonePresenterProvider, so it receives a BindPhonePresenter, the same
    // presenter type as BindPhoneActivity.
    this.loginPhoneActivityMembersInjector =
        LoginPhoneActivity_MembersInjector.create(bindPhonePresenterProvider);
    // videoDetailsModelProvider supplies VideoDetailsModel. Its only consumer is VideoDetailsPresenter.
    this.videoDetailsModelMembersInjector = VideoDetailsModelMembersInjector.create(apiServiceProvider);
    this.videoDetailsModelProvider = VideoDetailsModelFactory.create(videoDetailsModelMembersInjector, activityProvider);
    // VideoDetailsPresenter and BodyDataPresenter are the only presenters injected without any
    // preference helper.
    this.videoDetailsPresenterMembersInjector = VideoDetailsPresenter_MembersInjector.create(videoDetailsModelProvider);
    this.videoDetailsPresenterProvider = VideoDetailsPresenter_Factory.create(videoDetailsPresenterMembersInjector, activityProvider);
    // VideoDetailsActivity receives ImplPreferencesHelper itself, while its presenter's injector
    // gets none.
    this.videoDetailsActivityMembersInjector =
        VideoDetailsActivity_MembersInjector.create(videoDetailsPresenterProvider, ImplPreferencesHelper_Factory.create());
    // Only LoginPresenter reads LoginModel. LoginActivityCy's presenter uses UserModel rather than
    // this model.
    this.loginModelMembersInjector =
        LoginModelMembersInjector.create(apiServiceProvider);
    this.loginModelProvider = LoginModelFactory.create(loginModelMembersInjector, activityProvider);
    this.loginPresenterMembersInjector =
        LoginPresenterMembersInjector.create(loginModelProvider, ImplPreferencesHelper_Factory.create());
    this.loginPresenterProvider = LoginPresenterFactory.create(loginPresenterMembersInjector, activityProvider);
    // LoginActivity and SettingActivity are the only activities given both helper factories,
    // ImplPreferencesHelper first and NoClearSPHelper second.
    this.loginActivityMembersInjector =
        LoginActivity_MembersInjector.create(
              loginPresenterProvider,
              ImplPreferencesHelper_Factory.create(),
              NoClearSPHelper_Factory.create());
    // SettingPresenter takes the same two inputs as SettingCyPresenter, MainModel and
    // ImplPreferencesHelper, yet it is a separate class with its own injector and provider.
    this.settingPresenterMembersInjector =
        SettingPresenterMembersInjector.create(mainModelProvider, ImplPreferencesHelper_Factory.create());
    this.settingPresenterProvider = SettingPresenterFactory.create(settingPresenterMembersInjector, activityProvider);
    this.settingActivityMembersInjector =
        SettingActivity_MembersInjector.create(
              settingPresenterProvider,
              ImplPreferencesHelper_Factory.create(),
              NoClearSPHelper_Factory.create());
    // bindAlipayModelProvider supplies BindAlipayModel, which feeds only BindAlipayPresenter
    // (bindAlipayPresenterProvider).
    this.bindAlipayModelMembersInjector = BindAlipayModelMembersInjector.create(apiServiceProvider);
    this.bindAlipayModelProvider = BindAlipayModelFactory.create(bindAlipayModelMembersInjector, activityProvider);
    // BindAlipayPresenter takes its model plus ImplPreferencesHelper, the same shape as the inputs
    // of BindPhonePresenter and LoginPresenter.
    this.bindAlipayPresenterMembersInjector =
        BindAlipayPresenterMembersInjector.create(bindAlipayModelProvider, ImplPreferencesHelper_Factory.create());
    this.bindAlipayPresenterProvider = BindAlipayPresenterFactory.create(bindAlipayPresenterMembersInjector, activityProvider);
    // BindAlipayIDActivity gets only its presenter provider, with no helper.
    this.bindAlipayIDActivityMembersInjector =
        BindAlipayIDActivity_MembersInjector.create(bindAlipayPresenterProvider);
    // noOp() means BodyDataModel gets no fields injected after it is constructed. Its only
    // input is the activity.
    this.bodyDataModelProvider =
        BodyDataModelFactory.create(MembersInjectors.noOp(), activityProvider);
    // BodyDataPresenter receives a provider of BodyDataModel rather than an instance.
    this.bodyDataPresenterMembersInjector = BodyDataPresenterMembersInjector.create(bodyDataModelProvider);
    this.bodyDataPresenterProvider = BodyDataPresenterFactory.create(bodyDataPresenterMembersInjector, activityProvider);
    // Like VideoDetailsActivity, BodyDataActivity receives ImplPreferencesHelper directly while
    // its presenter gets none.
    this.bodyDataActivityMembersInjector =
        BodyDataActivity_MembersInjector.create(bodyDataPresenterProvider, ImplPreferencesHelper_Factory.create());
    this.loginCyPresenterMembersInjector =
        LoginCyPresenterMembersInjector.create(userModelProvider, ImplPreferencesHelper_Factory.create());
    // LoginCyPresenter has its own provider, distinct from loginPresenterProvider, so
    // LoginActivity and LoginActivityCy never share a presenter provider.
    this.loginCyPresenterProvider = LoginCyPresenterFactory.create(loginCyPresenterMembersInjector, activityProvider);
    this.loginActivityCyMembersInjector = LoginActivityCy_MembersInjector.create(loginCyPresenterProvider);
    // MainCyPresenter and CcyPresenter take identical inputs in the same order: WithdrawModel,
    // NoClearSPHelper, ImplPreferencesHelper.
    this.mainCyPresenterMembersInjector =
        MainCyPresenterMembersInjector.create(withdrawModelProvider, NoClearSPHelper_Factory.create(), ImplPreferencesHelper_Factory.create());
    this.mainCyPresenterProvider = MainCyPresenterFactory.create(mainCyPresenterMembersInjector, activityProvider);
    this.mainActivityCyMembersInjector = MainActivityCy_MembersInjector.create(mainCyPresenterProvider);
    this.ccyPresenterMembersInjector =
        CcyPresenterMembersInjector.create(withdrawModelProvider, NoClearSPHelper_Factory.create(), ImplPreferencesHelper_Factory.create());
    this.ccyPresenterProvider = CcyPresenterFactory.create(ccyPresenterMembersInjector, activityProvider);
    this.ccyActivityMembersInjector = CcyActivity_MembersInjector.create(ccyPresenterProvider);
    this.cyGamePresenterMembersInjector =
        CyGamePresenterMembersInjector.create(userModelProvider, ImplPreferencesHelper_Factory.create());
    this.cyGamePresenterProvider = CyGamePresenterFactory.create(cyGamePresenterMembersInjector, activityProvider);
    // To wire another activity, declare its overload in ActivityComponent and add an injector
    // field. Then assign that field here after the presenter provider it reads, and forward to it
    // from a matching inject override.
    this.cyGameActivityMembersInjector =
        CyGameActivity_MembersInjector.create(cyGamePresenterProvider);
  }

  /**
   * Reads activityProvider directly, so it works as soon as the constructor returns, whether or
   * not any inject call has happened.
   */
  @Override
  public RxAppCompatActivity activity() {
    return activityProvider.get();
  }

  /**
   * Every inject override only forwards to the injector field set in initialize and adds no
   * checks, so a null activity reaches injectMembers unchanged. For example, inject(MainActivity)
   * calls only mainActivityMembersInjector, and the presenter and model come from the providers
   * that injector was built with.
   */
  @Override
  public void inject(MainActivity activity) {
    mainActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(WithDrawRecordActivityCy cy) {
    withDrawRecordActivityMembersInjector.injectMembers(cy);
  }

  @Override
  public void inject(FeedBackActivityCy cy) {
    feedBackActivityMembersInjector.injectMembers(cy);
  }

  @Override
  public void inject(SettingActivityCy cy) {
    settingActivityCyMembersInjector.injectMembers(cy);
  }

  @Override
  public void inject(BindWxAccountActivityCy cy) {
    bindWxAccountActivityCyMembersInjector.injectMembers(cy);
  }

  @Override
  public void inject(UserCenterActivityCy cy) {
    userCenterActivityCyMembersInjector.injectMembers(cy);
  }

  @Override
  public void inject(WithDrawActivityCy cy) {
    withDrawActivityMembersInjector.injectMembers(cy);
  }

  @Override
  public void inject(InputInviteActivityCy cy) {
    inputInviteActivityMembersInjector.injectMembers(cy);
  }

  @Override
  public void inject(TestActivity activity) {
    testActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SplashActivity activity) {
    splashActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(BindPhoneActivity activity) {
    bindPhoneActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(LoginPhoneActivity activity) {
    loginPhoneActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(VideoDetailsActivity activity) {
    videoDetailsActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(LoginActivity activity) {
    loginActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SettingActivity activity) {
    settingActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(BindAlipayIDActivity activity) {
    bindAlipayIDActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(BodyDataActivity activity) {
    bodyDataActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(LoginActivityCy loginActivityCy) {
    loginActivityCyMembersInjector.injectMembers(loginActivityCy);
  }

  @Override
  public void inject(MainActivityCy mainActivityCy) {
    mainActivityCyMembersInjector.injectMembers(mainActivityCy);
  }

  @Override
  public void inject(CcyActivity ccyActivity) {
    ccyActivityMembersInjector.injectMembers(ccyActivity);
  }

  @Override
  public void inject(CyGameActivity cyGameActivity) {
    cyGameActivityMembersInjector.injectMembers(cyGameActivity);
  }

  /**
   * Both setters run Preconditions.checkNotNull, so a null argument throws NullPointerException at
   * once, and a setter called twice keeps its last value. Setters return this for chaining, as in
   * builder().activityModule(m).appComponent(c).build().
   */
  public static final class Builder {
    private ActivityModule activityModule;

    /**
     * The component keeps this only through ApiServiceProvider, the one place AppComponent is
     * read.
     */
    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * ActivityModule is checked before AppComponent, so with neither set the exception names
     * ActivityModule: its canonical name followed by " must be set".
     */
    public ActivityComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // The constructor reads both fields once during initialize and keeps no reference to the
      // Builder. Changing the Builder afterwards therefore does not affect a component already
      // built.
      return new DaggerActivityComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent.apiService() to a Provider so the model injectors can take ApiService like
   * any other dependency. It holds the AppComponent, not an ApiService, so each get() asks
   * AppComponent again.
   */
  private static class ApiServiceProvider implements Provider<ApiService> {
    private final AppComponent appComponent;

    /**
     * No null check is needed here, since only initialize constructs this class, with an
     * appComponent that build() has already required to be set.
     */
    ApiServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ApiService get() {
      // A null from apiService() throws NullPointerException with this message at get() time, not
      // when the component is built.
      return Preconditions.checkNotNull(appComponent.apiService(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
