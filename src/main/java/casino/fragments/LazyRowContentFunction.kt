/*
 * Function object whose kind decides how its single argument is read. Kind 0 treats the argument
 * as a CasinoGamesForYouViewModel.Factory and builds from items. Kind 1 treats it as a
 * LazyListScope and emits one lazy item per element, keyed by ListItemSelector and drawn by
 * MarketTabLambda. Any other kind reads an element by index and returns null.
 */
package casino.fragments

import renlaFen.presentation.ListItemSelector
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import arena.presentation.components.markets.MarketTabLambda
import casino.viewModels.CasinoGamesForYouViewModel
import com.selrinix.casino.model.CasinoGameViewModel

class LazyRowContentFunction(val items: List<Any?>, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(dataStore: Any?): Any? {
        when (kind) {
            0 -> {
                val factory = dataStore as CasinoGamesForYouViewModel.Factory
                return factory.create(items as List<CasinoGameViewModel>)
            }

            1 -> {
                val lazyListAdapter = dataStore as LazyListScope
                lazyListAdapter.items(items.size, key = ListItemSelector(items, 1) as (Int) -> Any) { index ->
                    MarketTabLambda(items, 1).invoke(this, index, currentComposer, 0)
                }
                return Unit
            }

            else -> {
                // getOrNull means an index outside items does not throw.
                items.getOrNull(dataStore as Int)
                return null
            }
        }
    }
}
