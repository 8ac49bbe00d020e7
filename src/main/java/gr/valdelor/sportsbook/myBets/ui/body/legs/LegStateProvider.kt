/*
 * Gives a leg its stream or pitch state. The app-wide active state counts only when both its id
 * and its eventId match this leg. Otherwise the closed state is returned.
 */
package gr.valdelor.sportsbook.myBets.ui.body.legs

import gr.valdelor.sportsbook.myBets.actions.BetCardDataProviders
import gr.valdelor.sportsbook.myBets.models.BetLeg
import gr.valdelor.sportsbook.myBets.models.BetLegItem
import gr.valdelor.sportsbook.myBets.models.state.PitchState
import gr.valdelor.sportsbook.myBets.models.state.StreamState

class LegStateProvider(
    val actions: BetCardDataProviders,
    val model: BetLeg,
    val selection: BetLegItem,
    val kind: Int,
) : Function0<Any> {

    /**
     * Kind 0 yields stream state; any other kind yields pitch state.
     */
    override fun invoke(): Any = when (kind) {
        0 -> {
            val raw = actions.activeStreamStateProvider()
            // Throws ClassCastException if the provider returns another type.
            raw as StreamState
            (raw.takeIf { it.id == this.model.betAndLegId && it.eventId == this.selection.eventId }
                ?: StreamState.StreamClosed)
        }

        else -> {
            val raw = actions.activePitchStateProvider()
            raw as PitchState
            (raw.takeIf { it.id == this.model.betAndLegId && it.eventId == this.selection.eventId }
                ?: PitchState.PitchClosed)
        }
    }
}
