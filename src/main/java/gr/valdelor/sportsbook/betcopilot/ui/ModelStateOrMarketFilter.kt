/*
 * Combines two callbacks behind one Function1: mode 0 updates a bet copilot state by setting the
 * stored list as the conversation and closing the model response, while any other mode checks
 * whether a market's typeId is in that list.
 */
package gr.valdelor.sportsbook.betcopilot.ui

import gr.valdelor.sportsbook.betcopilot.ui.model.ChatMessage2
import gr.valdelor.sportsbook.models.danae.Market

class ModelStateOrMarketFilter(
    @JvmField val typeIds: List<Any?>,
    @JvmField val mode: Int
) : Function1<Any?, Any?> {
    override fun invoke(o: Any?): Any? {
        return when (mode) {
            0 -> {
                val state = o as BetCopilotUiState
                state.copy(
                    conversation = typeIds as List<ChatMessage2>,
                    modelResponseState = BetCopilotContract.ModelResponseState.CLOSED
                )
            }
            else -> {
                val market = o as Market
                val typeId = market.typeId
                typeIds.contains(typeId)
            }
        }
    }
}
