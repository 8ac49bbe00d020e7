/*
 * Exposes login state as a state flow and runs at most one login coroutine at a time on an IO
 * scope. select records the JWT and starts a login, and refresh tears the session down. The
 * Koin-provided collaborators are looked up again on every access instead of being cached.
 */
package ag.obraria.virtualstadium.datasdk.services

import ag.obraria.virtualstadium.datasdk.model.LoginState
import ag.obraria.virtualstadium.datasdk.network.SessionTokenManager
import ag.obraria.virtualstadium.datasdk.utils.CoroutineDispatchers
import ag.obraria.virtualstadium.datasdk.utils.asStateFlowWrapper
import ag.obraria.virtualstadium.datasdk.utils.putString
import io.github.aakira.napier.Napier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

internal class LoginManagerImpl : KoinComponent, ItemsProvider {
    private val scope = CoroutineScope(Dispatchers.IO)
    private val loginStateFlow = MutableStateFlow(LoginState())
    private var loginJob: Job? = null

    override fun getItems(): CoroutineDispatchers<LoginState> = loginStateFlow.asStateFlowWrapper()

    private val sessionTokenManager: SessionTokenManager
        get() = get()

    private val socketClient: SocketClient
        get() = get()

    /**
     * Disposes the session and socket, blanks the saved session token, clears JWT storage and
     * cancels any login, then publishes a fresh LoginState.
     */
    override fun refresh() {
        get<SessionFactory>().dispose()
        socketClient.destroy()
        val sessionTokenManager = sessionTokenManager
        sessionTokenManager.preferences.putString("pref_session_token", "")
        sessionTokenManager.sessionToken = null
        get<JwtStorage>().clear()
        loginJob?.cancel()
        loginJob = null
        loginStateFlow.update { _ -> LoginState() }
    }

    override fun select(jwtToken: String) {
        sessionTokenManager.updateJwt(jwtToken)
        val loginJob = loginJob
        // A missing, finished or cancelled job lets a new login start. While a job is active the
        // call only logs, even though the JWT above was already replaced.
        if (loginJob == null || !loginJob.isActive) this.loginJob = scope.launch {
            LoginSuspendLambda(this@LoginManagerImpl, jwtToken).invoke()
        }
        else Napier.d("Login in progress!")
    }
}
