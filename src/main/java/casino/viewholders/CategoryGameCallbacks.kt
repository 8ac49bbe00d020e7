/*
 * Receives tile clicks from the grid inside a CasinoCategoryViewHolder4 and forwards them to that
 * holder's CasinoCategoryListener with the category and position attached.
 */
package casino.viewholders

import casino.adapters.CasinoCategoryAdapter

import com.selrinix.casino.model.CasinoGameViewModel

class CategoryGameCallbacks(
    private val viewHolder: CasinoCategoryViewHolder4
) : CasinoCategoryAdapter.ItemClickListener {
    /**
     * The click is dropped when the holder has no category. Otherwise the category's position is
     * first set from absoluteAdapterPosition, and the holder's own position field is passed
     * separately.
     */
    override fun onGameClicked(game: CasinoGameViewModel) {
        viewHolder.apply {
            viewHolder.category?.let {
                it.position = viewHolder.absoluteAdapterPosition
                listener.onGameClicked(game, it, viewHolder.position)
            }
        }
    }

    /**
     * Takes the same path as onGameClicked and passes the full-screen flag through unchanged.
     */
    override fun onGameActionClicked(game: CasinoGameViewModel, isFullScreenClicked: Boolean) {
        viewHolder.apply {
            viewHolder.category?.let {
                it.position = viewHolder.absoluteAdapterPosition
                listener.onGameActionClicked(game, it, viewHolder.position, isFullScreenClicked)
            }
        }
    }

}
