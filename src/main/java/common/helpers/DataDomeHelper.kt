package common.helpers

import co.datadome.sdk.DataDomeSDK
import com.selrinix.network.helpers.serviceurl.ServiceUrlProvider
import common.models.LoginRequestData
import common.models.loginrequests.TokenLoginRequestData
import java.util.Locale

/**
 * Holds the DataDome SDK once it is set up, the last login request (kept so it can be sent again
 * after a challenge) and the DataDome headers that each login carries.
 */
class DataDomeHelper(
    val urlProvider: ServiceUrlProvider,
) {
    lateinit var dataDomeSdk: DataDomeSDK

    /**
     * The language of the challenge the SDK shows.
     */
    var locale: Locale
        get() = dataDomeSdk.locale
        set(value) {
            dataDomeSdk.locale = value
        }

    var loginRequest: LoginRequestData? = null
        private set

    var tokenLoginRequest: TokenLoginRequestData? = null
        private set

    /**
     * Only one login request is kept: storing one drops the other kind.
     */
    fun storeLoginRequest(request: LoginRequestData) {
        loginRequest = request
        tokenLoginRequest = null
    }

    fun storeTokenLoginRequest(request: TokenLoginRequestData) {
        tokenLoginRequest = request
        loginRequest = null
    }

    /**
     * True for a DataDome block (403 with the X-DD-B header); false while the SDK is not yet set up.
     */
    fun verifyResponse(url: String, headers: Map<String, String>, httpCode: Int): Boolean =
        ::dataDomeSdk.isInitialized &&
            httpCode == 403 &&
            headers.keys.any { it.equals("X-DD-B", ignoreCase = true) }

    /**
     * Adds the datadome cookie the SDK keeps, if any.
     */
    fun addDataDomeHeaders(headers: MutableMap<String, String>) {
        if (!::dataDomeSdk.isInitialized) return
        dataDomeSdk.cookie?.let { headers["Cookie"] = it }
    }
}
