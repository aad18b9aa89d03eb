/*
 * Drives the phone-binding screen: it sends a verification code for a number, checks whether a
 * number is already bound, and binds the number with the typed code. Each method builds a request,
 * hands it to the injected model with an anonymous CommonCodeSubscriber, and routes the outcome to
 * the BindPhoneActivity view, to a toast, or to the view's netError. A successful bind also
 * overwrites the stored user id, nickname, phone, avatar URL and token in ImplPreferencesHelper
 * before the view is told. mModel is set by the members injector only after the constructor
 * returns, so no request may start from the constructor.
 */
package com.dormevan.ccy.ui.main.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.dormevan.ccy.base.BaseEntity;
import com.dormevan.ccy.base.RxPresenter;
import com.dormevan.ccy.common.net.RequestBodies;
import com.dormevan.ccy.ui.main.activity.BindPhoneActivity;
import com.dormevan.ccy.ui.main.bean.BindPhoneBean;
import com.dormevan.ccy.ui.main.bean.IsPhoneBindBean;
import com.dormevan.ccy.ui.main.model.BindPhoneModel;
import com.dormevan.ccy.utils.net.CommonCodeSubscriber;
import com.dormevan.ccy.utils.prefs.ImplPreferencesHelper;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.HashMap;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class BindPhonePresenter extends RxPresenter<BindPhoneActivity, BindPhoneModel> {

    /**
     * Held from construction; none of the shown methods reads it.
     */
    private final RxAppCompatActivity activity;
    /**
     * Set by field injection after construction; only the bind success path writes through it.
     */
    @Inject
    ImplPreferencesHelper implPreferencesHelper;

    @Inject
    public BindPhonePresenter(RxAppCompatActivity activity) {
        this.activity = activity;
    }

    /**
     * 绑定手机号
     */
    public void bindPhone(String phoneNum, String code) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("phoneNum", phoneNum);
        // Uses the same bizType as sendBindCode, so the code is requested and checked under one
        // business type; msgCode carries the code the user typed.
        params.put("bizType", "wkBindPhone");
        params.put("msgCode", code);
        RequestBody requestBody = RequestBodies.fromMap(params);
        mModel.bindPhone(requestBody, new CommonCodeSubscriber() {
            @Override
            public void getData(BaseEntity result) {
                // The cast assumes the model delivers a BindPhoneBean; any other BaseEntity
                // subtype throws ClassCastException here.
                BindPhoneBean bean = (BindPhoneBean) result;
                onSuccess(bean);
            }

            public void onSuccess(BindPhoneBean bindPhoneBean) {
                BindPhoneBean.DataBean data = bindPhoneBean.getData();
                // With no data object nothing is stored and the view gets neither a success
                // callback nor an error, so the screen is left waiting.
                if (data == null) {
                    return;
                }
                // The five preference writes come before the view callback, so onPhoneBindSuccess
                // can already read the new token and user id.
                implPreferencesHelper.setCustomerId(data.getUserId());
                implPreferencesHelper.setNickName(data.getNickname());
                implPreferencesHelper.setPhoneNum(data.getPhone());
                implPreferencesHelper.setAvaterUrl(data.getUserAvatar());
                implPreferencesHelper.setToken(data.getToken());

                mView.onPhoneBindSuccess(bindPhoneBean);
            }


            @Override
            public void showExtraOp(String code, String msg) {
                ToastUtils.showShort(msg);
            }

            @Override
            public void showExtraOp(String msg) {
                // Unlike the check and send requests, this overload also shows its message, so in
                // bindPhone both overloads produce a toast.
                ToastUtils.showShort(msg);
            }

            @Override
            public void netConnectError() {
                mView.netError();
            }
        });
    }

    /**
     * @param phoneNum 绑定之前检查是否已绑定
     */
    public void checkPhoneBound(String phoneNum) {
        // The number goes to the model as a plain string rather than a request body, and the
        // result reaches the view with no null check on the bean.
        mModel.checkPhoneBound(phoneNum, new CommonCodeSubscriber() {
            @Override
            public void getData(BaseEntity result) {
                IsPhoneBindBean bean = (IsPhoneBindBean) result;
                onSuccess(bean);
            }

            public void onSuccess(IsPhoneBindBean isPhoneBindBean) {
                mView.onPhoneBindChecked(isPhoneBindBean);
            }

            // A server error during the check shows its message once (CommonCodeSubscriber calls
            // both overloads), and a connection failure reaches the view.
            @Override
            public void showExtraOp(String code, String msg) {
                ToastUtils.showShort(msg);
            }

            // Left empty, so a message arriving through this overload is dropped for the check
            // request.
            @Override
            public void showExtraOp(String msg) {
            }

            @Override
            public void netConnectError() {
                mView.netError();
            }
        });
    }

    /**
     * @param phoneNum 发送验证码
     */
    public void sendBindCode(String phoneNum) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("phoneNum", phoneNum);
        params.put("bizType", "wkBindPhone");
        RequestBody requestBody = RequestBodies.fromMap(params);
        mModel.sendBindCode(requestBody, new CommonCodeSubscriber<BaseEntity>() {
            @Override
            public void getData(BaseEntity result) {
                // The entity's content is ignored, so any delivered result, whatever it holds,
                // counts as a sent code.
                mView.onCodeSent();
            }

            @Override
            public void showExtraOp(String code, String msg) {
                ToastUtils.showShort(msg);
            }

            @Override
            public void showExtraOp(String msg) {

            }

            @Override
            public void netConnectError() {
                mView.netError();
            }
        });
    }

}
