/*
 * Carries one finished log line and its file name to a background thread, where
 * GeoLogger.writeToFile writes it.
 */
package com.velvetec.util;

import com.velvetec.internal.BackgroundTask;

final class LogSendTask extends BackgroundTask<Void> {
    private GeoLogger logger;
    private String tag;
    private String message;

    public LogSendTask(GeoLogger logger, Void[] params, String tag, String message) {
        super(params);
        this.logger = logger;
        this.tag = tag;
        this.message = message;
    }

    @Override
    public final BackgroundTask.Result doInBackground() {
        try {
            // Exceptions from the write are discarded, so a failed file write never reaches the
            // executor; the result is always null.
            GeoLogger.writeToFile(tag, new String[]{message});
        } catch (Exception e) {
        }
        return null;
    }
}
