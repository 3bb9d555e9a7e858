// Stands in for Umeng APM's UMCrashCallback (com.umeng.umsdk:apm, see UMCrash): extra text for a crash report.
package com.umeng.umcrash;

public interface UMCrashCallback {
    String onCallback();
}
