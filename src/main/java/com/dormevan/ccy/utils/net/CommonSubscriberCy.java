/*
 * Same dispatch as CommonSubscriber but for BaseEntityCy: status "0" goes to getData, any other
 * status sends msg to showExtraOp, and errors go to netConnectError.
 */
package com.dormevan.ccy.utils.net;

import com.dormevan.ccy.base.BaseEntityCy;

import io.reactivex.subscribers.ResourceSubscriber;

public abstract class CommonSubscriberCy<T extends BaseEntityCy> extends ResourceSubscriber<T> {


    /**
     * 网络链接错误
     */
    public abstract void netConnectError();

    /**
     * @param msg 需要额外处理的情况
     */
    public abstract void showExtraOp(String msg);

    public abstract void getData(T t);

    @Override
    public void onError(Throwable e) {
        netConnectError();
    }

    @Override
    public void onNext(T t) {
        // A null status compares false here and is handled as a non-success case.
        if ("0".equals(t.status)) {
            getData(t);
        } else {
            showExtraOp(t.msg);
        }
    }

    @Override
    public void onComplete() {

    }
}
