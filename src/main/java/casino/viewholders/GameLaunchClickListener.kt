/*
 * Launches the game at a fixed tile position of a CategoryGamesViewHolder row, and an out-of-range
 * position does nothing. Otherwise it records the index, captures the matching mini item's view as
 * cachedFeedState and refreshes the category position. It then reports a CategoryClick origin to
 * gameListener, if one is set.
 */
package casino.viewholders

import android.view.View
import casino.presenters.CasinoProviderViewModel
import com.selrinix.casino.model.CachedFeedState

class GameLaunchClickListener(
    val row: CategoryGamesViewHolder,
    val position: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        val gameViewModel = row.games.getOrNull(position) ?: return
        gameViewModel.setIndexInList(position)
        row.miniGameItems.getOrNull(position)?.let {
            gameViewModel.cachedFeedState = CachedFeedState(it.view)
        }
        row.category.let { category ->
            category!!.position = row.absoluteAdapterPosition
            row.listener
                .owner
                .gameListener
                ?.onGameSelected(
                    gameViewModel,
                    CasinoProviderViewModel.GameClickOrigin.CategoryClick(category),
                    row.categoryId,
                    null
                )
        }
    }

}
