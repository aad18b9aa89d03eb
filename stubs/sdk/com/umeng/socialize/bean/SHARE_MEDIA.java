// Stand-in for the share/sign-in SDK's platform list, only the platform the callers use. A stand-in,
// written from the callers.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN
}
