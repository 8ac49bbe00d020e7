/*
 * Maps each ILogger.Level ordinal to a case number: INFO 1, WARNING 2, ERROR 3, EXCEPTION 4,
 * CRITICAL 5. Any other level stays 0.
 */
package com.velvetec.util;

import com.velvetec.interfaces.ILogger;

// Switch indices for ILogger levels
public final class LoggerLevelMap {
    public static final int[] $SwitchMap$com$velvetec$interfaces$ILogger$Level = new int[ILogger.Level.values().length];

    static {
        // Separate try blocks keep one missing constant (NoSuchFieldError) from stopping the
        // remaining assignments.
        try {
            $SwitchMap$com$velvetec$interfaces$ILogger$Level[ILogger.Level.INFO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$velvetec$interfaces$ILogger$Level[ILogger.Level.WARNING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$velvetec$interfaces$ILogger$Level[ILogger.Level.ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$velvetec$interfaces$ILogger$Level[ILogger.Level.EXCEPTION.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$velvetec$interfaces$ILogger$Level[ILogger.Level.CRITICAL.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
    }
}
