/*
 * Adds a large bottom gap between RecyclerView items while keeping the first item and every top
 * edge flush.
 */
package casino.decorators

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.betano.sportsbook.R

class BottomMarginItemDecoration(
    private val context: Context
) : RecyclerView.ItemDecoration() {

    private val marginDimenRes = R.dimen.generic_margin_large

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val margin = context.resources.getDimensionPixelSize(marginDimenRes)
        // Adapter position 0 gets no bottom inset; every other item gets the dimension in pixels,
        // which is re-read on each offset pass.
        outRect.bottom = if (parent.getChildAdapterPosition(view) == 0) 0 else margin
        outRect.top = 0
    }

}
