/*
 * Reacts to a server status that asks for a territories refresh by having the territory manager
 * reload territories for the last known country code, using the current activity. The rule applies
 * only when the context's status code equals that one code, which is also the only entry
 * getStatusCodes returns. handle reports false and does nothing when no activity is current or the
 * stored country code is null or empty. It reports true as soon as the request has been issued,
 * before that request completes.
 */
package common.network.servererror

import com.selrinix.android_utils.toast.ToastManager
import com.selrinix.logging.Logger3
import com.selrinix.network.base.response.interceptors.servererror.RecoveryPolicy
import com.selrinix.network.base.response.interceptors.servererror.ServerErrorContext
import com.selrinix.network.base.response.interceptors.servererror.ServerErrorRule
import com.selrinix.network.utils.StatusCode
import com.selrinix.utils.tracking.ProductTracker
import common.helpers.ActivityHolder
import common.helpers.TerritoryManager

class TerritoriesUpdateErrorInterceptor(
    private val appProperties: ActivityHolder,
    private val localConfiguration: TerritoryManager,
    private val userJourneyTracker: ProductTracker,
    internal val toastDisplayer: ToastManager
) : ServerErrorRule {

    // Territory update specific error codes
    private val territoryErrorCodes = setOf(
        StatusCode.TerritoriesUpdateRequired.code
    )

    private val retryPolicy = RecoveryPolicy.Coalesce(60000)

    override fun handle(context: ServerErrorContext): Boolean {
        Logger3.logWarn("handleTerritoriesUpdateError: refreshing territories")

        val currentActivity = appProperties.currentActivity ?: return false
        val countryIsoCode = localConfiguration.lastCountryCode
        if (countryIsoCode.isNullOrEmpty()) {
            return false
        }

        // Both callbacks hide the activity's loader, so the loader is dismissed whichever one the
        // manager invokes.
        localConfiguration.requestTerritoriesFromUrl(
            currentActivity.activity,
            0,
            countryIsoCode,
            false,
            userJourneyTracker.getCurrentProductName(),
            { currentActivity.hideLoader() },
            { currentActivity.hideLoader() }
        )
        return true
    }

    override fun getErrorCode(): Int = 8
    override fun getConfig(): RecoveryPolicy = retryPolicy
    override fun getPriority(): Int = 70

    override fun matches(context: ServerErrorContext): Boolean {
        return context.statusCode == StatusCode.TerritoriesUpdateRequired.code
    }

    override fun getStatusCodes(): Set<Int> = territoryErrorCodes
}
