/*
 * Forwards game tile clicks from a category row's adapter to the row's category callbacks. Each
 * event first stamps the row's current adapter position onto the bound category, then passes the
 * holder's selectedPosition and the clicked game along.
 */
package casino.viewholders

import com.selrinix.casino.model.CasinoGameViewModel
import casino.adapters.CasinoCategoryAdapter

// MARK: - Click Listeners
class CategoryGameListener(
    val holder: CasinoCategoryViewHolder5
) : CasinoCategoryAdapter.ItemClickListener {
    override fun onGameClicked(game: CasinoGameViewModel) {
        // Nothing is reported while the holder has no category bound.
        holder.category?.let { category ->
            category.position = holder.absoluteAdapterPosition
            holder.callbacks.onGameClicked(
                holder.selectedPosition,
                category,
                game = game
            )
        }
    }

    override fun onGameActionClicked(game: CasinoGameViewModel, clickedOnScoreBar: Boolean) {
        holder.category?.let { category ->
            category.position = holder.absoluteAdapterPosition
            // Same flow as a game click, but goes to onGameInfoClicked and forwards whether the
            // tap landed on the score bar.
            holder.callbacks.onGameInfoClicked(
                holder.selectedPosition,
                category,
                game = game,
                clickedOnScoreBar = clickedOnScoreBar
            )
        }
    }
}
