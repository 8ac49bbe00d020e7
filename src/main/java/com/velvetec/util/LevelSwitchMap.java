/*
 * Maps each ILogger.Level ordinal to the case number GeoLogger.log switches on: INFO, WARNING,
 * ERROR, EXCEPTION and CRITICAL become 1 to 5, and any other level stays 0.
 */
package com.velvetec.util;

import com.velvetec.interfaces.ILogger;

final class LevelSwitchMap {
    static final int[] ordinals = new int[ILogger.Level.values().length];

    static {
        // Each assignment has its own try, so a constant missing at run time raises
        // NoSuchFieldError and skips only that entry.
        try {
            ordinals[ILogger.Level.INFO.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[ILogger.Level.WARNING.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[ILogger.Level.ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[ILogger.Level.EXCEPTION.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[ILogger.Level.CRITICAL.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
