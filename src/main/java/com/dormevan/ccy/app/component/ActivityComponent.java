/*
 * Declares the activity-level Dagger component. It depends on AppComponent for shared objects such
 * as ApiService and adds ActivityModule for the current activity. It offers one inject overload
 * for each listed activity, which fills that activity's injectable members.
 * DaggerActivityComponent implements it, and an instance comes from its Builder once both
 * ActivityModule and AppComponent are set.
 */
package com.dormevan.ccy.app.component;

import com.dormevan.ccy.app.injector.ActivityScope;
import com.dormevan.ccy.app.injector.module.ActivityModule;
import com.dormevan.ccy.ui.main.activity.BindAlipayIDActivity;
import com.dormevan.ccy.ui.main.activity.BindPhoneActivity;
import com.dormevan.ccy.ui.main.activity.BindWxAccountActivityCy;
import com.dormevan.ccy.ui.main.activity.CcyActivity;
import com.dormevan.ccy.ui.main.activity.CyGameActivity;
import com.dormevan.ccy.ui.main.activity.FeedBackActivityCy;
import com.dormevan.ccy.ui.main.activity.InputInviteActivityCy;
import com.dormevan.ccy.ui.main.activity.LoginActivity;
import com.dormevan.ccy.ui.main.activity.LoginActivityCy;
import com.dormevan.ccy.ui.main.activity.LoginPhoneActivity;
import com.dormevan.ccy.ui.main.activity.MainActivity;
import com.dormevan.ccy.ui.main.activity.MainActivityCy;
import com.dormevan.ccy.ui.main.activity.SettingActivity;
import com.dormevan.ccy.ui.main.activity.SettingActivityCy;
import com.dormevan.ccy.ui.main.activity.SplashActivity;
import com.dormevan.ccy.ui.main.activity.TestActivity;
import com.dormevan.ccy.ui.main.activity.UserCenterActivityCy;
import com.dormevan.ccy.ui.main.activity.VideoDetailsActivity;
import com.dormevan.ccy.ui.main.activity.WithDrawActivityCy;
import com.dormevan.ccy.ui.main.activity.WithDrawRecordActivityCy;
import com.dormevan.ccy.ui.usercenter.activity.BodyDataActivity;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import dagger.Component;

/**
 * Because AppComponent is a component dependency, only what it exposes through its own methods,
 * such as apiService(), is reachable here; anything else it builds stays out of this graph.
 */
@Component(
        dependencies = AppComponent.class,
        modules = {
                ActivityModule.class
        }
)
@ActivityScope
public interface ActivityComponent {

    // The argument's compile-time type picks the overload, so an activity normally passes itself
    // as this. An activity type with no overload here cannot be injected through this component.
    void inject(TestActivity activity);

    void inject(SplashActivity activity);

    void inject(LoginActivity activity);

    void inject(LoginPhoneActivity activity);

    void inject(VideoDetailsActivity activity);

    void inject(BindPhoneActivity activity);

    void inject(MainActivity activity);

    void inject(SettingActivity activity);

    void inject(BindAlipayIDActivity activity);


    void inject(BodyDataActivity activity);
    void inject(LoginActivityCy loginActivityCy);

    void inject(MainActivityCy mainActivityCy);

    void inject(CcyActivity ccyActivity);

    void inject(CyGameActivity cyGameActivity);
    void inject(SettingActivityCy settingActivityCy);
    void inject(BindWxAccountActivityCy bindWxAccountActivityCy);
    void inject(UserCenterActivityCy userCenterActivityCy);
    void inject(InputInviteActivityCy inputInviteActivityCy);
    void inject(WithDrawActivityCy withDrawActivityCy);
    void inject(WithDrawRecordActivityCy withDrawRecordActivityCy);
    void inject(FeedBackActivityCy feedBackActivityCy);


    /**
     * 提供Activity上下文
     */
    RxAppCompatActivity activity();
}
