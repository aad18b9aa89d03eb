/*
 * Runs the server requests of a CcyActivity through WithdrawModel and routes each result to the
 * view. loadChengYuList hands the list to onChengYuLoaded. loadSettlementGold posts an empty body
 * and, on success, chains loadUserInfo so the view receives fresh user info together with the gold
 * increase and settlement id. claimGoldReward posts a settlement id to submitDoubleGold and pushes
 * the new current gold into a CcySuccessGameView. Each request reports a network failure through
 * mView.netError(). loadUserInfo reads its token from the field-injected prefsHelper, so injection
 * must finish before any call.
 */
package com.dormevan.ccy.ui.main.presenter;

import android.util.Log;

import com.blankj.utilcode.util.ToastUtils;
import com.dormevan.ccy.base.BaseEntityCy;
import com.dormevan.ccy.base.RxPresenter;
import com.dormevan.ccy.common.net.RequestBodies;
import com.dormevan.ccy.ui.main.activity.CcyActivity;
import com.dormevan.ccy.ui.main.bean.ChengYuListBean;
import com.dormevan.ccy.ui.main.bean.SettleMentGoldBean;
import com.dormevan.ccy.ui.main.bean.UserInfoBean;
import com.dormevan.ccy.ui.main.model.WithdrawModel;
import com.dormevan.ccy.ui.main.widget.CcySuccessGameView;
import com.dormevan.ccy.utils.net.CommonCodeSubscriberCy;
import com.dormevan.ccy.utils.prefs.ImplPreferencesHelper;
import com.dormevan.ccy.utils.prefs.NoClearSPHelper;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.HashMap;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class CcyPresenter extends RxPresenter<CcyActivity, WithdrawModel> {
    private final RxAppCompatActivity activity;

    /**
     * Supplies the token for loadUserInfo. It is set by field injection after the constructor
     * returns, so it is still null inside the constructor.
     */
    @Inject
    ImplPreferencesHelper prefsHelper;

    @Inject
    NoClearSPHelper noClearPrefsHelper;

    @Inject
    public CcyPresenter(RxAppCompatActivity activity) {
        this.activity = activity;
    }

    /**
     * A null bean is dropped. Both error forms go to ToastUtils.showShort, and a network failure goes to the view.
     */
    public void loadChengYuList() {
        mModel.loadChengYuList(new CommonCodeSubscriberCy() {
            @Override
            public void getData(BaseEntityCy data) {
                // The cast assumes the model delivers a ChengYuListBean to this subscriber; any
                // other BaseEntityCy subtype would throw ClassCastException.
                ChengYuListBean bean = (ChengYuListBean) data;
                handleChengYuList(bean);
            }

            public void handleChengYuList(ChengYuListBean bean) {
                if (bean != null) {
                    mView.onChengYuLoaded(bean);
                }
            }

            @Override
            public void showExtraOp(String err_type, String err_msg) {
                ToastUtils.showShort(err_msg);
            }

            @Override
            public void showExtraOp(String err_msg) {
                ToastUtils.showShort(err_msg);
            }

            @Override
            public void netConnectError() {
                mView.netError();
            }
        });
    }

    public void loadSettlementGold() {
        // The map stays empty, so the settlement request carries no parameters of its own.
        HashMap<String, Object> params = new HashMap<>();
        RequestBody requestBody = RequestBodies.fromMap(params);
        mModel.submitSettlementGold(requestBody, new CommonCodeSubscriberCy() {
            @Override
            public void getData(BaseEntityCy data) {
                SettleMentGoldBean bean = (SettleMentGoldBean) data;
                handleSettlementGold(bean);
            }


            public void handleSettlementGold(SettleMentGoldBean bean) {
                if (bean != null) {
                    // This log line reads bean.getData() before the chained call, so a non-null
                    // bean must always carry data; a bean without data throws here before
                    // loadUserInfo runs.
                    Log.e("ZSYCCY", "settlementGold msg : " + bean.msg + ";data : " + bean.getData().getCurrent_gold());
                    // Chains a user-info reload and passes the gold increase and the settlement id
                    // through to the view as increaseGold and rewardId.
                    loadUserInfo(bean.getData().getIncrease_gold(), bean.getData().getId());
                }
            }

            @Override
            public void showExtraOp(String err_type, String err_msg) {
                ToastUtils.showShort(err_msg);
            }

            @Override
            public void showExtraOp(String err_msg) {
                ToastUtils.showShort(err_msg);
            }

            @Override
            public void netConnectError() {
                mView.netError();
            }
        });
    }

    /**
     * increaseGold and rewardId are not sent to the server. They are only handed to onGoldRewarded
     * together with the result.
     */
    public void loadUserInfo(final String increaseGold, final String rewardId) {
        // The token is read once, when the request is built, so a token saved after this point
        // does not affect a request already in flight.
        mModel.loadUserInfo(prefsHelper.getToken(), new CommonCodeSubscriberCy() {
            @Override
            public void getData(BaseEntityCy data) {
                UserInfoBean bean = (UserInfoBean) data;
                handleUserInfo(bean);
            }

            public void handleUserInfo(UserInfoBean bean) {
                // The bean and its data must both be non-null; otherwise the result is dropped
                // without feedback and the view never receives increaseGold or rewardId.
                if (bean != null && bean.getData() != null) {
                    mView.onGoldRewarded(bean, increaseGold, rewardId);
                }
            }

            @Override
            public void showExtraOp(String err_type, String err_msg) {
                ToastUtils.showShort(err_msg);
            }

            @Override
            public void showExtraOp(String err_msg) {
                ToastUtils.showShort(err_msg);
            }

            @Override
            public void netConnectError() {
                mView.netError();
            }
        });
    }

    //金币领取的逻辑
    public void claimGoldReward(String id, final CcySuccessGameView successView) {
        // The settlement id is sent under the key id. On success the screen stays open and only
        // successView changes; every error path finishes the activity.
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", id);
        RequestBody requestBody = RequestBodies.fromMap(params);
        mModel.submitDoubleGold(requestBody, new CommonCodeSubscriberCy() {
            @Override
            public void getData(BaseEntityCy data) {
                SettleMentGoldBean bean = (SettleMentGoldBean) data;
                handleSettlementGold(bean);
            }


            public void handleSettlementGold(SettleMentGoldBean bean) {
                if (bean != null) {
                    Log.e("ZSYCCY", "settlementGold msg : " + bean.msg + ";data : " + bean.getData().getCurrent_gold());
                    ToastUtils.showShort("领取金币成功");
                    // successView receives getCurrent_gold(), whereas the settlement flow passes
                    // getIncrease_gold() on to the view.
                    successView.setAddTotalGold(bean.getData().getCurrent_gold());
                }
            }

            // Unlike the other requests in this class, both error forms and network failures also
            // finish the activity, so a failed claim closes the screen.
            @Override
            public void showExtraOp(String err_type, String err_msg) {
                ToastUtils.showShort(err_msg);
                mView.finish();
            }

            @Override
            public void showExtraOp(String err_msg) {
                mView.finish();
                ToastUtils.showShort(err_msg);
            }

            @Override
            public void netConnectError() {
                mView.netError();
                mView.finish();
            }
        });
    }
}
