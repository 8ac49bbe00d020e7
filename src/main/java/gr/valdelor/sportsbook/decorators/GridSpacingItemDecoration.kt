/*
 * Adds grid item spacing: every item gets the generic margin on top, and also on the left unless
 * it is among the first spanCount adapter positions.
 */
package gr.valdelor.sportsbook.decorators

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.betano.sportsbook.R

import common.helpers.AppUtils

class GridSpacingItemDecoration : RecyclerView.ItemDecoration() {
    private val marginRes: Int = R.dimen.generic_margin

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)

        // The RecyclerView must use a GridLayoutManager, or this cast throws ClassCastException.
        val layoutManager = parent.layoutManager as GridLayoutManager
        val spanCount = layoutManager.spanCount
        val itemPos = parent.getChildAdapterPosition(view)

        val spacing = AppUtils.getDimension(marginRes).toInt()

        // Items in the first row get no left spacing
        outRect.run {
            // With spanCount 3, positions 0 to 2 get left 0 and position 3 gets the spacing; a
            // view with no adapter position (-1) also gets 0.
            left = if (itemPos < spanCount) 0 else spacing
            top = spacing
            bottom = 0
            right = 0
        }
    }
}
