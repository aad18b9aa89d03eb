/*
 * Base subscriber that sends an entity to getData only when its code is "200" and otherwise passes
 * its message to showExtraOp; any stream error becomes netConnectError.
 */
package com.dormevan.ccy.utils.net;

import com.dormevan.ccy.base.BaseEntity;

import io.reactivex.subscribers.ResourceSubscriber;

public abstract class CommonSubscriber<T extends BaseEntity> extends ResourceSubscriber<T> {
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
        // Comparing from the literal side means a null code falls to showExtraOp instead of
        // throwing, e.g. code "500" or null → showExtraOp(message).
        if ("200".equals(t.code)) {
            getData(t);
        } else {
            showExtraOp(t.message);
        }
    }

    @Override
    public void onComplete() {

    }
}
