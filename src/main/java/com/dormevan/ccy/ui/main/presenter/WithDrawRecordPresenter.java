/*
 * Loads the withdrawal history and hands it to the WithDrawRecordActivityCy view: WithdrawModel
 * runs the request, the subscriber casts the entity to WithDrawRecordListBean and shows it only
 * when both the bean and its data are non-null. Messages from the subscriber become toasts and a
 * connection failure calls the view's netError.
 */
package com.dormevan.ccy.ui.main.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.dormevan.ccy.base.BaseEntityCy;
import com.dormevan.ccy.base.RxPresenter;
import com.dormevan.ccy.ui.main.activity.WithDrawRecordActivityCy;
import com.dormevan.ccy.ui.main.bean.WithDrawRecordListBean;
import com.dormevan.ccy.ui.main.model.WithdrawModel;
import com.dormevan.ccy.utils.net.CommonCodeSubscriberCy;
import com.dormevan.ccy.utils.prefs.ImplPreferencesHelper;
import com.dormevan.ccy.utils.prefs.NoClearSPHelper;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import javax.inject.Inject;

public class WithDrawRecordPresenter extends RxPresenter<WithDrawRecordActivityCy, WithdrawModel> {
    /**
     * Stored at construction; not read by the shown method.
     */
    private final RxAppCompatActivity activity;
    @Inject
    NoClearSPHelper noClearSPHelper;
    @Inject
    ImplPreferencesHelper implPreferencesHelper;

    @Inject
    public WithDrawRecordPresenter(RxAppCompatActivity activity) {
        this.activity = activity;
    }

    public void loadWithDrawRecords() {
        // The request takes no arguments from this presenter, neither the stored token nor any
        // paging value.
        mModel.loadWithDrawRecords(new CommonCodeSubscriberCy() {
            @Override
            public void getData(BaseEntityCy result) {
                // The cast assumes a WithDrawRecordListBean; another subtype throws
                // ClassCastException.
                WithDrawRecordListBean record = (WithDrawRecordListBean) result;
                onSuccess(record);
            }

            public void onSuccess(WithDrawRecordListBean record) {
                // A null bean or missing data shows nothing and raises no toast, so the list keeps
                // its earlier content.
                if (record != null && record.getData() != null) {
                    mView.showRecords(record);
                }
            }

            // Server messages go to ToastUtils.showShort, and only a connection failure calls mView.netError.
            @Override
            public void showExtraOp(String code, String msg) {
                ToastUtils.showShort(msg);
            }

            @Override
            public void showExtraOp(String msg) {
                ToastUtils.showShort(msg);
            }

            @Override
            public void netConnectError() {
                mView.netError();
            }
        });
    }
}
