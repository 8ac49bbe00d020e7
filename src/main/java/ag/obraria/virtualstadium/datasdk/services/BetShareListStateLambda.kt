/*
 * Copies a BetShareState, replacing only its messages with the result of attaching the given bets.
 */
package ag.obraria.virtualstadium.datasdk.services

import ag.obraria.virtualstadium.datasdk.state.BetShareState
import ag.obraria.virtualstadium.datasdk.utils.attachReactions

private fun betShareListState(state: BetShareState, bets: List<Any?>) = state.copy(messages = state.messages.attachReactions(bets))
