/*
 * Handles 451 responses by re-checking the user's location against the last known country code.
 * The IS_RALTEFEN preference is reset first on every call. The location check then runs through
 * callbacks: success stores the country, clears the blocked state and restarts the app, while an
 * empty result or a failure shows a try-again toast.
 */
package common.network.servererror

import com.betano.sportsbook.R
import com.selrinix.contracts.restart.AppRestarter
import com.selrinix.network.base.response.interceptors.servererror.RecoveryPolicy
import com.selrinix.network.base.response.interceptors.servererror.ServerErrorContext
import com.selrinix.network.base.response.interceptors.servererror.ServerErrorRule
import com.selrinix.network.utils.StatusCode
import com.selrinix.utils.tracking.ProductTracker
import common.helpers.ActivityHolder
import common.helpers.LocalConfiguration
import common.helpers.UserPreferences
import com.selrinix.android_utils.toast.ToastManager

class LegalRestrictionRule(
    private val appProperties: ActivityHolder,
    private val localConfiguration: LocalConfiguration,
    private val userPreferences: UserPreferences,
    private val userJourneyTracker: ProductTracker,
    private val appRestarter: AppRestarter,
    private val toastDisplayer: ToastManager,
) : ServerErrorRule {

    override fun getStatusCodes() = setOf(StatusCode.UnavailableForLegalReasons.code)
    override fun getConfig(): RecoveryPolicy = RecoveryPolicy.Coalesce(60_000L)

    override fun matches(context: ServerErrorContext): Boolean =
        context.statusCode == StatusCode.UnavailableForLegalReasons.code

    override fun handle(context: ServerErrorContext): Boolean {
        try {
            // This write happens even when no activity or country code is available and the method
            // returns false.
            userPreferences.setBoolean("IS_RALTEFEN", false, true)
        } catch (exception: Exception) {
            UserPreferences.logError(exception)
        }

        val activityHost = appProperties.currentActivity
        if (activityHost != null) {
            // Both a current activity and a non-empty last country code are needed; a null or
            // empty code falls through to return false.
            localConfiguration.lastCountryCode?.let { countryCode ->
                if (countryCode.isNotEmpty()) {
                    val locationCallbackSuccess = { countryName: String?, _: String? ->
                        if (countryName.isNullOrEmpty()) {
                            toastDisplayer.showLongToast(activityHost.activity.getString(R.string.generic___please_try_again_later))
                        } else {
                            localConfiguration.setUserLastKnownCountry(countryName)
                            // Blocked state is cleared before restarting so the fresh process
                            // is not treated as blocked.
                            appProperties.clearBlockedState()

                            appRestarter.restartApp()
                        }
                    }
                    val locationCallbackFailure = { _: String? ->
                        toastDisplayer.showLongToast(activityHost.activity.getString(R.string.generic___please_try_again_later))
                    }
                    localConfiguration.checkUserLocation(
                        activityHost.activity,
                        0,
                        countryCode,
                        false,
                        userJourneyTracker.currentProductName,
                        locationCallbackSuccess,
                        locationCallbackFailure
                    )

                    // True means the check was started, not that it succeeded; the outcome arrives
                    // later through the callbacks.
                    return true
                }
            }
        }
        return false
    }

    override fun getErrorCode(): Int = 4

    override fun getPriority(): Int = 60
}
