/*
 * Holds a table from ILogger.Level ordinals to case numbers 1 to 5 for INFO, WARNING, ERROR,
 * EXCEPTION and CRITICAL, filled once when the class initializes, for switch statements over
 * levels.
 */
package com.velvetec.util;

import com.velvetec.interfaces.ILogger;

/**
 * Switch map for {@link ILogger.Level}: maps each level's ordinal to a 1-based case index.
 */
public final class LogLevelSwitchMap {

    /**
     * Sized by the number of levels; any level not assigned below keeps 0.
     */
    public static final int[] levelIndexes = new int[ILogger.Level.values().length];

    static {

        // Each entry has its own try, so a level constant missing at run time raises
        // NoSuchFieldError only for that entry and leaves the others filled.
        try {
            levelIndexes[ILogger.Level.INFO.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            levelIndexes[ILogger.Level.WARNING.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            levelIndexes[ILogger.Level.ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            levelIndexes[ILogger.Level.EXCEPTION.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            levelIndexes[ILogger.Level.CRITICAL.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
