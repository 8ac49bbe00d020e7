/*
 * Shows bets as loading while a share request runs, keeps its result in the view model's messages
 * and restores the earlier loading status, then opens a betslip whose chosen bets are shared with
 * the given odds type and key.
 */
package analytics

import ag.obraria.virtualstadium.datasdk.model.Bet2
import ag.obraria.virtualstadium.datasdk.model.OddsType
import ag.obraria.virtualstadium.datasdk.state.LoadingStatus
import ag.obraria.virtualstadium.braleria.model.BetsState
import kotlinx.coroutines.flow.update

suspend fun setBetShareCallbackCoroutine(
    chatViewModel: ChatViewModel2,
    betShareRequest: suspend () -> List<Bet2>,
    oddsType: OddsType,
    shareKey: String
) {
    // Saved so the finally block can put this status back even when the request throws, in which
    // case the exception propagates and no betslip opens.
    val previousLoadingState = chatViewModel._betsState.value.betLoadingState
    chatViewModel._betsState.update {
        BetsState(bets = it.bets, betLoadingState = LoadingStatus.LOADING)
    }

    try {
        chatViewModel.messages = betShareRequest()
    } finally {
        chatViewModel._betsState.update {
            BetsState(bets = it.bets, betLoadingState = previousLoadingState)
        }
    }

    val bets : List<Bet2> = chatViewModel.messages

    val closeCallback = { }
    val insertContentCallback = { sharedBet: Bet2 ->
        chatViewModel.shareBet(sharedBet, oddsType, shareKey)
    }
    chatViewModel.sessionFlow.value?.openBetslip(bets, insertContentCallback, closeCallback)

}
