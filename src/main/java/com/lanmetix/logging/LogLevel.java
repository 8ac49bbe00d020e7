package com.lanmetix.logging;

/**
 * The SDK's log levels. A lower level is more severe: a message is written when its level is at
 * or below the threshold's (Logger2.isEnabled); NONE writes nothing.
 */
public enum LogLevel {
    NONE(0),
    ERROR(1),
    WARNING(2),
    INFO(3),
    DEBUG(4);

    private final int level;

    LogLevel(int level) {
        this.level = level;
    }

    public int getLevel() {
        return level;
    }
}
