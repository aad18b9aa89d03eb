/*
 * A screen whose one action is a button that asks TestPresenter for the active list. Every
 * LoginCyView callback here is empty, so nothing the presenter reports is shown on screen.
 */
package com.dormevan.ccy.ui.main.activity;

import android.view.View;
import android.widget.Button;

import com.dormevan.ccy.R;
import com.dormevan.ccy.app.component.ActivityComponent;
import com.dormevan.ccy.base.BaseActivity;
import com.dormevan.ccy.ui.main.bean.LoginBean;
import com.dormevan.ccy.ui.main.contract.LoginCyView;
import com.dormevan.ccy.ui.main.presenter.TestPresenter;

public class TestActivity extends BaseActivity<TestPresenter> implements LoginCyView {



  Button testButton;

  @Override
  public void inject(ActivityComponent activityComponent) {
    activityComponent.inject(this);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
  }

  @Override
  protected void initView() {
    // The button is looked up by id here instead of through @BindView. If the layout has no view
    // with id bts, the next line throws NullPointerException.
    testButton=findViewById(R.id.bts);
    testButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        mPresenter.getActiveList();
      }
    });
  }

  @Override
  public void onLoadStarted() {

  }

  @Override
  public void onLoginSuccess(LoginBean loginbean) {

  }

  @Override
  public void onDataShown() {

  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_test;
  }

  @Override
  public void netError() {

  }
}
