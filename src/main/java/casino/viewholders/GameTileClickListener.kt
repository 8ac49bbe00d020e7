/*
 * Reports a favourite action for the game at a fixed tile position, always passing false as the
 * last argument; out-of-range positions do nothing, and the row's category must already be bound.
 */
package casino.viewholders

import android.view.View

class GameTileClickListener(
    val row: CategoryGamesViewHolder,
    val position: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        row.games.getOrNull(position)?.let { gameViewModel ->
            gameViewModel.setIndexInList(position)
            row.category.let { category ->
                category!!.position = row.absoluteAdapterPosition
                row.listener.onGameActionClicked(
                    gameViewModel,
                    category,
                    row.categoryId,
                    false
                )
            }
        }
    }

}
