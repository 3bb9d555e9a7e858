// Stands in for Xiaomi MIMC SDK's RtsDataType: the kind of real-time call data (the app's call listener names it).
package com.xiaomi.mimc.data;

public enum RtsDataType { AUDIO, VIDEO }
