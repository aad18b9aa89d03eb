/*
 * Sends an Alipay account and real name to the server through BindAlipayModel and reports the
 * outcome to BindAlipayIDActivity. bindAlipay packs the two strings into a request body and hands
 * the model a CommonCodeSubscriber. That callback toasts the result, and it calls
 * onAlipayBindSuccess on the view only when the server's data is true. Server error messages are
 * toasted, and network failures go to the view's netError.
 */
package com.dormevan.ccy.ui.main.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.dormevan.ccy.base.BaseEntity;
import com.dormevan.ccy.base.RxPresenter;
import com.dormevan.ccy.common.net.RequestBodies;
import com.dormevan.ccy.ui.main.activity.BindAlipayIDActivity;
import com.dormevan.ccy.ui.main.bean.BindAliBean;
import com.dormevan.ccy.ui.main.model.BindAlipayModel;
import com.dormevan.ccy.utils.net.CommonCodeSubscriber;
import com.dormevan.ccy.utils.prefs.ImplPreferencesHelper;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.HashMap;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class BindAlipayPresenter extends RxPresenter<BindAlipayIDActivity, BindAlipayModel> {
    @Inject
    ImplPreferencesHelper prefsHelper;
    private final RxAppCompatActivity activity;

    @Inject
    public BindAlipayPresenter(RxAppCompatActivity activity) {
        this.activity = activity;
    }

    /**
     * Both values go into the map unchecked, under the keys alipayAccount and alipayRealName, and
     * RequestBodies.fromMap turns the map into the body. Empty strings are sent just as they are.
     */
    public void bindAlipay(String alipayAccount, String alipayRealName){
        HashMap<String, Object>   map         = new HashMap<>();
        map.put("alipayAccount", alipayAccount);
        map.put("alipayRealName", alipayRealName);
        RequestBody requestBody = RequestBodies.fromMap(map);

        mModel.bindAlipay(requestBody, new CommonCodeSubscriber() {


            @Override
            public void getData(BaseEntity data) {
                // The cast assumes the model delivers a BindAliBean for this call; any other bean
                // type would throw ClassCastException inside the callback.
                handleBindResult((BindAliBean) data);
            }

            public void handleBindResult(BindAliBean data) {
                // data.getData() is read as the bind result. A false result only toasts the
                // failure and leaves the screen unchanged, so the view is told only about success.
                if(data.getData()) {
                    ToastUtils.showShort("绑定成功");
                    mView.onAlipayBindSuccess();
                } else {

                    ToastUtils.showShort("绑定失败");
                }

            }

            @Override
            public void showExtraOp(String code, String message) {
                // The server message is passed to ToastUtils.showShort unchanged.
                ToastUtils.showShort(message);
            }

            // The message-only overload does nothing, so such a response gives the user no
            // feedback.
            @Override
            public void showExtraOp(String message) {

            }

            @Override
            public void netConnectError() {
                mView.netError();
            }
        });
    }
}
