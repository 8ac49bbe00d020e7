/*
 * Sealed entry kinds: Dismiss, ClearBets, and ShareBet carrying one selected UiBetData.
 */
package bet.action

import ag.obraria.virtualstadium.braleria.model.UiBetData

sealed interface BetAction: ListEntries {
    object Dismiss : BetAction
    object ClearBets : BetAction
    data class ShareBet(val selectedBet: UiBetData) : BetAction
}
