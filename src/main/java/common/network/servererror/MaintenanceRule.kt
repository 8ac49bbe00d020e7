/*
 * Handles 503 responses by showing a maintenance screen, or the casino screen, on the current
 * activity and then marking the app as blocked. matches ties the URL to the active product. handle
 * takes the maintenance content either from a known HTML protection page or from the JSON
 * maintenance field, and showMaintenance chooses which screen to open.
 */
package common.network.servererror

import casino.activities.CasinoActivity
import com.betano.sportsbook.R
import com.google.gson.Gson
import com.selrinix.network.base.response.interceptors.servererror.RecoveryPolicy
import com.selrinix.network.base.response.interceptors.servererror.ServerErrorContext
import com.selrinix.network.base.response.interceptors.servererror.ServerErrorRule
import com.selrinix.network.utils.StatusCode
import com.selrinix.utils.enums.Product
import com.selrinix.utils.tracking.ProductTracker
import common.activities.ActivityHost
import common.fragments.MaintenanceActivity
import common.helpers.ActivityHolder
import common.helpers.LocalConfiguration
import common.models.BaseResponse
import common.models.MaintenanceDto

class MaintenanceRule(
    private val appProperties: ActivityHolder,
    private val localConfiguration: LocalConfiguration,
    private val gson: Gson,
    private val userJourneyTracker: ProductTracker,
) : ServerErrorRule {

    override fun getStatusCodes() = setOf(StatusCode.ServiceUnavailable.code)
    override fun getConfig(): RecoveryPolicy = RecoveryPolicy.Disabled.INSTANCE

    override fun handle(context: ServerErrorContext): Boolean {
        val currentActivity = appProperties.currentActivity
        return currentActivity?.let {
            val body = context.body
            // An HTML protection page is not JSON, so it gets a screen built from string resources
            // and never reaches the parser.
            if (body.contains("<!DOCTYPE HTML>") && body.contains("DDoS protection by CloudFlare")) {
                showMaintenance(
                    currentActivity,
                    MaintenanceDto(
                        title = it.activity.getString(R.string.app_name),
                        body =
                            it.activity.getString(R.string.maintenance___not_available_under_attack),
                    )
                )
                // let is inline, so this return leaves handle itself.
                return true
            }

            val response = gson.fromJson(body, BaseResponse::class.java)
            val maintenance = response?.maintenance
            // A parsed body without a maintenance field leaves the error unhandled, and nothing is
            // marked blocked.
            if (maintenance != null) {
                showMaintenance(currentActivity, maintenance)
                true
            } else {
                false
            }
        } ?: false
    }

    /**
     * Matches only while not already blocked and not logged in, so one maintenance
     * screen replaces repeated ones.
     */
    override fun matches(context: ServerErrorContext): Boolean =
        context.statusCode == StatusCode.ServiceUnavailable.code &&
                context.url.isNotEmpty() &&
                run {
                    val url = context.url
                    var product: Product? = userJourneyTracker.getCurrentProduct()
                    // An undefined or null product is treated as sportsbook.
                    if (product == Product.UNDEFINED) {
                        product = null
                    }
                    product = product ?: Product.SPORTSBOOK
                    // Casino matches only URLs containing "casino", and sportsbook only URLs
                    // without it; for example, an undefined product with a URL containing "casino"
                    // matches neither.
                    val casinoMaintenance = product == Product.CASINO && url.contains("casino")
                    val sportsbookMaintenance =
                        product == Product.SPORTSBOOK && !url.contains("casino")
                    (casinoMaintenance || sportsbookMaintenance) && !appProperties.isBlocked &&
                            appProperties.currentActivity?.isLoggedIn != true
                }

    private fun showMaintenance(
        currentActivity: ActivityHost,
        maintenanceDto: MaintenanceDto,
    ) {
        val casinoEnabledForWebView = localConfiguration.configuration.isCasinoInBrowser
        val isSportsbookInMaintenance =
            maintenanceDto.isCasinoAvailable && maintenanceDto.isAutoRedirectEnabled
        // The casino screen opens only when the body marks casino as available with auto-redirect
        // enabled and casino is not set to run in the browser; every other case gets the
        // maintenance screen.
        if (isSportsbookInMaintenance && casinoEnabledForWebView.not()) {
            currentActivity.activity.startActivity(CasinoActivity.create(currentActivity.activity))
        } else {
            currentActivity.activity.startActivity(
                MaintenanceActivity.create(currentActivity.activity, maintenanceDto)
            )
        }
        appProperties.setBlocked(true)
    }

    override fun getErrorCode(): Int = 2

    override fun getPriority(): Int = 40
}
