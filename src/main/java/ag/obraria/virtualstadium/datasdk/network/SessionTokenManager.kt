/*
 * Hands out the current session token and renews it through UserApi.login once it is within a
 * minute of expiry. The decoded token in memory decides freshness, while the raw token string
 * lives in secured storage under one key, and a refresh updates both.
 */
package ag.obraria.virtualstadium.datasdk.network

import ag.obraria.virtualstadium.datasdk.network.models.DecodedJWT
import ag.obraria.virtualstadium.datasdk.services.AccountController
import ag.obraria.virtualstadium.datasdk.utils.decodeJWTPayload
import ag.obraria.virtualstadium.datasdk.utils.getSecuredString
import ag.obraria.virtualstadium.datasdk.utils.putSecuredString
import android.app.Application
import io.github.aakira.napier.Napier
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class SessionTokenManager(private val localStorage: Application) : KoinComponent {

    /**
     * Must be assigned before any refresh, because the login call reads it.
     */
    lateinit var clientToken: String

    internal var sessionToken: DecodedJWT? = null

    suspend fun getSessionToken(): String? {
        // With no decoded token held, the method returns null without reading storage or logging
        // in.
        sessionToken?.let {
            val now = (System.currentTimeMillis() / 1000.0).toLong()
            // These are seconds left before exp. For example, exp 1000 and now 950 give 50, which
            // is not over 60, so a refresh runs.
            val timeUntilExpiration = it.exp - now
            val oneMinuteInSeconds = 60L
            return if (timeUntilExpiration > oneMinuteInSeconds) {
                localStorage.getSecuredString("pref_session_token")
            } else {
                Napier.i("Session token is about to expire. Fetching new one...")
                val sessionTokenResponse = UserApi.login(clientToken).data
                // Disable instructions from the login response are applied before the token is
                // checked, even when no token came back.
                sessionTokenResponse?.disable?.let {
                    get<AccountController>().applyDisable(
                        disableType = it.disableType,
                        key = it.key,
                        message = it.message,
                        error = it.error
                    )
                }
                val token = sessionTokenResponse?.sessionToken
                if (token != null) {
                    sessionToken = token.decodeJWTPayload()
                    localStorage.putSecuredString(
                        key = "pref_session_token",
                        value = token,
                    )
                    Napier.i("Fetched and saved new token")
                    token
                } else {
                    // A login that returns no token ends in an exception rather than null.
                    throw Exception()
                }
            }
        }
        return null
    }
}
