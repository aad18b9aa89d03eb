/*
 * Null checks that throw NullPointerException on a null argument and otherwise return it
 * unchanged, so a call can wrap an expression inline.
 */
package com.dormevan.ccy.utils.luban;

import android.support.annotation.Nullable;

final class Preconditions {
    static <T> T checkNotNull(T obj) {
        if (obj == null) {
            throw new NullPointerException();
        }

        return obj;
    }

    static <T> T checkNotNull(T obj, @Nullable Object message) {
        if (obj == null) {
            // String.valueOf turns a null message into the text "null" rather than failing.
            throw new NullPointerException(String.valueOf(message));
        }

        return obj;
    }
}
