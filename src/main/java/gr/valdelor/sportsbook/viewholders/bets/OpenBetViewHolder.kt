/*
 * Wraps a ComposeView as a RecyclerView item for an open bet card. It carries the card
 * configuration and two flows of per-key live scores and bet counters for the composed content to
 * read. Bet actions come from listener-backed live actions when a listener is given, and otherwise
 * from shared default callbacks.
 */
package gr.valdelor.sportsbook.viewholders.bets

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.recyclerview.widget.RecyclerView
import com.selrinix.sportsbook.betting_common.model.LiveScores
import gr.valdelor.sportsbook.fragments.LiveEventFragment
import gr.valdelor.sportsbook.myBets.actions.LiveOpenBetsActions
import gr.valdelor.sportsbook.myBets.actions.MyBetsCallbacks
import gr.valdelor.sportsbook.myBets.models.BetCounters
import gr.valdelor.sportsbook.myBets.ui.OpenBetCardConfiguration
import kotlinx.coroutines.flow.Flow

class OpenBetViewHolder(
    val composeView: ComposeView,
    val betCardConfiguration: OpenBetCardConfiguration,
    val liveOpenBetScoresPerEvent: Flow<Map<String, LiveScores?>>,
    val betCountersPerSelection: Flow<Map<String, BetCounters?>>,
    liveEventListener: LiveEventFragment.LiveEventListener?
) : RecyclerView.ViewHolder(composeView) {

    /**
     * Null when no live event listener is passed, which makes betActions fall back to the
     * companion callbacks.
     */
    val liveActions = liveEventListener?.let { LiveOpenBetsActions(it) }
    val betActions: MyBetsCallbacks = liveActions ?: MyBetsCallbacks.Companion.callbacks

    init {
        // Disposes the composition when the view leaves the window, or when it is released from
        // the RecyclerView pool if pooled.
        composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool
        )
    }
}
