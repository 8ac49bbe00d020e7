package common.image_processing

import android.util.Log

import com.airbnb.lottie.LottieListener
import com.selrinix.logging.Logger
import com.selrinix.logging.targets.LoggerType

/**
 * A custom error listener for handling failures during Lottie animation loading.
 * Implements the callback interface to log failures and trigger a retry action.
 */
internal class LottieErrorListener(
    private val target: ImageUtils,
    private val input: ImageUtilsInput,
) : LottieListener<Throwable> {

    /**
     * Logs the failure both as info and as a Crashlytics exception before any retry.
     */
    override fun onResult(result: Throwable) {
        Logger.logInfo(Log.INFO, "Error", "Lottie animation failed: $result")
        Logger.logException(result, LoggerType.CRASHLYTICS)

        // Execute retry logic only if a valid retry action has been provided
        val retryAction = input.retryAction
        if (retryAction != null) {
            // The retry is posted to the target's handler and does not run inside the Lottie
            // callback.
            target.handler.post { retryAction.invoke() }
        }
    }
}
