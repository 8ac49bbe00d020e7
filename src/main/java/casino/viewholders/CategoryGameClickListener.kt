/*
 * Passes tile clicks from the inner category adapter to the outer CategoryItemListener, adding the
 * holder's category. Before forwarding, it clears the game's cachedFeedState. If holder.category
 * is null, the click is dropped.
 */
package casino.viewholders

import casino.adapters.CasinoCategoryAdapter
import com.selrinix.casino.model.CasinoGameViewModel

class CategoryGameClickListener(val holder: CasinoCategoryViewHolder2) : CasinoCategoryAdapter.ItemClickListener {
    override fun onGameClicked(game: CasinoGameViewModel) {
        holder.category?.let { category ->
            category.position = holder.absoluteAdapterPosition
            game.cachedFeedState = null


            holder.listener.onGameClicked(game, category)
        }
    }

    override fun onGameActionClicked(game: CasinoGameViewModel, playNow: Boolean) {
        holder.category?.let { category ->
            category.position = holder.absoluteAdapterPosition
            game.cachedFeedState = null
            holder.listener.onGameActionClicked(game, category, playNow)
        }
    }
}
