// Stands in for Umeng APM's UMCrash (com.umeng.umsdk:apm; the served SDK fails bytecode verification under
// Robolectric and reports to Umeng's servers): on an uncaught exception, logs the callback's text with the
// stack trace, then hands the exception on to the handler that was there before.
package com.umeng.umcrash;

import android.util.Log;

public final class UMCrash {
    private static volatile UMCrashCallback callback;
    private static boolean installed;

    private UMCrash() {}

    public static synchronized void registerUMCrashCallback(UMCrashCallback crashCallback) {
        callback = crashCallback;
        if (installed) return;
        installed = true;
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            UMCrashCallback cb = callback;
            try {
                Log.e("UMCrash", cb == null ? "crash" : String.valueOf(cb.onCallback()), e);
            } finally {
                if (previous != null) previous.uncaughtException(thread, e);
            }
        });
    }
}
