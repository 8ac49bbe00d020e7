/*
 * Sets per-item RecyclerView offsets by a fixed direction: in horizontal lists every item except
 * the last gets spacing on its right, and in vertical lists every item gets spacing above and
 * below.
 */
package common.itemdecorators

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.selrinix.ui.enums.Direction

class DirectionItemDecorator(
    private val spacing: Int,
    private val direction: Direction
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        when (direction) {
            Direction.HORIZONTAL -> {
                val adapterPosition = parent.getChildAdapterPosition(view)
                // A view with no adapter position keeps outRect unchanged.
                if (adapterPosition == RecyclerView.NO_POSITION) return
                val lastItemIndex = state.itemCount - 1
                outRect.right =
                    if (adapterPosition == lastItemIndex) 0 else spacing
            }

            Direction.VERTICAL -> {
                outRect.apply {
                    top = spacing
                    bottom = spacing
                }
            }
        }
    }
}
