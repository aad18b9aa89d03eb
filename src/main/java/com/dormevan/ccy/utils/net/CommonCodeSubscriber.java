/*
 * Subscriber base for BaseEntity responses. It adds a code-aware hook and reports any stream error
 * through netConnectError.
 */
package com.dormevan.ccy.utils.net;

import com.dormevan.ccy.base.BaseEntity;

public abstract class CommonCodeSubscriber<T extends BaseEntity> extends CommonSubscriber<T> {

    /**
     * @param code 需要额外处理的情况
     */
    public abstract void showExtraOp(String code, String message);

    @Override
    public void onError(Throwable e) {
        // Every error is reported the same way, whatever its cause.
        netConnectError();
    }

    @Override
    public void onNext(T t) {
        // Non-"200" or null codes trigger both showExtraOp overloads: this one first, then super's
        // message-only one.
        if (!"200".equals(t.code)) {
            showExtraOp(t.code, t.message);
        }
        super.onNext(t);
    }

    /**
     * Nothing happens on completion.
     */
    @Override
    public void onComplete() {

    }
}
