// Stand-in for the push SDK's entry point. A stand-in, written from the callers: there is no push
// server here, so it accepts the calls; an alias is taken at once (code 0 to a given callback).
package cn.jpush.android.api;

import android.content.Context;

public final class JPushInterface {

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
    }

    public static void setAlias(Context context, String alias, TagAliasCallback callback) {
        if (callback != null) callback.gotResult(0, alias, null);
    }
}
