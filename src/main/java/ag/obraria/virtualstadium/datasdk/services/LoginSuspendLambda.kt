/*
 * Logs a user in by name. The state goes to LOADING first. An existing session token then sets
 * LOGGED_IN with no network call; otherwise UserApi.login runs, and LoginResultHandler or
 * LoginFailureLambda handles its outcome.
 */
package ag.obraria.virtualstadium.datasdk.services

import ag.obraria.virtualstadium.datasdk.model.LoginStatus
import ag.obraria.virtualstadium.datasdk.network.UserApi
import io.github.aakira.napier.Napier
import kotlinx.coroutines.flow.update

private suspend fun loginSuspend(loginManagerImpl: LoginManagerImpl, username: String) {
    loginManagerImpl.loginState.update { currentState -> currentState.copy(loginStatus = LoginStatus.LOADING) }

    val sessionToken = loginManagerImpl.sessionTokenManager().getSessionToken()
    if (sessionToken != null) {
        Napier.d("User already logged in!")
        loginManagerImpl.loginState.update { currentState ->
            currentState.copy(
                loginStatus = LoginStatus.LOGGED_IN
            )
        }
        // Returning here skips UserApi.login, so username is ignored when a session token exists.
        return
    }
    val login = UserApi.login(username)
    login.handle(LoginResultHandler(loginManagerImpl), LoginFailureLambda(loginManagerImpl))
}
