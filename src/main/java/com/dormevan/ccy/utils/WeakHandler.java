/*
 * Holds only a callback interface for receiving android.os.Message objects.
 */
package com.dormevan.ccy.utils;

import android.os.Message;

public class WeakHandler {

    public interface IHandler {
        void handleMsg(Message msg);
    }
}
