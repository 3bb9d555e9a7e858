// Stands in for Umeng's MobclickAgent (com.umeng.umsdk:common; the served SDK fails bytecode verification
// under Robolectric and reports to Umeng's servers): records each analytics call, sending nothing.
package com.umeng.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MobclickAgent {
    public enum PageMode { AUTO }

    public enum EScenarioType { E_UM_NORMAL }

    /** The calls made so far, one a line: "onEvent register 13800000000", "onProfileSignIn 42", "onPause". */
    public static final List<String> RECORDED = Collections.synchronizedList(new ArrayList<>());
    private static volatile String profile;

    private MobclickAgent() {}

    public static void onEvent(Context context, String eventId, String label) {
        RECORDED.add("onEvent " + eventId + " " + label);
    }

    public static void setPageCollectionMode(PageMode mode) {
        RECORDED.add("setPageCollectionMode " + mode);
    }

    public static void setScenarioType(Context context, EScenarioType type) {
        RECORDED.add("setScenarioType " + type);
    }

    public static void onPause(Context context) {
        RECORDED.add("onPause");
    }

    public static void onProfileSignIn(String uid) {
        profile = uid;
        RECORDED.add("onProfileSignIn " + uid);
    }

    public static void onProfileSignOff() {
        profile = null;
        RECORDED.add("onProfileSignOff");
    }

    /** The account signed in, or null after sign-off. */
    public static String getProfile() {
        return profile;
    }
}
