package com.selrinix.appsflyer.logging

/**
 * Logs btag-capture attribution events.
 */
internal class BtagLogger {

    /** Logs a "btag capture was skipped" line at info level. */
    fun logBtagSkipped(reason: String) {
        // The reason is logged as given, so callers must not pass raw btag values.
        logInfo("btag capture skipped — $reason")
    }
}
