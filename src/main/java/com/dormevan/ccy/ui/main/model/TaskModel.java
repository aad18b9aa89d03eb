/*
 * Issues ApiService requests for an RxFragment owner. Each method builds a request, applies
 * RxUtil.rxSchedulerHelper with the fragment given at construction, and subscribes the caller's
 * subscriber, which receives the result. apiService is set by injection after construction, so it
 * is null on an instance that was never injected.
 */
package com.dormevan.ccy.ui.main.model;

import android.annotation.SuppressLint;

import com.dormevan.ccy.api.ApiService;
import com.dormevan.ccy.base.BaseModel;
import com.dormevan.ccy.ui.main.bean.RepairGoldBean;
import com.dormevan.ccy.ui.main.bean.ShareDailyBean;
import com.dormevan.ccy.ui.main.bean.TaskDtBean;
import com.dormevan.ccy.utils.net.CommonCodeSubscriber;
import com.dormevan.ccy.utils.net.RxUtil;
import com.trello.rxlifecycle2.components.support.RxFragment;

import javax.inject.Inject;

/**
 * desc : Model层-数据处理
 */
public class TaskModel extends BaseModel {

    @Inject
    ApiService apiService;
    /**
     * The fragment variant of rxSchedulerHelper is used here, unlike the activity-based models.
     */
    private final RxFragment fragment;

    @Inject
    public TaskModel(RxFragment fragment) {
        this.fragment = fragment;
    }


    @SuppressLint("CheckResult")
    public void loadShareDaily(CommonCodeSubscriber<ShareDailyBean> subscriber) {
        apiService.getShareDaily()
                .compose(RxUtil.rxSchedulerHelper(fragment))
                .subscribe(subscriber);
    }

    /**
     * 步数转金币
     */
    @SuppressLint("CheckResult")
    public void loadStepRepair(String stepId, CommonCodeSubscriber<RepairGoldBean> subscriber) {
        apiService.getStepRepair(stepId)
                .compose(RxUtil.rxSchedulerHelper(fragment))
                .subscribe(subscriber);
    }

    public void loadTaskDetail(CommonCodeSubscriber<TaskDtBean> subscriber) {
        // Sends the same fixed taskDetail argument as MainModel.loadTaskDetail.
        apiService.taskDetail("1")
                .compose(RxUtil.rxSchedulerHelper(fragment))
                .subscribe(subscriber);
    }
}
