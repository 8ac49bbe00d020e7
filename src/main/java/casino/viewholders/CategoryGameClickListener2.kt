/*
 * Forwards game taps from the nested category grid to the parent adapter's listener, tagged with a
 * CategoryClick origin and the holder's itemPosition. Before forwarding, it writes the holder's
 * absoluteAdapterPosition into the category object. When the holder has no category, both
 * callbacks do nothing.
 */
package casino.viewholders

import casino.adapters.CasinoCategoryAdapter
import casino.presenters.CasinoProviderViewModel.GameClickOrigin
import com.selrinix.casino.model.CasinoGameViewModel

class CategoryGameClickListener2(private val holder: CasinoCategoryViewHolder3) : CasinoCategoryAdapter.GameClickListener {

    override fun onGameClicked(game: CasinoGameViewModel) {
        val category = holder.category
        if (category != null) {
            // This changes the shared category object itself; if the holder is not currently
            // bound, absoluteAdapterPosition is RecyclerView.NO_POSITION (-1).
            category.position = holder.absoluteAdapterPosition
            val listener = holder.listener
            val itemPosition = holder.itemPosition
            // Nothing is sent when the parent adapter has no listener.
            listener.adapter.let { main ->
                main.listener?.onGameSelected(
                    game = game,
                    origin = GameClickOrigin.CategoryClick(category),
                    position = itemPosition,
                )
            }
        }
    }

    /**
     * Follows the same steps as onGameClicked, and passes bringToFront through unchanged.
     */
    override fun onGameInfoClicked(
        game: CasinoGameViewModel,
        bringToFront: Boolean,
    ) {
        val category = holder.category
        if (category != null) {
            category.position = holder.absoluteAdapterPosition
            val listener = holder.listener
            val itemPosition = holder.itemPosition
            listener.adapter.let { main ->
                main.listener?.onGameInfoClick(
                    position = itemPosition,
                    origin = GameClickOrigin.CategoryClick(category),
                    game = game,
                    bringToFront = bringToFront,
                )
            }
        }
    }

}
