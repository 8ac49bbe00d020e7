/*
 * Handles a long press on one game of a CategoryGamesViewHolder row by reporting that game as a
 * more-info selection to the holder's listener, using the position fixed at construction.
 */
package casino.viewholders

import android.view.View

class GameLongClickListener(
    private val holder: CategoryGamesViewHolder,
    private val position: Int
) : View.OnLongClickListener {

    override fun onLongClick(v: View?): Boolean {
        return if (holder.gameTileRules.toggle(true)) {
            // If the position is out of range, getOrNull yields null and nothing is reported, but
            // the press is still consumed.
            holder.games.getOrNull(position)?.apply {
                setIndexInList(position)
                // populate position with adapter position
                holder.category!!.position = holder.absoluteAdapterPosition
                holder.listener.onGameSelected(
                    clickedGameItem = this,
                    clickedGameCategory = holder.category!!,
                    clickedCategoryId = holder.categoryId,
                    clickOriginIsMoreInfo = true
                )
            }
            true
        } else {
            false
        }
    }
}
