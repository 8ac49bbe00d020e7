package common.network.servererror

import com.google.gson.Gson
import com.selrinix.network.base.response.interceptors.servererror.RecoveryPolicy
import com.selrinix.network.base.response.interceptors.servererror.ServerErrorContext
import com.selrinix.network.base.response.interceptors.servererror.ServerErrorRule
import com.selrinix.network.utils.StatusCode
import common.helpers.ActivityHolder
import common.helpers.location.LocationHelper
import common.models.BaseResponse

/**
 * Handles 403 responses whose body carries a country ban, showing its dialog and marking the app
 * as blocked.
 */
class CountryBanRule(
    private val appProperties: ActivityHolder,
    private val locationHelper: LocationHelper,
    private val gson: Gson,
) : ServerErrorRule {
    override fun getStatusCodes() = setOf(StatusCode.Forbidden.code)
    override fun getConfig(): RecoveryPolicy = RecoveryPolicy.Disabled.INSTANCE
    override fun handle(context: ServerErrorContext): Boolean {
        val body = context.body
        // Gson parses the body with the raw BaseResponse type; an empty body yields null, hence
        // the safe call.
        val response = gson.fromJson(body, BaseResponse::class.java)
        val countryBan = response?.countryBan
        if (countryBan != null) {
            val currentActivity = appProperties.currentActivity
            currentActivity?.showDialog(countryBan.title, countryBan.body, countryBan.url)
            // Blocked state and the cleared location time are set even with no activity, but
            // then the rule reports unhandled.
            appProperties.setBlocked(true)
            locationHelper.defaultDataStoreHelper.remove("RECENT_LOCATION_TIME")
            return currentActivity != null
        }
        return false
    }

    override fun matches(context: ServerErrorContext): Boolean =
        context.statusCode == StatusCode.Forbidden.code &&
                context.body.contains("cb")

    override fun getErrorCode(): Int = 1

    override fun getPriority(): Int = 30
}
