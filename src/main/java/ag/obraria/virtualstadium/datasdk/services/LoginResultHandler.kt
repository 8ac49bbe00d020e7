/*
 * Applies a login response to the state of LoginManagerImpl. A response with a session token
 * stores the JWT, decodes it to register the account, applies or clears any ban and marks the
 * login LOGGED_IN. A token that fails to decode yields an ERROR state instead. A response without
 * a token records an ERROR, blanks the stored JWT, still applies any ban and closes the account
 * controller.
 */
package ag.obraria.virtualstadium.datasdk.services

import ag.obraria.virtualstadium.datasdk.model.LoginError
import ag.obraria.virtualstadium.datasdk.model.LoginState
import ag.obraria.virtualstadium.datasdk.model.LoginStatus
import ag.obraria.virtualstadium.datasdk.network.models.LoginResponse
import ag.obraria.virtualstadium.datasdk.utils.JwtDecoder
import io.github.aakira.napier.Napier
import kotlinx.coroutines.flow.update

internal class LoginResultHandler(
    private val manager: LoginManagerImpl,
) {
    suspend operator fun invoke(loginValue: LoginResponse) {
        with(loginValue) {
            if (sessionToken != null) {
                // Success: store token and update user state
                manager.sessionTokenManager().setJwt(sessionToken)

                // The token is stored before it is decoded, so it stays saved even when decoding
                // fails and the state becomes ERROR.
                JwtDecoder.decode(sessionToken)?.let { payload ->
                    manager.accountController().register(
                        userId = payload.userId,
                        displayName = payload.displayName,
                        userType = payload.userType,
                    )

                    Napier.i("Login Successful")

                    ban?.let { banInfo ->
                        manager.accountController().applyDisable(
                            type = banInfo.type,
                            reason = banInfo.reason,
                            bannedUntilTimestamp = banInfo.bannedUntilTimestamp,
                            remainingSeconds = banInfo.remainingSeconds,
                        )
                    } ?: manager.accountController().dismiss()

                    // copy keeps the other fields of the current state, while both error paths
                    // replace the whole LoginState.
                    manager.loginState.update { it.copy(loginStatus = LoginStatus.LOGGED_IN) }
                } ?: run {
                    // This runs only when decode returns null, because the let block ends with
                    // update, which returns Unit.
                    manager.loginState.update {
                        LoginState(
                            loginStatus = LoginStatus.ERROR,
                            loginError = LoginError("JWT decode error!", null),
                        )
                    }
                }
            } else {
                // Failure: Token is null
                Napier.e("Login Failed: token is null!")
                manager.loginState.update {
                    LoginState(
                        loginStatus = LoginStatus.ERROR,
                        loginError = LoginError("Token is null", null),
                    )
                }
                manager.sessionTokenManager().setJwt("")
                // A ban is applied even though the login failed, and it is applied before close
                // runs.
                ban?.let { banInfo ->
                    manager.accountController().applyDisable(
                        type = banInfo.type,
                        reason = banInfo.reason,
                        bannedUntilTimestamp = banInfo.bannedUntilTimestamp,
                        remainingSeconds = banInfo.remainingSeconds,
                    )
                }
                manager.accountController().close()
            }
        }
    }
}
