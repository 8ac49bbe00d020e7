package ag.obraria.virtualstadium.datasdk.services

import ag.obraria.virtualstadium.datasdk.model.Bet2
import ag.obraria.virtualstadium.datasdk.network.models.BetSlipShareResponse

// Flags every bet slip whose id the response reports as shared, then hands the list on.
internal class MarkBetSlipsSuspendLambda(
    private val slips: List<Bet2>,
    private val onResult: (List<Bet2>) -> Unit
) : suspend (BetSlipShareResponse) -> Unit {

    /**
     * A slot is flagged only when its betSlipId appears in sharedBetSlipIds; all others get false,
     * and the list order stays the same.
     */
    override suspend fun invoke(receiver: BetSlipShareResponse) {
        onResult(slips.map { it.copy(showBetStake = receiver.sharedBetSlipIds.contains(it.betSlipId)) })
    }
}
