package common.widgets

import android.graphics.Canvas
import android.graphics.drawable.Drawable

import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView

class FirstItemSkippingDivider(params: Params) : RecyclerView.ItemDecoration() {
    class Params {
        @ColorInt
        var tintColor = 0
        lateinit var divider: Drawable
    }

    private val divider: Drawable = params.divider

    init {
        divider.setTint(params.tintColor)
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight

        val childCount = parent.childCount
        for (i in 1..<childCount) {
            val child = parent.getChildAt(i)

            val params = child.layoutParams as RecyclerView.LayoutParams

            val top = child.bottom + params.bottomMargin
            val bottom = top + divider.intrinsicHeight

            divider.setBounds(left, top, right, bottom)
            divider.draw(canvas)
        }
    }
}
