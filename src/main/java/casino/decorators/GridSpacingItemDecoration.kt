/*
 * Computes per-item insets for a grid, picking rules by orientation and clearing item margins so
 * the decoration alone sets the gaps. Two span counts are in play: the local one from the layout
 * manager decides rows and columns, while the constructor's this.spanCount sets the horizontal
 * insets.
 */
package casino.decorators

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView

class GridSpacingItemDecoration(
    var spacing: Int,
    private val spanCount: Int,
    private val includeEdge: Boolean
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Requires a GridLayoutManager on the parent and MarginLayoutParams on each child; any
        // other type makes these casts throw ClassCastException.
        val layoutManager = parent.layoutManager as GridLayoutManager
        val spanCount = layoutManager.spanCount
        val orientation = layoutManager.orientation
        val position = parent.getChildAdapterPosition(view)
        val params = view.layoutParams as ViewGroup.MarginLayoutParams
        if (orientation == OrientationHelper.VERTICAL) {
            if (spacing != 0 && params.topMargin != 0) params.topMargin = 0
            // The first row, meaning positions below the span count, gets no top gap; with 3
            // spans, position 4 gets spacing.
            outRect.top = if (position < spanCount) 0 else spacing
            outRect.bottom = 0
            if (this.spanCount != 0 && params.leftMargin != 0) params.leftMargin = 0
            if (this.spanCount != 0 && params.rightMargin != 0) params.rightMargin = 0
            if (includeEdge) {
                outRect.right = this.spanCount / 2
                outRect.left = this.spanCount / 2
            } else {
                // With a single column this branch is skipped, so left and right insets are not
                // assigned here.
                if (spanCount >= 2) {
                    // Outer columns get no outer inset; inner sides share half the spacing
                    val column = position % spanCount
                    if (column == 0) {
                        outRect.left = 0
                        outRect.right = this.spanCount / 2
                    } else if (column == spanCount - 1) {
                        outRect.left = this.spanCount / 2
                        outRect.right = 0
                    } else {
                        outRect.right = this.spanCount / 2
                        outRect.left = this.spanCount / 2
                    }
                }
            }
        } else {
            outRect.left = if (position < spanCount) 0 else this.spanCount
            // In horizontal grids (position + 1) % spanCount == 1 picks the first item of each
            // column; with 3 spans positions 0, 3 and 6 get no top inset, and with 1 span nothing
            // matches, so every item gets spacing.
            outRect.top = if ((position + 1) % spanCount == 1) 0 else spacing
            outRect.bottom = 0
            outRect.right = 0
        }
    }

}
