package com.velvetec.internal;

import com.velvetec.interfaces.ILogger;

/**
 * Logging contract that adds tagged events, tag removal and per-tag levels to ILogger.
 */
public interface Priority extends ILogger {
    void logEvent(String tag, String message, String source, String extra, int code, EventDetails details);

    void removeTag(String tag);

    void setLevel(String tag, int levelVal);
}
