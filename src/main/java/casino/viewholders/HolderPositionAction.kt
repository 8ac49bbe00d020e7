/*
 * Click listener that opens the game at a fixed position in its holder.
 */
package casino.viewholders

import android.view.View

class HolderPositionAction(
    val viewHolder: CasinoCategoryViewHolder,
    val position: Int,
) : (View) -> Unit {
    override fun invoke(view: View) {
        viewHolder.onGameClick(position)
    }
}
