// Stand-in for the push SDK's alias/tag result callback. A stand-in, written from the callers.
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {
    void gotResult(int responseCode, String alias, Set<String> tags);
}
