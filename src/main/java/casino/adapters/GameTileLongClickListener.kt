/*
 * Opens a game from a long press on a continue-playing tile, as the handler that
 * CasinoContinuePlayingInGameForYouAdapter attaches when its tile rules allow. It records the
 * tile's position on the game, reaches the enclosing ContinuePlayingViewHolder through the
 * adapter's adapterListener, stamps the category with that row's position, and asks the row's
 * listener to open the game.
 */
package casino.adapters

import android.view.View
import casino.viewModels.CasinoGamesForYouViewModel
import casino.viewholders.ContinuePlayingViewHolder

class GameTileLongClickListener(
    private val item: CasinoContinuePlayingInGameForYouAdapter.GameTileViewHolder,
    private val adapter: CasinoContinuePlayingInGameForYouAdapter
) : View.OnLongClickListener {

    override fun onLongClick(v: View?): Boolean {
        item.game?.let { game ->
            game.setIndexInList(item.absoluteAdapterPosition)
            // This requires adapterListener.value to hold a ContinuePlayingViewHolder; any other
            // value makes the cast throw.
            val viewHolder = adapter.adapterListener.value as ContinuePlayingViewHolder
            viewHolder.category?.let { category ->
                category.position = viewHolder.absoluteAdapterPosition
                // The cached feed state is cleared before openGame is called.
                game.cachedFeedState = null
                viewHolder.listener.openGame(
                    game = game,
                    clickOrigin = CasinoGamesForYouViewModel.ClickOrigin.CategoryClickOrigin(category),
                    includeFavouriteRow = true
                )
            }
            // The press counts as handled whenever the tile has a game, even when the row has no
            // category and no game is opened; it returns false only when no game is bound.
            return true
        }
        return false
    }
}
