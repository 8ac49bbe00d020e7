/*
 * Adds spacing only at the outer horizontal edges of a RecyclerView. The first item gets spacing
 * on its left, the last item gets it on its right, and middle items copy the view's own padding
 * into the offsets. A list with one item gets no offsets.
 */
package common.itemdecorators

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class EdgeItemDecorator(
    private val spacing: Int
) : RecyclerView.ItemDecoration() {

    // Applied instead of the edge spacing when the list holds a single item
    private val singleItemHandler: (Rect) -> Unit = { rect -> rect.setEmpty() }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(
            outRect,
            view,
            parent,
            state
        )
        val itemCount = state.itemCount
        val adapterPosition = parent.getChildAdapterPosition(view)
        if (adapterPosition == RecyclerView.NO_POSITION) return

        val isSingleItem = itemCount == 1
        val isFirstItem = adapterPosition == 0
        // The position > 0 check stops the first item from also counting as the last. For example,
        // with 3 items, position 2 gets spacing on its right.
        val isLastItem = adapterPosition > 0 && adapterPosition == itemCount - 1

        // This is checked before the when, so a lone item gets an empty rect instead of the
        // first-item spacing.
        if (isSingleItem) {
            singleItemHandler.invoke(outRect)
            return
        }

        when {
            isFirstItem -> outRect.set(
                spacing,
                view.paddingTop,
                view.paddingEnd,
                view.paddingBottom
            )

            isLastItem -> outRect.set(
                view.paddingStart,
                view.paddingTop,
                spacing,
                view.paddingBottom
            )

            else -> outRect.set(
                view.paddingStart,
                view.paddingTop,
                view.paddingEnd,
                view.paddingBottom
            )
        }
    }
}
