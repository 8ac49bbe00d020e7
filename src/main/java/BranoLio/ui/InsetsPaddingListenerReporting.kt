package BranoLio.ui

import reporting.CrashReporter
import reporting.ErrorLogger
import reporting.MessageFormatter

// The error reporter that stood in InsetsPaddingListener (moved unchanged): it reads reporting.ErrorLogger,
// reporting.MessageFormatter and reporting.CrashReporter, which no file declares (their two users disagree on
// CrashReporter's member: report here, recordException in MultiTypeCallbackReporting), so it stands apart until
// they are there. Its only caller is app/device/DeviceFingerprintGatherer.java (hidden strings, out of the build).
class InsetsPaddingListenerReporting {
    companion object {
        @JvmStatic
        fun reportErrors(
            source: String,
            label: String,
            e1: Throwable,
            e2: Throwable,
        ) {
            // The two throwables go to different sinks: e1 is logged with the formatted source, e2
            // is sent to the crash reporter.
            ErrorLogger.log(
                label,
                MessageFormatter.format(source),
                e1
            )
            CrashReporter.getInstance()
                .report(e2)
        }
    }
}
