/*
 * Presenter for the invite-code screen, with two unrelated jobs. selectTab reads a tab index
 * string from a bundle and moves the bottom bar to that tab. bindInviteCode posts the entered code
 * through the model and closes the screen once a non-null response arrives. Server errors become
 * toasts and connection failures go to the view's netError; unlike feedback submission, success
 * here shows no toast.
 */
package com.dormevan.ccy.ui.main.presenter;

import android.os.Bundle;

import com.blankj.utilcode.util.ToastUtils;
import com.dormevan.ccy.base.BaseEntityCy;
import com.dormevan.ccy.base.RxPresenter;
import com.dormevan.ccy.common.net.RequestBodies;
import com.dormevan.ccy.ui.main.activity.InputInviteActivityCy;
import com.dormevan.ccy.ui.main.bean.LoginCyBean;
import com.dormevan.ccy.ui.main.model.WithdrawModel;
import com.dormevan.ccy.ui.main.widget.BottomBar;
import com.dormevan.ccy.utils.net.CommonCodeSubscriberCy;
import com.dormevan.ccy.utils.prefs.ImplPreferencesHelper;
import com.dormevan.ccy.utils.prefs.NoClearSPHelper;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.HashMap;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class InputInvitePresenter extends RxPresenter<InputInviteActivityCy,WithdrawModel> {

    private final RxAppCompatActivity activity;
    @Inject
    NoClearSPHelper noClearSPHelper;
    @Inject
    ImplPreferencesHelper implPreferencesHelper;

    @Inject
    public InputInvitePresenter(RxAppCompatActivity activity) {
        this.activity = activity;
    }


    /**
     * The string "2" selects tab 2, while "5" is ignored because only indices below 4 pass. "abc"
     * or a missing key makes parseInt throw, and a null bundle throws on getString; the catch
     * swallows all of these.
     */
    public void selectTab(Bundle b, BottomBar bottomBar) {
        String index = b.getString("main_index");
        try {
            int position = Integer.parseInt(index);
            if (position < 4) {
                bottomBar.setCurrentItem(position);
            }
        } catch (Exception e) {
            // a missing or malformed index leaves the current tab selected
        }
    }


    public void bindInviteCode(String inviteCode){
        HashMap<String, Object> par = new HashMap<>();
        // The code is sent under the key "recomm_id"; nothing here checks for empty input before
        // sending.
        par.put("recomm_id",inviteCode);
        RequestBody body = RequestBodies.fromMap(par);
        mModel.submitInviteCode(body
                ,new CommonCodeSubscriberCy() {
                    @Override
                    public void getData(BaseEntityCy baseEntityCy) {
                        // The cast requires the model's call to deliver a LoginCyBean.
                        handleResponse((LoginCyBean) baseEntityCy);
                    }

                    public void handleResponse(LoginCyBean loginCyBean) {
                        // A null response leaves the screen open with no feedback.
                        if (loginCyBean!=null){
                            mView.finish();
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
