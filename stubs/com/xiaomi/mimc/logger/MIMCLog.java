// Stands in for the MIMC SDK's log settings (the chat SDK can't be had): the logger and the levels the app sets.
package com.xiaomi.mimc.logger;

public final class MIMCLog {
    static volatile Logger logger;
    static volatile int printLevel, saveLevel;

    private MIMCLog() {}

    public static void setLogger(Logger l) { logger = l; }
    public static void setLogPrintLevel(int level) { printLevel = level; }
    public static void setLogSaveLevel(int level) { saveLevel = level; }
}
