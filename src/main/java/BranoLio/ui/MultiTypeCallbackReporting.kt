package BranoLio.ui

import reporting.CrashReporter
import reporting.ErrorLog

// The error reporter that stood in MultiTypeCallback (moved unchanged): it reads reporting.ErrorLog and
// reporting.CrashReporter, which no file declares (their two users disagree on CrashReporter's member:
// recordException here, report in InsetsPaddingListenerReporting), so it stands apart until they are there.
// Its only callers are under app/device (hidden strings, out of the build).
class MultiTypeCallbackReporting {
    companion object {

        @JvmStatic
        fun logAndRecord(error: Exception, tag: String, recorded: Exception) {
            // The logged text comes from error, while the exception recorded is recorded; they may
            // differ.
            ErrorLog.log(tag, error.toString())
            CrashReporter.getInstance().recordException(recorded)
        }
    }
}
