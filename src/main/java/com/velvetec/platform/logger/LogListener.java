/*
 * Callback that receives log entries from the core logger.
 */
package com.velvetec.platform.logger;

import com.velvetec.internal.LogEntry;

public interface LogListener {
    void onEntry(LogEntry entry);
}
