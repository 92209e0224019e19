package com.umeng.socialize;

/** Stand-in for Umeng share's PlatformConfig: the platform keys are not needed here. */
public class PlatformConfig {

    public static void setWeixin(String appId, String appSecret) {
    }

    public static void setQQZone(String appId, String appKey) {
    }
}
