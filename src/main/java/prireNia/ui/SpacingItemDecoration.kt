/*
 * Adds fixed spacing between RecyclerView items: to the right of each horizontal item except the
 * last, or below every vertical item.
 */
package prireNia.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.selrinix.ui.enums.Direction

class SpacingItemDecoration(private val spacing: Int, private val direction: Direction): RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        when (direction) {
            // With 5 items, position 4 gets a right offset of 0 and the others get spacing.
            Direction.HORIZONTAL -> outRect.right = if (parent.getChildAdapterPosition(view) == state.itemCount -1) 0 else spacing
            Direction.VERTICAL -> outRect.bottom = spacing
        }
    }
}
