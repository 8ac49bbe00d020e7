/*
 * Keeps the status service's token in step with the signed-in user. When userIdState differs from
 * previousUserId, it resets the status service and the held chat states if the session is a ready
 * ScreenController, and then sets the new JWT. In every case it finally stores previousUserId in
 * userIdState.
 */
package chat.ui

import ag.obraria.virtualstadium.datasdk.services.ScreenController
import ag.obraria.virtualstadium.braleria.state.FlashBetState
import ag.obraria.virtualstadium.braleria.state.MatchStateStore
import ag.obraria.virtualstadium.braleria.state.MatchStatusBehaviorState
import analytics.ChatViewModel2
import analytics.SessionViewModel
import androidx.compose.runtime.MutableState

class ChatSessionSyncJob(
    private val previousUserId: String,
    private val viewModel: ChatViewModel2,
    private val tokenHolder: SessionViewModel,
    private val messagesState: MatchStatusBehaviorState,
    private val channelState: FlashBetState,
    private val draftState: MatchStateStore,
    private val jwtToken: String,
    private val userIdState: MutableState<String>
) {
    fun sync() {
        //is the current user different
        if (userIdState.value != previousUserId)
        {
            //is there a valid session
            if ((viewModel.session.value as? ScreenController)?.isReady() == true) {
                tokenHolder.statusService.reset()
                viewModel.clearStates()
                messagesState.reset()
                channelState.reset()
                draftState.clearState()
            }
            // The token is set whether or not the reset above ran.
            tokenHolder.statusService.setToken(jwtToken)
        }
        userIdState.value = previousUserId
    }
}
