/*
 * Each screen builds its own activity component from the app component and the screen itself. Its
 * dependencies therefore come from the app singletons plus this activity. The presenter is
 * attached before initView, so initView may already call it. It is detached in onDestroy, so the
 * presenter no longer holds the destroyed screen.
 */
package com.dormevan.ccy.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;

import butterknife.ButterKnife;

import com.dormevan.ccy.app.AppApplication;
import com.dormevan.ccy.app.component.ActivityComponent;
import com.dormevan.ccy.app.component.DaggerActivityComponent;
import com.dormevan.ccy.app.injector.module.ActivityModule;
import com.dormevan.ccy.widget.statusbarcompat.StatusBarCompat;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import javax.inject.Inject;

/**
 * Base of the screens with a presenter. onCreate lays out getLayoutId(), binds the views, injects
 * the presenter through inject(ActivityComponent), hands this screen to it as its view and then
 * calls initView(). A screen whose inject() injects nothing (DebugActivity) has no presenter.
 */
public abstract class BaseActivity<P extends RxPresenter> extends RxAppCompatActivity {
    /**
     * Stays null when the subclass inject() sets nothing, which is why every use in this class
     * checks for null.
     */
    @Inject
    protected P mPresenter;
    protected Activity mContext;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(getLayoutId());
        // The content view has to be set before binding, so the bound fields exist when initView
        // runs.
        ButterKnife.bind(this);
        // Needs AppApplication.onCreate to have run already, because it reads the stored app
        // component.
        inject(DaggerActivityComponent.builder()
                .appComponent(AppApplication.getInstance().getAppComponent())
                .activityModule(new ActivityModule(this))
                .build());
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        // Runs after the presenter is attached and before initView, so a subclass override takes
        // effect before the views are filled.
        setStatusBar();
        initView();
    }

    @Override
    protected void onDestroy() {
        // Drops the presenter's reference to this screen before the activity finishes being torn
        // down.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    public abstract void inject(ActivityComponent activityComponent);

    /**
     * Each screen decides for itself how to react to a failed request.
     */
    public abstract void netError();

    /**
     * 默认透明状态栏、深色图标；自己切换状态栏的页面覆盖为空
     */
    protected void setStatusBar() {
        StatusBarCompat.translucentStatusBarForImage(this, true, true);
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        // putExtras copies the bundle's entries into the intent.
        startActivity(new Intent(this, cls).putExtras(bundle));
    }

    public void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the decor view's window token, so the keyboard closes whichever view has focus.
        imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
    }
}
