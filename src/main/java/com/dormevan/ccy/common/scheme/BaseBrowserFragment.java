/*
 * Builds its own BrowserPresenter by hand in onCreate, from the app component's API service,
 * instead of going through an activity component. onCreateView creates a WebView with JavaScript
 * and DOM storage turned on. It routes page navigation through MyBaseWebViewClient, which holds
 * the presenter, and adds a JavaScript bridge. It then loads the url argument and asks the
 * presenter for share data. That result comes back through onShareDailyLoaded to the web view
 * client.
 */
package com.dormevan.ccy.common.scheme;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.dormevan.ccy.app.AppApplication;
import com.dormevan.ccy.ui.main.bean.ShareDailyBean;
import com.dormevan.ccy.ui.main.model.TaskModelFactory;
import com.dormevan.ccy.ui.main.model.TaskModelMembersInjector;
import com.dormevan.ccy.ui.main.presenter.BrowserPresenter;
import com.dormevan.ccy.ui.main.presenter.BrowserPresenterFactory;
import com.dormevan.ccy.ui.main.presenter.BrowserPresenterMembersInjector;
import com.dormevan.ccy.utils.AndroidInterfaceWeb;
import com.dormevan.ccy.utils.MyBaseWebViewClient;
import com.trello.rxlifecycle2.components.support.RxFragment;

/**
 * 应用的网页 Fragment：显示参数 url 的网页，WebView 以 MyBaseWebViewClient 为 client、BrowserPresenter 为
 * presenter，页面里的应用内链接由它们执行
 */
public class BaseBrowserFragment extends RxFragment {
    WebView mWebView;
    MyBaseWebViewClient mWebViewClient;
    BrowserPresenter mPresenter;

    public static BaseBrowserFragment newInstance(String url) {
        BaseBrowserFragment fragment = new BaseBrowserFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before onCreateView, which passes the presenter to the web view client. The
        // nested factories give the task model the API service and this fragment, then give the
        // presenter the model and this fragment.
        mPresenter = BrowserPresenterFactory.create(BrowserPresenterMembersInjector.create(TaskModelFactory.create(
                TaskModelMembersInjector.create(AppApplication.getInstance().getAppComponent()::apiService),
                () -> this)), () -> this).get();
        mPresenter.attachView(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A new WebView is made each time the view is created, and destroyed again in
        // onDestroyView.
        mWebView = new WebView(getActivity());
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebViewClient = new MyBaseWebViewClient(getActivity(), null, mPresenter);
        mWebView.setWebViewClient(mWebViewClient);
        // Page scripts reach AndroidInterfaceWeb's exposed methods through the global name
        // android.
        mWebView.addJavascriptInterface(new AndroidInterfaceWeb(null, getActivity(), null), "android");
        // 子类（如商城页）可不带 url 创建
        if (getArguments() != null) {
            mWebView.loadUrl(getArguments().getString("url"));
        }
        // The share config request starts together with the page load. Its result is stored in the
        // web view client by onShareDailyLoaded.
        mPresenter.loadShareData();
        return mWebView;
    }

    /**
     * 每日分享的配置：分享卡片的图标地址
     */
    public void onShareDailyLoaded(ShareDailyBean bean) {
        mWebViewClient.setShareDaily(bean.data);
    }

    public void netError() {

    }

    @Override
    public void onDestroyView() {
        // Frees the WebView as soon as the view is gone; if the view comes back, onCreateView
        // builds a new one.
        mWebView.destroy();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // release runs before detachView, while the presenter still holds this fragment.
        mPresenter.release();
        mPresenter.detachView();
        super.onDestroy();
    }
}
