/*
 * Handles two actions of a BaseBrowserFragment page through TaskModel. loadShareData fetches the
 * daily share data and passes a non-null result to the view; of its failures, only a network
 * failure is reported. claimRedPackage fetches the task detail and, when taskState is 2, shows a
 * red package dialog. That dialog's primary button posts a receiveGold request through a fresh
 * ApiClient rather than mModel, refreshes the page script and opens a result dialog. release()
 * does nothing.
 */
package com.dormevan.ccy.ui.main.presenter;

import android.app.Activity;
import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.Toast;

import com.blankj.utilcode.util.ToastUtils;
import com.dormevan.ccy.app.AppApplication;
import com.dormevan.ccy.app.injector.module.ApiClient;
import com.dormevan.ccy.base.BaseEntity;
import com.dormevan.ccy.base.RxPresenter;
import com.dormevan.ccy.common.net.RequestBodies;
import com.dormevan.ccy.common.scheme.BaseBrowserFragment;
import com.dormevan.ccy.listener.PrimarySecondaryListener;
import com.dormevan.ccy.ui.main.bean.ShareDailyBean;
import com.dormevan.ccy.ui.main.bean.TaskDtBean;
import com.dormevan.ccy.ui.main.model.TaskModel;
import com.dormevan.ccy.utils.DialogUtil;
import com.dormevan.ccy.utils.net.CommonCodeSubscriber;
import com.dormevan.ccy.utils.net.RxUtil;
import com.trello.rxlifecycle2.components.support.RxFragment;

import java.util.HashMap;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class BrowserPresenter extends RxPresenter<BaseBrowserFragment, TaskModel> {
    private final RxFragment fragment;

    @Inject
    public BrowserPresenter(RxFragment fragment) {
        this.fragment = fragment;
    }

    public void loadShareData() {
        mModel.loadShareDaily(new CommonCodeSubscriber() {
            @Override
            public void getData(BaseEntity data) {
                // The cast assumes the model delivers a ShareDailyBean to this subscriber; any
                // other BaseEntity subtype would throw ClassCastException.
                ShareDailyBean shareDailyBean = (ShareDailyBean) data;
                handleShareDaily(shareDailyBean);
            }

            public void handleShareDaily(ShareDailyBean sdBean) {
                if (sdBean != null) {
                    mView.onShareDailyLoaded(sdBean);
                }
            }

            // Both error forms are ignored, so a failed share load shows nothing to the user; only
            // netConnectError reaches the view.
            @Override
            public void showExtraOp(String err_type, String err_msg) {

            }

            @Override
            public void showExtraOp(String err_msg) {
            }

            @Override
            public void netConnectError() {
                mView.netError();

            }
        });
    }

    /**
     * webView is captured by the nested subscriber, so it must stay effectively final; assigning
     * to it anywhere in this method would stop the code from compiling.
     */
    public void claimRedPackage(final Activity activity, WebView webView) {
        mModel.loadTaskDetail(new CommonCodeSubscriber() {
            @Override
            public void getData(BaseEntity data) {
                TaskDtBean bean = (TaskDtBean) data;
                handleTaskDetail(bean);
            }

            public void handleTaskDetail(final TaskDtBean bean) {
                // Nothing happens unless bean.data exists and taskState equals 2. Any other state,
                // and every error or network failure of this detail request, is ignored without
                // feedback.
                if (bean != null && bean.data != null) {
                    if (bean.data.taskState == 2) {
                        DialogUtil.redPackageDialog(activity, new PrimarySecondaryListener() {
                            @Override
                            public void onPrimary() {
                                //领取金币逻辑
                                HashMap<String, Object> params = new HashMap<>();
                                // The body claims taskId "1" as a fixed literal, whatever task the
                                // detail request returned.
                                params.put("taskId", "1");
                                RequestBody requestBody = RequestBodies.fromMap(params);
                                // This request bypasses mModel: it builds a new ApiClient on the
                                // application instance and applies RxUtil.rxSchedulerHelper before
                                // subscribing.
                                new ApiClient(AppApplication.getInstance()).getApiService().receiveGold(requestBody)
                                        .compose(RxUtil.<BaseEntity>rxSchedulerHelper())
                                        .subscribeWith(new CommonCodeSubscriber<BaseEntity>() {
                                            @Override
                                            public void getData(BaseEntity entity) {

                                                // Only the code "200" runs the page's JavaScript
                                                // refresh() function. The opened dialog below is
                                                // shown whatever the code, and its amount comes from
                                                // the earlier task-detail bean, not from this
                                                // response.
                                                if (TextUtils.equals("200", entity.code)) {
                                                    webView.loadUrl("javascript:refresh()");
                                                }
                                                DialogUtil.redPackageOpenDialog(activity, bean.data.exchangeGoldNum + "", null);
                                            }

                                            // The two error forms toast differently. This one
                                            // skips empty messages and uses ToastUtils. The
                                            // one-argument form shows err_msg unconditionally with
                                            // a plain Toast on the application context.
                                            @Override
                                            public void showExtraOp(String err_type, String err_msg) {
                                                if (!TextUtils.isEmpty(err_msg)) {
                                                    ToastUtils.showShort(err_msg);
                                                }
                                            }

                                            @Override
                                            public void showExtraOp(String err_msg) {
                                                Toast.makeText(AppApplication.getInstance(), err_msg, Toast.LENGTH_SHORT).show();
                                            }

                                            @Override
                                            public void netConnectError() {

                                            }
                                        });
                            }

                            // The secondary button sends no request and changes no state.
                            @Override
                            public void onSecondary() {

                            }
                        });
                    }
                }
            }

            @Override
            public void showExtraOp(String err_type, String err_msg) {

            }

            @Override
            public void showExtraOp(String err_msg) {
            }

            @Override
            public void netConnectError() {
            }
        });
    }

    public void release() {

    }
}
