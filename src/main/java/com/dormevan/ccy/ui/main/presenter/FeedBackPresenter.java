/*
 * Presenter for the feedback screen. submitFeedback wraps the entered text as a request body and
 * sends it through the model, and the subscriber maps the outcome back to the view. A non-null
 * response closes the screen and shows a success toast, a server-reported error shows its message
 * as a toast, and a connection failure calls the view's netError. mModel and mView come from
 * RxPresenter and must be attached before submitFeedback runs.
 */
package com.dormevan.ccy.ui.main.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.dormevan.ccy.base.BaseEntityCy;
import com.dormevan.ccy.base.RxPresenter;
import com.dormevan.ccy.common.net.RequestBodies;
import com.dormevan.ccy.ui.main.activity.FeedBackActivityCy;
import com.dormevan.ccy.ui.main.bean.LoginCyBean;
import com.dormevan.ccy.ui.main.model.WithdrawModel;
import com.dormevan.ccy.utils.net.CommonCodeSubscriberCy;
import com.dormevan.ccy.utils.prefs.ImplPreferencesHelper;
import com.dormevan.ccy.utils.prefs.NoClearSPHelper;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.HashMap;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class FeedBackPresenter extends RxPresenter<FeedBackActivityCy,WithdrawModel> {

    private final RxAppCompatActivity activity;
    @Inject
    NoClearSPHelper noClearSPHelper;
    @Inject
    ImplPreferencesHelper implPreferencesHelper;

    @Inject
    public FeedBackPresenter(RxAppCompatActivity activity) {
        this.activity = activity;
    }

    public void submitFeedback(String contact){
        // The text is sent under the single key "remark", and RequestBodies.fromMap turns the map
        // into the body.
        HashMap<String, Object> par = new HashMap<>();
        par.put("remark",contact);
        RequestBody body = RequestBodies.fromMap(par);
        mModel.submitFeedBack(body
                ,new CommonCodeSubscriberCy() {
                    @Override
                    public void getData(BaseEntityCy baseEntityCy) {
                        // The response is cast to LoginCyBean, so the model's call must deliver
                        // that type.
                        handleResponse((LoginCyBean) baseEntityCy);
                    }

                    public void handleResponse(LoginCyBean loginCyBean) {
                        // A null response leaves the screen open and shows no message.
                        if (loginCyBean!=null){
                            mView.finish();
                            ToastUtils.showShort("反馈成功");
                        }

                    }

                    @Override
                    public void showExtraOp(String code, String msg) {

                        ToastUtils.showShort(msg);
                    }

                    @Override
                    public void showExtraOp(String txtShowed) {
                        ToastUtils.showShort(txtShowed);
                    }

                    @Override
                    public void netConnectError() {
                        mView.netError();
                    }
                });
    }
}
