/*
 * Immutable event holding one public tab index.
 */
package com.dormevan.ccy.utils.event;

/**
 * EventBus事件：底部栏切到了第index个tab
 */
public class TabIndexEvent {

    public final int index;

    public TabIndexEvent(int index) {
        this.index = index;
    }
}
