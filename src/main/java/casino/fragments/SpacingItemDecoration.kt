/*
 * Adds right spacing after every RecyclerView item except the one at the last adapter position.
 */
package casino.fragments

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration(
    private val rightSpacing: Int,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // With no adapter, or for the last item, the offset is 0. With 5 items, positions 0 to 3
        // get rightSpacing and position 4 gets 0.
        if (parent.adapter != null && parent.adapter!!.itemCount - 1 != parent.getChildAdapterPosition(view)) {
            outRect.right = rightSpacing
        } else {
            outRect.right = 0
        }
    }
}
