/*
 * Subscriber base for BaseEntityCy responses. It declares a code-aware hook and reports every
 * stream error through netConnectError.
 */
package com.dormevan.ccy.utils.net;

import com.dormevan.ccy.base.BaseEntityCy;

public abstract class CommonCodeSubscriberCy<T extends BaseEntityCy> extends CommonSubscriberCy<T> {

    /**
     * @param code 需要额外处理的情况
     */
    public abstract void showExtraOp(String code, String message);
    
    @Override
    public void onError(Throwable e) {
        netConnectError();
    }

    @Override
    public void onNext(T t) {
        // The superclass routes status "0" to getData and any other status to showExtraOp(msg).
        super.onNext(t);
    }

    /**
     * Nothing happens on completion.
     */
    @Override
    public void onComplete() {

    }
}
