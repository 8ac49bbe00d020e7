/*
 * Draws a tinted drawable below each attached RecyclerView child except the last, across the
 * list's width inside its padding.
 */
package common.widgets

import android.graphics.Canvas
import android.graphics.drawable.Drawable

import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView

class LastItemSkippingDivider(params: Params) : RecyclerView.ItemDecoration() {

    class Params {
        @ColorInt
        var tintColor: Int = 0
        /**
         * Must be assigned before the decoration is constructed, because the constructor reads it
         * at once.
         */
        lateinit var divider: Drawable
    }

    private val divider: Drawable = params.divider

    init {
        divider.setTint(params.tintColor)
    }

    /**
     * onDrawOver paints after the children, so the divider lies on top of them. For example, a
     * child bottom of 200, a bottom margin of 8 and an intrinsic height of 2 give bounds from 208
     * to 210. With one child or none, the loop does not run.
     */
    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight

        val childCount = parent.childCount
        // -2 here intentionally, to skip the LAST element
        for (i in 0..childCount - 2) {
            val child = parent.getChildAt(i)

            val params = child.layoutParams as RecyclerView.LayoutParams

            val top = child.bottom + params.bottomMargin
            val bottom = top + divider.intrinsicHeight

            divider.setBounds(left, top, right, bottom)
            divider.draw(canvas)
        }
    }
}
