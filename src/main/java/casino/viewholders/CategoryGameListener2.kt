/*
 * Forwards tile clicks and favourite toggles from the row's adapter to the holder's listener.
 * Before each call it sets the holder's category position to the holder's current
 * absoluteAdapterPosition and passes that category along; clicks are dropped while no category is
 * bound.
 */
package casino.viewholders

import casino.adapters.CasinoCategoryAdapter
import com.selrinix.casino.model.CasinoGameViewModel

class CategoryGameListener2(val viewHolder: BecauseYouPlayedViewHolder) : CasinoCategoryAdapter.ItemClickListener {

    override fun onGameClicked(game: CasinoGameViewModel) {
        viewHolder.category?.let { category ->
            category.position = viewHolder.absoluteAdapterPosition
            viewHolder.listener.onGameClicked(category, game)
        }
    }

    override fun onGameActionClicked(game: CasinoGameViewModel, isFavourite: Boolean) {
        viewHolder.category?.let { category ->
            category.position = viewHolder.absoluteAdapterPosition
            viewHolder.listener.onGameFavoriteToggled(game, category, isFavourite)
        }
    }

}
