/*
 * Handles a failed login by logging the API error and publishing an ERROR login state that carries
 * the error's message and details.
 */
package ag.obraria.virtualstadium.datasdk.services

import ag.obraria.virtualstadium.datasdk.model.LoginError
import ag.obraria.virtualstadium.datasdk.model.LoginState
import ag.obraria.virtualstadium.datasdk.model.LoginStatus
import ag.obraria.virtualstadium.datasdk.network.models.ApiError
import io.github.aakira.napier.Napier
import kotlinx.coroutines.flow.update

internal suspend fun LoginManagerImpl.onLoginFailure(response: ApiError) {
    val apiError = response
    Napier.e("Login failed: ${apiError.message}")
    // The whole state is replaced, so no earlier field survives.
    loginState.update {
        LoginState(
            status = LoginStatus.ERROR,
            error = LoginError(apiError.message, apiError.details)
        )
    }
}
