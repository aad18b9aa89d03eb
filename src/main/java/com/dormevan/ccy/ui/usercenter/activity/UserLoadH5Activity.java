/*
 * Hosts a BaseBrowserFragment for the URL in the webview_url extra, under an optional title bar.
 * inject() wires the presenter by hand from its factory, its members injector and a
 * UserLoadH5Model constructor reference.
 */
package com.dormevan.ccy.ui.usercenter.activity;

import android.view.View;
import android.widget.TextView;

import com.dormevan.ccy.R;
import com.dormevan.ccy.app.component.ActivityComponent;
import com.dormevan.ccy.base.BaseActivity;
import com.dormevan.ccy.common.scheme.BaseBrowserFragment;
import com.dormevan.ccy.ui.usercenter.model.UserLoadH5Model;
import com.dormevan.ccy.ui.usercenter.presenter.UserLoadH5Presenter;
import com.dormevan.ccy.ui.usercenter.presenter.UserLoadH5Presenter_Factory;
import com.dormevan.ccy.ui.usercenter.presenter.UserLoadH5Presenter_MembersInjector;

/**
 * 网页页面：显示 extra webview_url 的网页，标题为 activity_title，NoTitle 为 true 时不显示标题栏
 */
public class UserLoadH5Activity extends BaseActivity<UserLoadH5Presenter> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_load_h5;
    }

    /**
     * 不在 ActivityComponent 中：presenter 由它自己的工厂创建
     */
    @Override
    public void inject(ActivityComponent activityComponent) {
        // UserLoadH5Model::new acts as the model Provider, so each get() on it builds a new model.
        mPresenter = UserLoadH5Presenter_Factory.create(UserLoadH5Presenter_MembersInjector.create(UserLoadH5Model::new)).get();
    }

    @Override
    protected void initView() {
        TextView title = findViewById(R.id.tv_title);
        // A missing extra gives null, which TextView shows as empty text.
        title.setText(getIntent().getStringExtra("activity_title"));
        findViewById(R.id.title_bar).setVisibility(getIntent().getBooleanExtra("NoTitle", false) ? View.GONE : View.VISIBLE);
        findViewById(R.id.img_back).setOnClickListener(v -> finish());
        // replace() swaps out whatever is already in web_container, so only one browser fragment
        // sits there.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.web_container, BaseBrowserFragment.newInstance(getIntent().getStringExtra("webview_url")))
                .commit();
    }

    @Override
    public void netError() {

    }
}
