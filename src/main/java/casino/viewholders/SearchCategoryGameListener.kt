/*
 * Routes item clicks from a recently searched row. Game clicks go to the search view model of the
 * CasinoSearchFragment held by gameListener, and favourite actions go straight to gameListener.
 * Both do nothing when gameListener is null.
 */
package casino.viewholders

import casino.adapters.CasinoCategoryAdapter
import casino.fragments.CasinoSearchFragment
import com.selrinix.casino.model.CasinoGameViewModel

class SearchCategoryGameListener(val owner: RecentlySearchedViewHolder) : CasinoCategoryAdapter.ItemClickListener {
    /**
     * The cast throws ClassCastException if that object is not a CasinoSearchFragment; the true
     * flag is always passed.
     */
    override fun onGameClicked(game: CasinoGameViewModel) {
        owner.listener
            .owner
            .gameListener
            ?.let { listener ->
                (listener.a as CasinoSearchFragment)
                    .casinoSearchViewModel
                    .onGameClicked(game, true)
            }

    }

    override fun onGameActionClicked(game: CasinoGameViewModel, isFavourite: Boolean) {
        owner.listener
            .owner
            .gameListener
            ?.b(game, true, isFavourite)
    }
}
