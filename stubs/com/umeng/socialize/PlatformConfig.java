// Stands in for Umeng share's PlatformConfig (com.umeng.socialize, Umeng share-core is not served): keeps the
// WeChat app id, secret and FileProvider authority the app configures.
package com.umeng.socialize;

public final class PlatformConfig {
    private static volatile String weixinId;
    private static volatile String wxFileProvider;

    private PlatformConfig() {}

    public static void setWeixin(String id, String secret) {
        weixinId = id;
    }

    public static void setWXFileProvider(String authority) {
        wxFileProvider = authority;
    }

    public static String getWeixinId() {
        return weixinId;
    }

    public static String getWXFileProvider() {
        return wxFileProvider;
    }
}
