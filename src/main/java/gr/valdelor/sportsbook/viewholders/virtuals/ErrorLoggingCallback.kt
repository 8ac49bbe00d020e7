/*
 * Receives an exception as its result and passes it to AppUtils.logThrowable, doing nothing else
 * with it.
 */
package gr.valdelor.sportsbook.viewholders.virtuals

import common.helpers.AppUtils
import common.helpers.ResultCallbackTask

class ErrorLoggingCallback : ResultCallbackTask<Exception>() {
    override fun onResult(e: Exception) {
        AppUtils.logThrowable(e)
    }
}
