/*
 * Forwards taps on games in a category row's grid to the row holder's listener. Before forwarding,
 * it writes the holder's current adapter position into the selected category. Both callbacks do
 * nothing while the holder has no selected category.
 */
package casino.viewholders

import casino.adapters.CasinoCategoryAdapter

import com.selrinix.casino.model.CasinoGameViewModel

class CategoryGameClickListener4(val holder: CategoryViewHolder) :
    CasinoCategoryAdapter.ItemClickListener {
    override fun onGameClicked(game: CasinoGameViewModel) {
        holder.selectedCategory?.let { category ->
            category.position = holder.absoluteAdapterPosition
            // Passes listPosition, which stays -1 unless set, rather than the adapter position it
            // just stored.
            holder.listener.gameClick(game, category, holder.listPosition)
        }
    }

    override fun onGameActionClicked(game: CasinoGameViewModel, isGameTitleVisible: Boolean) {
        holder.selectedCategory?.let { category ->
            category.position = holder.absoluteAdapterPosition
            holder.listener.gameInfoClick(game, category, holder.listPosition, isGameTitleVisible)
        }
    }
}
