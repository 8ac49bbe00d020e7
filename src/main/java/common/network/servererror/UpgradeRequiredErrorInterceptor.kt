/*
 * Handles an upgrade-required response by showing the server's message through the current
 * activity's loading state and marking the app blocked. The body is parsed as JSON and its "m"
 * string is the message. The recovery policy is disabled, and matches checks only the status code.
 */
package common.network.servererror

import com.selrinix.logging.Logger3
import com.selrinix.logging.targets.LoggerType
import com.selrinix.network.base.response.interceptors.servererror.RecoveryPolicy
import com.selrinix.network.base.response.interceptors.servererror.ServerErrorContext
import com.selrinix.network.base.response.interceptors.servererror.ServerErrorRule
import com.selrinix.network.utils.StatusCode
import common.helpers.ActivityHolder
import org.json.JSONObject

class UpgradeRequiredErrorInterceptor(
    private val appProperties: ActivityHolder
) : ServerErrorRule {

    // Upgrade specific error codes
    private val upgradeRequiredErrorCodes = setOf(
        StatusCode.UpgradeRequired.code
    )

    private val retryPolicy = RecoveryPolicy.Disabled.INSTANCE

    override fun handle(context: ServerErrorContext): Boolean {
        // A body that is not valid JSON or has no "m" string throws before setBlocked runs. The
        // exception is logged to the CRASHLYTICS and CONSOLE targets and false is returned, so the
        // app is not blocked in that case.
        return try {
            val json = JSONObject(context.body)
            val message = json.getString("m")

            // Show loading with upgrade message
            var activityHost = appProperties.currentActivity
            if (activityHost != null) {
                activityHost.setLoading(message, true)
            }
            // Blocked is set even when there is no activity, but handled is reported only when
            // the message could actually be shown.
            appProperties.setBlocked(true)

            return activityHost != null
        } catch (e: Exception) {
            Logger3.logException(e, LoggerType.CRASHLYTICS, LoggerType.CONSOLE)
            return false
        }
    }

    override fun getErrorCode(): Int = 3
    override fun getConfig(): RecoveryPolicy = retryPolicy
    override fun getPriority(): Int = 50

    override fun matches(context: ServerErrorContext): Boolean {
        return context.statusCode == StatusCode.UpgradeRequired.code
    }

    override fun getStatusCodes(): Set<Int> = upgradeRequiredErrorCodes
}
