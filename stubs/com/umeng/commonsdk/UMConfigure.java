// Stands in for Umeng's UMConfigure (com.umeng.umsdk:common; the served SDK fails bytecode verification
// under Robolectric and reports to Umeng's servers): keeps the app key and channel it is set up with.
package com.umeng.commonsdk;

import android.content.Context;

public final class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    private static volatile String appKey;
    private static volatile String channel;
    private static volatile boolean init;

    private UMConfigure() {}

    public static void preInit(Context context, String appKey, String channel) {
        UMConfigure.appKey = appKey;
        UMConfigure.channel = channel;
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        preInit(context, appKey, channel);
        init = true;
    }

    public static boolean isInit() {
        return init;
    }

    public static String getAppKey() {
        return appKey;
    }

    public static String getChannel() {
        return channel;
    }
}
