/*
 * Fetches active-session info from the sportsbook API and maps it to one of three states. A failed
 * call gives Unavailable. A payload flagged active gives Active, wrapping a model built from its
 * status and date. Anything else, including a null payload, gives Inactive.
 */
package common.services.responsible_gaming.lugas_germany.use_case

import com.selrinix.network.states.ResultState
import common.services.responsible_gaming.lugas_germany.model.ActiveSessionState as ActiveSession
import common.services.responsible_gaming.lugas_germany.model.Status
import gr.valdelor.sportsbook.interfaces.SportsbookApi

class GetActiveSessionStateUseCase(private val networkServiceControllerIf: SportsbookApi) {

    suspend operator fun invoke(): ActiveSessionState {
        val activeSessionInfoResponse = networkServiceControllerIf.getActiveSessionInfo()

        return when(activeSessionInfoResponse) {
            is ResultState.ErrorState -> ActiveSessionState.Unavailable
            is ResultState.SuccessState -> {
                val sessionInfo = activeSessionInfoResponse.data

                return if (sessionInfo?.isActive == true) {
                    // This runs only when isActive is true, so status resolves to Status.Active
                    // here.
                    val status = if (sessionInfo.isActive) Status.Active else Status.Inactive
                    val activeSession = ActiveSession(status, sessionInfo.date)

                    ActiveSessionState.Active(activeSession)
                } else ActiveSessionState.Inactive
            }
        }
    }

    /**
     * Unavailable stands for a failed request, which is kept apart from a session the server
     * reports as not active.
     */
    sealed class ActiveSessionState {
        class Active(val session: ActiveSession) : ActiveSessionState()
        object Inactive : ActiveSessionState()
        object Unavailable : ActiveSessionState()
    }
}
