/*
 * Provides a holder around a plain view and an item decoration that spaces side-by-side items
 * evenly. The decoration clears each item's margins and splits the spacing between neighbours. It
 * leaves no outer spacing before the first item or after the last.
 */
package casino.viewholders

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import kotlin.math.max

internal class GridSpacingViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView) {

    class SpacingItemDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(
            outRect: Rect, view: View,
            parent: RecyclerView, state: RecyclerView.State
        ) {
            (view.layoutParams as ViewGroup.MarginLayoutParams).setMargins(0, 0, 0, 0)
            val position = parent.getChildAdapterPosition(view)
            // max keeps the last position at 0 for an empty adapter. Example: with spacing 16,
            // each inner edge gets 8, so neighbours sit 16 apart.
            val lastPosition = max(0, (parent.adapter?.itemCount ?: 0) - 1)

            outRect.apply {
                bottom = 0
                top = 0
                right = if (position == lastPosition) 0 else spacing / 2
                left = if (position == 0) 0 else spacing / 2
            }
        }
    }
}
