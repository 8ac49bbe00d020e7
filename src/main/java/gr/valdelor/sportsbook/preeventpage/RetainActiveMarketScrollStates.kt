/*
 * Prunes table-market horizontal scroll states whose source object is no longer listed.
 */
package gr.valdelor.sportsbook.preeventpage

import androidx.compose.runtime.State
import com.selrinix.sportsbook.preevent.presentation.model.PreEventMarketModel
import java.util.Collections
import java.util.IdentityHashMap

fun retainActiveMarketScrollStates(
    marketTableHorizontalScrollStates: ModelStateMap,
    items: State<List<PreEventMarketModel>>
) {
    val activeMarkets = items.value
        .filterIsInstance<PreEventMarketModel.TableMarketCard>()
        .map { it.source }
    // Sources are matched by identity, not by equality.
    val activeMarketSet = Collections.newSetFromMap(
        IdentityHashMap<Any, Boolean>(activeMarkets.size)
    )
    activeMarketSet.addAll(activeMarkets)
    // Each key is checked against the identity set, so an equal but distinct source object is
    // dropped, and a list with no table cards clears every state.
    marketTableHorizontalScrollStates.stateByModel.keys.retainAll(activeMarketSet)
}
