package com.selrinix.appsflyer.event

import renlaFen.presentation.fragment.SheetConfig
import com.appsflyer.attribution.AppsFlyerRequestListener
import com.selrinix.appsflyer.logging.AppsFlyerEventRejectionException
import com.selrinix.appsflyer.logging.logError
import com.selrinix.appsflyer.logging.logInfo
import com.selrinix.appsflyer.logging.logWarning
import com.selrinix.appsflyer.model.AppsFlyerErrorCode

/**
 * Request listener for an AppsFlyer `logEvent` call. The first
 * [AppsFlyerErrorCode.STATUS_FAILURE] in the process is reported as an
 * [AppsFlyerEventRejectionException]; every other failure is logged as a warning.
 *
 * @property state The shared [EventState].
 * @property eventName Included in log messages.
 */
internal class AppsFlyerEventListener(
    private val state: EventState,
    private val eventName: String,
) : AppsFlyerRequestListener {

    override fun onSuccess() {
        logInfo("logEvent('$eventName') accepted by AppsFlyer")
    }

    override fun onError(errorCode: Int, description: String) {
        if (AppsFlyerErrorCode.fromCode(errorCode) != AppsFlyerErrorCode.STATUS_FAILURE) {
            logWarning(SheetConfig.logEventFailureMessage(errorCode, eventName, description))
            return
        }

        // compareAndSet lets exactly one caller win even when several listeners fail at once;
        // later failures fall through to a warning.
        if (state.rejectionReported.compareAndSet(false, true)) {
            // Cut the exception's own trace at the first `com.appsflyer.*` frame so it
            // points at this listener rather than the SDK's internals.
            val message = SheetConfig.logEventFailureMessage(errorCode, eventName, description)
            val exception = AppsFlyerEventRejectionException(message, null)
            // Read once so the full trace can be restored if trimming leaves no frames.
            val frozenStack = exception.stackTrace

            // Keeps frames up to the first com.appsflyer.* frame; e.g. three app frames followed
            // by SDK frames leave those three.
            exception.stackTrace = frozenStack
                .takeWhile { it.className.startsWith("com.appsflyer.").not() }
                // Keep the full stack if nothing is left rather than reporting an empty trace.
                .takeIf { it.isNotEmpty() }
                ?.toTypedArray()
                ?: frozenStack

            logError(exception)
        } else {
            // Later rejections are logged as warnings only, so just one rejection exception is
            // reported.
            logWarning(SheetConfig.logEventFailureMessage(errorCode, eventName, description) + " — a rejection was already reported in this process")
        }
    }
}
