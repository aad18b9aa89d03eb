/*
 * Calls each UserModel endpoint from TestActivity and mostly logs what comes back. Every public
 * method builds an optional request body, passes a CommonCodeSubscriberCy to the model, and in
 * getData casts the response to the bean for that endpoint. Login is the one chained flow: login
 * stores the returned token and then calls getUserInfo with it, which copies the profile fields
 * into ImplPreferencesHelper. The other calls change no stored state and only write a log line on
 * success.
 */
package com.dormevan.ccy.ui.main.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.ToastUtils;
import com.dormevan.ccy.base.BaseEntityCy;
import com.dormevan.ccy.base.RxPresenter;
import com.dormevan.ccy.common.net.RequestBodies;
import com.dormevan.ccy.ui.main.activity.TestActivity;
import com.dormevan.ccy.ui.main.bean.ActiveListBean;
import com.dormevan.ccy.ui.main.bean.ChengYuListBean;
import com.dormevan.ccy.ui.main.bean.LoginCyBean;
import com.dormevan.ccy.ui.main.bean.PanGuanListBean;
import com.dormevan.ccy.ui.main.bean.SendSmsBean;
import com.dormevan.ccy.ui.main.bean.SettleMentGoldBean;
import com.dormevan.ccy.ui.main.bean.UserInfoBean;
import com.dormevan.ccy.ui.main.model.UserModel;
import com.dormevan.ccy.utils.net.CommonCodeSubscriberCy;
import com.dormevan.ccy.utils.prefs.ImplPreferencesHelper;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.HashMap;

import javax.inject.Inject;

import okhttp3.RequestBody;

/**
 * Presenter for TestActivity that calls the UserModel endpoints one by one. Most results are only
 * written to the log under the tag "ZSYCCY". Server errors go to ToastUtils.showShort, and network failures go to
 * the view's netError.
 */
public class TestPresenter extends RxPresenter<TestActivity, UserModel> {
    /**
     * Field-injected. In this class it is used only by login and getUserInfo, to store the token
     * and the profile.
     */
    @Inject
    ImplPreferencesHelper prefsHelper;
    private final RxAppCompatActivity activity;

    @Inject
    public TestPresenter(RxAppCompatActivity activity) {
        this.activity = activity;
    }

    /**
     * Sends the same request as LoginCyPresenter.sendSms, under the key mobile. A non-null
     * response calls onDataShown instead of a send-code callback.
     */
    public void sendSms(String phoneNum){
        HashMap<String, Object>   map         = new HashMap<>();
        map.put("mobile", phoneNum);
        RequestBody requestBody = RequestBodies.fromMap(map);

        mModel.sendSmsCode(requestBody, new CommonCodeSubscriberCy() {


            @Override
            public void getData(BaseEntityCy data) {
                // As in every method here, the cast assumes the model delivers the bean that
                // matches the endpoint; another type would throw ClassCastException inside the
                // callback.
                handleSendSms((SendSmsBean) data);
            }

            public void handleSendSms(SendSmsBean data) {
                if(data != null) {
                    mView.onDataShown();
                }
            }


            // The server code argument is ignored. Both overloads just toast the message, as every
            // method in this class does.
            @Override
            public void showExtraOp(String code, String message) {
                ToastUtils.showShort(message);
            }

            @Override
            public void showExtraOp(String message) {
                ToastUtils.showShort(message);
            }

            @Override
            public void netConnectError() {
                mView.netError();
            }
        });
    }

    public void login(String phone, String code){
        // Phone and code go straight to loginWithCode with no request body.
        mModel.loginWithCode(phone, code, new CommonCodeSubscriberCy() {


            @Override
            public void getData(BaseEntityCy data) {
                handleLogin((LoginCyBean) data);
            }

            public void handleLogin(LoginCyBean data) {
                // A null response stops here, so getUserInfo is never called and no token is
                // stored.
                if(data != null) {
                    final String     token    = data.getData();

                    // The token is saved first and then passed directly to getUserInfo, so the
                    // follow-up call does not depend on reading preferences back. The toast and
                    // the okhttp-tagged log mark the first of two steps; the toast in getUserInfo
                    // marks the second.
                    prefsHelper.setToken(token);
                    ToastUtils.showShort("登录成功1");
                    Log.e("okhttp", "登录成功1");
                    getUserInfo(token);
                }
            }

            @Override
            public void showExtraOp(String code, String message) {
                ToastUtils.showShort(message);
            }

            @Override
            public void showExtraOp(String message) {
                ToastUtils.showShort(message);
            }

            @Override
            public void netConnectError() {
                mView.netError();
            }
        });
    }


    /**
     * Fetches user info and copies its fields into preferences. Both the response and its data
     * object must be non-null, or nothing is stored and nothing is shown.
     */
    public void getUserInfo(String token) {
        // The token is passed to the model as an argument rather than in a body.
        mModel.loadUserInfo(token, new CommonCodeSubscriberCy() {


            @Override
            public void getData(BaseEntityCy data) {
                handleUserInfo((UserInfoBean) data);
            }

            public void handleUserInfo(UserInfoBean data) {
                // Every stored value comes from the same dataBean, read once, so all the fields
                // written belong to one response.
                if(data != null && data.getData() != null) {
                    UserInfoBean.DataBean dataBean = data.getData();

                    // Each field is stored when it is present, so a missing field keeps the
                    // stored value. TextUtils.isEmpty treats null and "" as empty.
                    if(!TextUtils.isEmpty(dataBean.getUserid())) {
                        // User id, name and bindWeixin are stored as returned, while the other
                        // fields are turned into strings with +"" before being stored.
                        prefsHelper.setCY_USER_ID(dataBean.getUserid());

                    }
                    if(!TextUtils.isEmpty(dataBean.getUsername())) {
                        prefsHelper.setCY_USER_NAME(dataBean.getUsername());

                    }
                    if(!TextUtils.isEmpty(dataBean.getCurrent_gold()+"")) {
                        prefsHelper.setCY_USER_GOLD(dataBean.getCurrent_gold()+"");

                    }
                    // These getters are passed straight to TextUtils.isEmpty, which takes a
                    // CharSequence, so their values are checked for null or length zero before
                    // being stored.
                    if(!TextUtils.isEmpty(dataBean.getPower())) {
                        prefsHelper.setCY_USER_POWER(dataBean.getPower()+"");

                    }
                    if(!TextUtils.isEmpty(dataBean.getLevel())) {
                        prefsHelper.setCY_USER_LEVEL(dataBean.getLevel()+"");

                    }
                    if(!TextUtils.isEmpty(dataBean.getExperience())) {
                        prefsHelper.setCY_USER_EXPERIENCE(dataBean.getExperience()+"");

                    }
                    if(!TextUtils.isEmpty(dataBean.getPanguan())) {
                        prefsHelper.setCY_USER_PANGUAN(dataBean.getPanguan()+"");

                    }
                    if(!TextUtils.isEmpty(dataBean.getViewViedo())) {
                        prefsHelper.setCY_USER_VIEWVIDEO(dataBean.getViewViedo()+"");

                    }
                    if(!TextUtils.isEmpty(dataBean.getSignIn())) {
                        prefsHelper.setCY_USER_SIGNIN(dataBean.getSignIn()+"");

                    }
                    if(!TextUtils.isEmpty(dataBean.getLogOn())) {
                        prefsHelper.setCY_USER_LOGON(dataBean.getLogOn()+"");

                    }
                    if(!TextUtils.isEmpty(dataBean.getLogOnTimes())) {
                        prefsHelper.setCY_USER_LOGONTIMES(dataBean.getLogOnTimes()+"");

                    }
                    if(!TextUtils.isEmpty(dataBean.getRecommed())) {
                        prefsHelper.setCY_USER_RECOMMEND(dataBean.getRecommed()+"");

                    }
                    if(!TextUtils.isEmpty(dataBean.getPaymented())) {
                        prefsHelper.setCY_USER_PAYMENTED(dataBean.getPaymented()+"");

                    }
                    if(!TextUtils.isEmpty(dataBean.getBindWeixin())) {
                        prefsHelper.setCY_USER_BINDWEIXIN(dataBean.getBindWeixin());

                    }
                    // getUserid() is read again here even when it was empty and not stored.
                    ToastUtils.showShort("登录成功2" + data.getData().getUserid());
                }
            }

            @Override
            public void showExtraOp(String code, String message) {
                ToastUtils.showShort(message);
            }

            @Override
            public void showExtraOp(String message) {
                ToastUtils.showShort(message);
            }

            @Override
            public void netConnectError() {
                mView.netError();
            }
        });
    }

    public void setInviteCode(String inviteCode){
        HashMap<String, Object>   map         = new HashMap<>();
        // The invite code is sent under the key recomm_id. The reply is read as a LoginCyBean, and
        // only its msg and data are logged.
        map.put("recomm_id", inviteCode);
        RequestBody requestBody = RequestBodies.fromMap(map);

        mModel.submitInviteCode(requestBody, new CommonCodeSubscriberCy() {

            @Override
            public void getData(BaseEntityCy data) {
                handleInviteCode((LoginCyBean) data);
            }

            public void handleInviteCode(LoginCyBean data) {
                if(data != null) {

                    Log.e("ZSYCCY", "setInviteCode msg : " + data.msg +";data : " +data.getData());

                }
            }

            @Override
            public void showExtraOp(String code, String message) {
                ToastUtils.showShort(message);
            }

            @Override
            public void showExtraOp(String message) {
                ToastUtils.showShort(message);
            }

            @Override
            public void netConnectError() {
                mView.netError();
            }
        });
    }

    public void settlementGold(boolean doubling){
        HashMap<String, Object> map = new HashMap<>();
        // doubling goes into the map as a Boolean object rather than a string, since the map holds
        // Object values.
        map.put("doubling", doubling);
        RequestBody requestBody = RequestBodies.fromMap(map);

        mModel.submitSettlementGold(requestBody, new CommonCodeSubscriberCy() {

            @Override
            public void getData(BaseEntityCy data) {
                handleSettlement((SettleMentGoldBean) data);
            }

            public void handleSettlement(SettleMentGoldBean data) {
                // Only current_gold from the returned data is logged; the new balance is not
                // written to preferences here.
                if(data != null) {

                    Log.e("ZSYCCY", "settlementGold msg : " + data.msg +";data : " +data.getData().getCurrent_gold());

                }
            }

            @Override
            public void showExtraOp(String code, String message) {
                ToastUtils.showShort(message);
            }

            @Override
            public void showExtraOp(String message) {
                ToastUtils.showShort(message);
            }

            @Override
            public void netConnectError() {
                mView.netError();
            }
        });
    }

    public void getChengYuList(){
        // Takes no request body. This log line and the ones in the later methods reuse the
        // "settlementGold" label, so those lines can be told apart only by their data part.
        mModel.loadChengYuList(new CommonCodeSubscriberCy() {

            @Override
            public void getData(BaseEntityCy data) {
                handleChengYuList((ChengYuListBean) data);
            }

            public void handleChengYuList(ChengYuListBean data) {
                if(data != null) {

                    // Only the answer field of the returned data is logged.
                    Log.e("ZSYCCY", "settlementGold msg : " + data.msg +";data : " +data.getData().getAnswer());

                }
            }

            @Override
            public void showExtraOp(String code, String message) {
                ToastUtils.showShort(message);
            }

            @Override
            public void showExtraOp(String message) {
                ToastUtils.showShort(message);
            }

            @Override
            public void netConnectError() {
                mView.netError();
            }
        });
    }

    public void getPanGuanList(){
        mModel.loadPanGuanList(new CommonCodeSubscriberCy() {

            @Override
            public void getData(BaseEntityCy data) {
                handlePanGuanList((PanGuanListBean) data);
            }

            public void handlePanGuanList(PanGuanListBean data) {
                if(data != null) {

                    // Logs only how many exams the returned data holds.
                    Log.e("ZSYCCY", "settlementGold msg : " + data.msg +";data : " +data.getData().getExams().size());

                }
            }

            @Override
            public void showExtraOp(String code, String message) {
                ToastUtils.showShort(message);
            }

            @Override
            public void showExtraOp(String message) {
                ToastUtils.showShort(message);
            }

            @Override
            public void netConnectError() {
                mView.netError();
            }
        });
    }

    public void settleGoldById(String id){
        HashMap<String, Object> map = new HashMap<>();
        // The id goes under the key _id. The reply is read as a SettleMentGoldBean, as in
        // settlementGold, and only current_gold is logged.
        map.put("_id", id);
        RequestBody requestBody = RequestBodies.fromMap(map);

        mModel.submitPanGuanSettlement(requestBody, new CommonCodeSubscriberCy() {

            @Override
            public void getData(BaseEntityCy data) {
                handleSettleGold((SettleMentGoldBean) data);
            }

            public void handleSettleGold(SettleMentGoldBean data) {
                if(data != null) {

                    Log.e("ZSYCCY", "settlementGold msg : " + data.msg +";data : " +data.getData().getCurrent_gold());

                }
            }

            @Override
            public void showExtraOp(String code, String message) {
                ToastUtils.showShort(message);
            }

            @Override
            public void showExtraOp(String message) {
                ToastUtils.showShort(message);
            }

            @Override
            public void netConnectError() {
                mView.netError();
            }
        });
    }

    public void updateRemark(String remark){
        HashMap<String, Object> map = new HashMap<>();
        // The remark text goes to submitFeedBack under the key remark. The reply is read as a
        // LoginCyBean, and its msg and data are logged.
        map.put("remark", remark);
        RequestBody requestBody = RequestBodies.fromMap(map);

        mModel.submitFeedBack(requestBody, new CommonCodeSubscriberCy() {

            @Override
            public void getData(BaseEntityCy data) {
                handleRemark((LoginCyBean) data);
            }

            public void handleRemark(LoginCyBean data) {
                if(data != null) {

                    Log.e("ZSYCCY", "settlementGold msg : " + data.msg +";data : " +data.getData());

                }
            }

            @Override
            public void showExtraOp(String code, String message) {
                ToastUtils.showShort(message);
            }

            @Override
            public void showExtraOp(String message) {
                ToastUtils.showShort(message);
            }

            @Override
            public void netConnectError() {
                mView.netError();
            }
        });
    }

    public void queryByType(String type){
        HashMap<String, Object> map = new HashMap<>();
        // type goes to submitActiveGold under the key type. The reply is read as a LoginCyBean and
        // logged without being stored.
        map.put("type", type);
        RequestBody requestBody = RequestBodies.fromMap(map);

        mModel.submitActiveGold(requestBody, new CommonCodeSubscriberCy() {

            @Override
            public void getData(BaseEntityCy data) {
                handleQueryByType((LoginCyBean) data);
            }

            public void handleQueryByType(LoginCyBean data) {
                if(data != null) {

                    Log.e("ZSYCCY", "settlementGold msg : " + data.msg +";data : " +data.getData());

                }
            }

            @Override
            public void showExtraOp(String code, String message) {
                ToastUtils.showShort(message);
            }

            @Override
            public void showExtraOp(String message) {
                ToastUtils.showShort(message);
            }

            @Override
            public void netConnectError() {
                mView.netError();
            }
        });
    }

    public void getActiveList(){
        // Takes no request body.
        mModel.loadActiveList(new CommonCodeSubscriberCy() {

            @Override
            public void getData(BaseEntityCy data) {
                handleActiveList((ActiveListBean) data);
            }

            public void handleActiveList(ActiveListBean data) {
                if(data != null) {

                    // Logs only the number of entries in the returned list.
                    Log.e("ZSYCCY", "settlementGold msg : " + data.msg +";data : " +data.getData().size());

                }
            }

            @Override
            public void showExtraOp(String code, String message) {
                ToastUtils.showShort(message);
            }

            @Override
            public void showExtraOp(String message) {
                ToastUtils.showShort(message);
            }

            @Override
            public void netConnectError() {
                mView.netError();
            }
        });
    }

    // No-op.
    public void handleInput(String input) {
    }


}
