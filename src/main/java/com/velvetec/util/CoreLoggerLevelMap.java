/*
 * Maps each ICoreLogger.Level ordinal to a small case number: WARNING 1, ERROR 2, EXCEPTION 3,
 * CRITICAL 4. Levels without an entry stay 0.
 */
package com.velvetec.util;

import com.velvetec.platform.logger.ICoreLogger;

// Switch indices for core logger levels
public final class CoreLoggerLevelMap {
    public static final int[] LEVEL_SWITCH_MAP = new int[ICoreLogger.Level.values().length];

    static {
        // Each entry has its own try, so a constant missing at run time (NoSuchFieldError) leaves
        // only its own slot at 0.
        try {
            LEVEL_SWITCH_MAP[ICoreLogger.Level.WARNING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            LEVEL_SWITCH_MAP[ICoreLogger.Level.ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            LEVEL_SWITCH_MAP[ICoreLogger.Level.EXCEPTION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            LEVEL_SWITCH_MAP[ICoreLogger.Level.CRITICAL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
    }
}
