// Stands in for the MIMC SDK's logger callback (the chat SDK can't be had): where the SDK's log lines go.
package com.xiaomi.mimc.logger;

public interface Logger {
    void d(String tag, String msg);
    void debug(String tag, String msg, Throwable th);
    void e(String tag, String msg);
    void error(String tag, String msg, Throwable th);
    void i(String tag, String msg);
    void info(String tag, String msg, Throwable th);
    void w(String tag, String msg);
    void warn(String tag, String msg, Throwable th);
}
