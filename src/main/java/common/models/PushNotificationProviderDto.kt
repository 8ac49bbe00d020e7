/*
 * Holds push provider settings read by Gson and reads them back with null fallbacks. Missing
 * credential strings become empty strings, and a missing or unmapped provider id becomes
 * PushProviderType.NONE. toPushCredentials is built on the two credential getters.
 */
package common.models

import com.google.gson.annotations.SerializedName
import com.selrinix.push.api.PushCredentials
import com.selrinix.push.api.PushProviderType

data class PushNotificationProviderDto(
    @SerializedName("providerId") private val _providerId: Int? = 0,
    @SerializedName("optimoveCredentials") private val _optimoveCredentials: String? = "",
    @SerializedName("optimoveMobileCredentials") private val _optimoveMobileCredentials: String? = ""
){
    val optimoveCredentials: String
        get() = _optimoveCredentials ?: ""

    val optimoveMobileCredentials: String
        get() = _optimoveMobileCredentials ?: ""

    val provider: PushProviderType
        get() = _providerId?.let {
            // A null result from byId, such as an id with no entry, also falls through to NONE.
            PushProviderType.byId[it]
        } ?: PushProviderType.NONE

    /**
     * Returns null instead of a half-filled object. A string of only spaces counts as blank here.
     */
    fun toPushCredentials(): PushCredentials? {
        val web = optimoveCredentials
        val mobile = optimoveMobileCredentials
        // Credentials are only usable when both parts are present
        return PushCredentials(web, mobile).takeIf { web.isNotBlank() && mobile.isNotBlank() }
    }
}
