/*
 * Turns bet-placement responses into virtual-sports notifications. A null response, or one without
 * a receipt, is ignored.
 */
package common.fragments.virtuals

import gr.valdelor.sportsbook.models.betslip.BetslipPlaceResponseDto
import kotlinx.coroutines.flow.FlowCollector

class BetReceiptCollector(private val fragment: VirtualSportsFragmentV2) : FlowCollector<BetslipPlaceResponseDto?> {
    override suspend fun emit(value: BetslipPlaceResponseDto?) {
        val bets = value?.receipt ?: return
        // Notifies once per receipt that has any virtual part, so one response can notify several
        // times.
        bets.forEach {
            if (it.parts.any { betPart -> betPart.isVirtual == true }) {
                fragment.virtualSportsViewModel.onSuccessfulVirtualBetPlacement()
            }
        }
    }
}
