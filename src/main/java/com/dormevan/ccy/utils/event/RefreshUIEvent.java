/*
 * Immutable event with an integer code and an untyped payload. Receivers choose by code and cast
 * object themselves.
 */
package com.dormevan.ccy.utils.event;

/**
 * EventBus刷新事件：code区分用途，object为附带数据
 */
public class RefreshUIEvent {

    private final int code;
    private final Object object;

    public RefreshUIEvent(int code, Object object) {
        this.code = code;
        this.object = object;
    }

    public int getCode() {
        return code;
    }

    public Object getObject() {
        return object;
    }
}
