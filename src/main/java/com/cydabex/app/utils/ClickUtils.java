package com.cydabex.app.utils;

import android.util.Log;

public class ClickUtils {
    /** 上次点击时的时间戳 */
    private static long lastClickTime;
    /** 上次点击的按钮 id */
    private static int lastClickId = -1;

    /** 默认检测时间间隔 */
    private static long intervalMillis = 1000;

    /**
     * 判断点击时是否为快速双击操作
     *
     * @param view 将要点击的按钮
     * @return {@code true}: 是<br>{@code false}: 不是
     */
    public static boolean isFastDoubleClick(int view) {
        return isFastDoubleClickWithin(view, intervalMillis);
    }

    /**
     * 判断点击时是否为快速双击操作
     *
     * @param view           将要点击的按钮
     * @param intervalMillis 时间间隔
     * @return {@code true}: 是<br>{@code false}: 不是
     */
    public static boolean isFastDoubleClickWithin(int view, long intervalMillis) {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        if (lastClickId == view && lastClickTime > 0 && timeD < intervalMillis) {
            Log.d("isFastDoubleClick", "短时间内按钮多次触发");
            return true;
        }
        lastClickId = view;
        lastClickTime = time;
        return false;
    }

}
