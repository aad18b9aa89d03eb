// Stand-in for the utility library's log helper under the obfuscated name the callers use (`x`):
// e(contents...) writes one error line. A stand-in, written from the callers.
package com.blankj.utilcode.util;

import android.util.Log;

public final class x {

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
