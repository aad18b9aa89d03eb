/*
 * Base subscriber that passes every emitted entity to getData, whatever its status fields hold,
 * and maps any stream error to netConnectError.
 */
package com.dormevan.ccy.utils.net;

import com.dormevan.ccy.base.BaseEntity;

import io.reactivex.subscribers.ResourceSubscriber;

public abstract class CommonAllSubscriber<T extends BaseEntity> extends ResourceSubscriber<T> {

    /**
     * 网络链接错误
     */
    public abstract void netConnectError();

    public abstract void getData(T t);

    @Override
    public void onError(Throwable e) {
        // The Throwable is dropped, so every failure, including ones thrown while parsing, reaches
        // the subclass as the same call.
        netConnectError();
    }

    @Override
    public void onNext(T t) {
        getData(t);
    }

    @Override
    public void onComplete() {

    }
}
