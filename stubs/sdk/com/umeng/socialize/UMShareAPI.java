// Stand-in for the share/sign-in SDK's entry point (sign-in through the WEIXIN platform). A stand-in,
// written from the callers: no other app or server is reached; getPlatformInfo signs in at once as
// ONE fixed local stand-in account, reporting onStart and then onComplete with that account's profile.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

public final class UMShareAPI {
    /** The action code onComplete reports for reading a profile. */
    private static final int ACTION_GET_PROFILE = 2;
    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        // Both callbacks run before this returns and onError or onCancel never come, where the SDK
        // answers only after WeChat replies.
        listener.onStart(platform);
        Map<String, String> profile = new HashMap<>();
        profile.put("openid", "local-wx-openid");
        profile.put("unionid", "local-wx-unionid");
        profile.put("name", "本机用户");
        profile.put("iconurl", "");
        profile.put("gender", "男");
        profile.put("city", "本地");
        listener.onComplete(platform, ACTION_GET_PROFILE, profile);
    }

    /** The sign-in has already answered, so no pending result waits for this. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
