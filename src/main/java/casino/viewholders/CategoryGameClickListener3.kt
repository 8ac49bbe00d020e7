/*
 * Relays game and game-action clicks from a category row's game adapter to the provider adapter's
 * listener. Each click is tagged with a category-click origin and the holder's selected position.
 * Both handlers first write the holder's current absolute adapter position into the bound
 * category, and do nothing when no category is bound.
 */
package casino.viewholders

import casino.adapters.CasinoCategoryAdapter
import casino.presenters.CasinoProviderViewModel

import com.selrinix.casino.model.CasinoGameViewModel

/**
 * Forwards game clicks from a category row to the provider adapter's listener.
 */
class CategoryGameClickListener3(private val holder: CategoryGridViewHolder2) :
    CasinoCategoryAdapter.ItemClickListener {
    override fun onGameClicked(game: CasinoGameViewModel) {
        val category = holder.category?.apply { position = holder.absoluteAdapterPosition } ?: return
        val actualPosition = holder.selectedPosition

        holder.listener.adapter.listener?.onGameClick(game, CasinoProviderViewModel.GameClickOrigin.CategoryClick(category), actualPosition)
    }

    /**
     * Same flow as onGameClicked, with the login state passed through to the action handler.
     */
    override fun onGameActionClicked(game: CasinoGameViewModel, isLoggedIn: Boolean) {
        val category = holder.category?.apply { position = holder.absoluteAdapterPosition } ?: return
        val actualPosition = holder.selectedPosition

        holder.listener.adapter.listener?.onGameActionClick(
            actualPosition,
            CasinoProviderViewModel.GameClickOrigin.CategoryClick(category),
            game,
            isLoggedIn
        )
    }
}
