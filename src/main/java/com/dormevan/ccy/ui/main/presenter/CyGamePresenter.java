/*
 * Runs the PanGuan flow of a CyGameActivity through UserModel. loadPanGuanList hands the fetched
 * list to the view. settleGame posts a record id and shows a success dialog; confirming finishes
 * the activity, while the cancel action plays a reward video ad and, once the ad closes, calls
 * claimGold with the id from the settlement response. claimGold posts that id to submitDoubleGold
 * and closes the activity both on success and on error. animateProgress moves a ProgressBar and is
 * independent of the requests.
 */
package com.dormevan.ccy.ui.main.presenter;

import android.animation.ValueAnimator;
import android.util.Log;
import android.view.animation.LinearInterpolator;
import android.widget.ProgressBar;

import com.blankj.utilcode.util.ToastUtils;
import com.dormevan.ccy.base.BaseEntityCy;
import com.dormevan.ccy.base.RxPresenter;
import com.dormevan.ccy.common.net.RequestBodies;
import com.dormevan.ccy.listener.ConfirmCancelListener;
import com.dormevan.ccy.ui.main.activity.CyGameActivity;
import com.dormevan.ccy.ui.main.bean.PanGuanListBean;
import com.dormevan.ccy.ui.main.bean.SettleMentGoldBean;
import com.dormevan.ccy.ui.main.model.UserModel;
import com.dormevan.ccy.utils.DialogUtilCy;
import com.dormevan.ccy.utils.PangolinAdUtils;
import com.dormevan.ccy.utils.net.CommonCodeSubscriberCy;
import com.dormevan.ccy.utils.prefs.ImplPreferencesHelper;
import com.dormevan.ccy.utils.update.AdCyUtils;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.HashMap;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class CyGamePresenter extends RxPresenter<CyGameActivity, UserModel> {
    private final RxAppCompatActivity activity;

    @Inject
    ImplPreferencesHelper prefsHelper;

    @Inject
    public CyGamePresenter(RxAppCompatActivity activity) {
        this.activity = activity;
    }

    public void loadPanGuanList() {
        mModel.loadPanGuanList(new CommonCodeSubscriberCy() {
            @Override
            public void getData(BaseEntityCy data) {
                // The cast assumes the model delivers a PanGuanListBean to this subscriber; any
                // other BaseEntityCy subtype would throw ClassCastException.
                PanGuanListBean bean = (PanGuanListBean) data;
                handlePanGuanList(bean);
            }

            public void handlePanGuanList(PanGuanListBean bean) {
                if (bean != null) {
                    mView.onPanGuanLoaded(bean);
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

    public void settleGame(final String id) {
        HashMap<String, Object> params = new HashMap<>();
        // This body sends the id under the key _id, while claimGold sends its id under id; keep
        // the two keys distinct when editing either request.
        params.put("_id", id);
        RequestBody requestBody = RequestBodies.fromMap(params);
        mModel.submitPanGuanSettlement(requestBody, new CommonCodeSubscriberCy() {
            @Override
            public void getData(BaseEntityCy data) {
                final SettleMentGoldBean bean = (SettleMentGoldBean) data;
                handleSettlement(bean);
            }


            public void handleSettlement(final SettleMentGoldBean bean) {
                if (bean != null) {
                    // bean.getData() is read here without a check, so a non-null bean must carry
                    // data or this line throws before the dialog appears.
                    Log.e("ZSYCCY", "settlementGold msg : " + bean.msg + ";data : " + bean.getData().getCurrent_gold());
                    // The dialog shows getIncrease_gold(). Confirming only finishes the activity,
                    // so the second claim happens only through the cancel action.
                    DialogUtilCy.showPanguanSuccessDialog(mView, bean.getData().getIncrease_gold(), new ConfirmCancelListener() {
                        @Override
                        public void onConfirm() {
                            mView.finish();
                        }

                        @Override
                        public void onCancelAction() {
                            // The claim waits for the ad's close callback and uses the id from the
                            // settlement response held in bean, not the id passed to settleGame.
                            PangolinAdUtils.loadCSJRewardVideoAd(AdCyUtils.getPanGuanErrorVideoId(), mView, new PangolinAdUtils.RewardListener() {
                                @Override
                                public void close() {
                                    claimGold(bean.getData().getId());
                                }
                            });
                        }
                    });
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

    public void claimGold(String id) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", id);
        RequestBody requestBody = RequestBodies.fromMap(params);
        mModel.submitDoubleGold(requestBody, new CommonCodeSubscriberCy() {
            @Override
            public void getData(BaseEntityCy data) {
                SettleMentGoldBean bean = (SettleMentGoldBean) data;
                handleClaimResult(bean);
            }


            public void handleClaimResult(SettleMentGoldBean bean) {
                if (bean != null) {
                    Log.e("ZSYCCY", "settlementGold msg : " + bean.msg + ";data : " + bean.getData().getCurrent_gold());
                    ToastUtils.showShort("领取金币成功");
                    // On success the activity finishes right after the toast; a null bean neither
                    // toasts nor finishes.
                    mView.finish();
                }
            }

            // Every error path, and a network failure, also finishes the activity, so the screen
            // closes whether or not the claim succeeds.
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

    /**
     * Animates from the bar's current progress to progress * 10 over 300 ms at constant speed. For
     * example, with the bar at 20 and progress 5, it moves through values up to 50; a lower target
     * moves it downward. Each call starts its own animator and does not cancel one already
     * running.
     */
    public void animateProgress(final ProgressBar progressBar, int progress) {
        // 创建一个ValueAnimator属性动画ValueAnimator.ofInt(int values)里面时传整型数
        ValueAnimator valueAnimator = ValueAnimator.ofInt(progressBar.getProgress(), progress * 10);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The Integer cast holds because ValueAnimator.ofInt produces Integer animated
                // values.
                progressBar.setProgress((Integer) animation.getAnimatedValue());
            }
        });
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.setDuration(300);
        valueAnimator.start();
    }

}
