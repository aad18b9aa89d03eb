// Stand-in for the utility library's log helper (LogUtils), with the one call the app makes:
// e(contents...) writes one error line.
package com.blankj.utilcode.util;

import android.util.Log;

public final class LogUtils {

    public static void e(Object... contents) {
        StringBuilder line = new StringBuilder();
        for (Object content : contents) {
            line.append(line.length() == 0 ? "" : " ").append(content);
        }
        // The tag is the calling class's simple name, without the suffixes of nested classes.
        String caller = new Throwable().getStackTrace()[1].getClassName();
        Log.e(caller.substring(caller.lastIndexOf('.') + 1).split("\\$")[0], line.toString());
    }
}
