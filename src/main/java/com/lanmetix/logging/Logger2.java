package com.lanmetix.logging;

import org.jetbrains.annotations.NotNull;

public final class Logger2 {
    public static final LogLevel loggingThreshold = LogLevel.WARNING;

    /**
     * A level passes only when its numeric level is at or below the threshold's; NONE never
     * passes.
     */
    public static boolean isEnabled(@NotNull LogLevel logLevel) {
        // With the threshold fixed at WARNING, which levels pass depends on how getLevel orders
        // DEBUG, INFO and ERROR.
        return logLevel.getLevel() <= loggingThreshold.getLevel() && logLevel != LogLevel.NONE;
    }

    public static void debug(@NotNull String message, Object... args) {
        log(LogLevel.DEBUG, message, args);
    }

    // Debug entry without a message; only the level is evaluated.
    public static void logDebug() {
        isEnabled(LogLevel.DEBUG);
    }

    public static void warning(@NotNull String message, Object... args) {
        log(LogLevel.WARNING, message, args);
    }

    public static void error(@NotNull String message, Object... args) {
        log(LogLevel.ERROR, message, args);
    }

    // Error entry without a message; only the level is evaluated.
    public static void logError() {
        isEnabled(LogLevel.ERROR);
    }

    /**
     * Formatting runs only for enabled levels, so a bad format string throws only at those levels.
     */
    public static void log(@NotNull LogLevel level, @NotNull String message, Object... args) {
        if (isEnabled(level)) {
            // The message is formatted but not written anywhere.
            String.format(message, args);
        }
    }

    public static void info(@NotNull String message, Object... args) {
        log(LogLevel.INFO, message, args);
    }
}
