/*
 * Recovers from an unauthorized response for a user the helper still reports as logged in, because
 * matches checks both the status code and that flag. handle first tries a silent auto-login with
 * the saved credentials and otherwise falls back to the helper's tryAutoLogin. Every path reports
 * the error as handled, and the rule declares itself not retryable.
 */
package common.network.servererror

import com.selrinix.network.base.response.interceptors.servererror.RecoveryPolicy
import com.selrinix.network.base.response.interceptors.servererror.ServerErrorContext
import com.selrinix.network.base.response.interceptors.servererror.ServerErrorRule
import com.selrinix.network.utils.StatusCode
import common.helpers.ActivityHolder
import common.helpers.SbCasinoUserHelper
import common.helpers.UserPreferences

class UnauthorizedErrorInterceptor(
    private val appProperties: ActivityHolder,
    private val sbCasinoUserHelper: SbCasinoUserHelper,
    private val userPreferences: UserPreferences
) : ServerErrorRule {

    // Unauthorized specific error codes
    private val unauthorizedErrorCodes = setOf(
        StatusCode.Unauthorized.code
    )

    private val retryPolicy = RecoveryPolicy.Coalesce(30000)

    override fun handle(context: ServerErrorContext): Boolean {
        val activityHost = appProperties.currentActivity

        // Check if user is logged in
        if (sbCasinoUserHelper.isLoggedIn) {
            // User is logged in - try silent auto-login
            val canSilentLogin = userPreferences.isKeepLoggedIn() &&
                    userPreferences.username != null &&
                    userPreferences.password != null

            // Silent login needs all of these: keep-logged-in enabled with a stored username and
            // password, a context that allows automatic recovery, and a current activity whose
            // dialog callback is passed to autoLogin. If any one is missing, control reaches
            // tryAutoLogin below.
            if (canSilentLogin && context.autoRecoveryAllowed && activityHost != null) {
                sbCasinoUserHelper.autoLogin(
                    null,
                    null,
                    true,
                    null,
                    null,
                    null,
                    activityHost.showDialogCallback,
                    null
                )
                return true
            }
        }

        sbCasinoUserHelper.tryAutoLogin()

        return true
    }

    override fun getErrorCode(): Int = -1
    override fun isRetryable(): Boolean = false
    override fun getConfig(): RecoveryPolicy = retryPolicy
    override fun getPriority(): Int = 90

    override fun matches(context: ServerErrorContext): Boolean {
        return context.statusCode == StatusCode.Unauthorized.code && sbCasinoUserHelper.isLoggedIn
    }

    override fun getStatusCodes(): Set<Int> = unauthorizedErrorCodes
}
