/*
 * Supplies the current user's id, API key and profile from the session token, falling back to
 * DecodedJWT.DEFAULT when no token is set.
 */
package ag.obraria.virtualstadium.datasdk.services

import ag.obraria.virtualstadium.datasdk.model.User2
import ag.obraria.virtualstadium.datasdk.network.models.DecodedJWT
import ag.obraria.virtualstadium.datasdk.network.SessionTokenManager
import org.koin.core.component.KoinComponent

class SessionUserInfoProvider (
    val sessionProvider: SessionTokenManager
) : UserInfoProvider, KoinComponent {

    /**
     * Each getter rereads the token, so its value follows session changes.
     */
    override val userId: String
        get() = (sessionProvider.sessionToken ?: DecodedJWT.DEFAULT).userId

    override val apiKey: String
        get() = (sessionProvider.sessionToken ?: DecodedJWT.DEFAULT).apiKey

    /**
     * Each field reads sessionToken separately rather than once.
     */
    override fun getUser(): User2 =
        User2(
            id = userId,
            displayName = (sessionProvider.sessionToken ?: DecodedJWT.DEFAULT).displayName,
            userType = (sessionProvider.sessionToken ?: DecodedJWT.DEFAULT).userType
        )

}
