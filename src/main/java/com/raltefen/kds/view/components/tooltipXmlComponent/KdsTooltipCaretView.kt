/*
 * Draws the small filled triangle of a tooltip in the fgPointerAlt theme color. Its size is 12 by
 * 6 dp, turned sideways for Left and Right. onDraw builds a fresh triangle path from the laid-out
 * width and height on every draw. The orientation is fixed per instance, which is why
 * KdsTooltipPopupView creates a new caret when the orientation changes.
 */
package com.raltefen.kds.view.components.tooltipXmlComponent

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.view.View
import com.betano.sportsbook.R
import com.google.android.material.color.MaterialColors
import com.raltefen.kds.ui.models.KdsTooltipOrientation

/** The caret triangle that points toward the anchor. KDS uses a single standard width/height. */
internal class KdsTooltipCaretView(
    context: Context,
    val orientation: KdsTooltipOrientation,
) : View(context) {

    // KDS caret dims.
    private val caretWidth = (12 * context.resources.displayMetrics.density).toInt()

    /**
     * Both dimensions truncate: at density 2.625, a width of 31.5 becomes 31px and a height of
     * 15.75 becomes 15px.
     */
    private val caretHeight = (6 * context.resources.displayMetrics.density).toInt()

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        // Falls back to dark gray when the theme lacks fgPointerAlt.
        color = MaterialColors.getColor(context, R.attr.fgPointerAlt, Color.DKGRAY)
    }

    /**
     * One path is reused for every draw and reset before each use, which avoids an allocation per
     * frame.
     */
    private val path = Path()

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val isVertical = orientation == KdsTooltipOrientation.Top || orientation == KdsTooltipOrientation.Bottom
        val measuredWidth = if (isVertical) caretWidth else caretHeight
        // Example: Left gives 6dp wide by 12dp tall, so the triangle's base runs vertically.
        val measuredHeight = if (isVertical) caretHeight else caretWidth
        // Parent specs are ignored, and the caret always takes its own fixed size.
        setMeasuredDimension(measuredWidth, measuredHeight)
    }

    override fun onDraw(canvas: Canvas) {
        // Points are placed from the actual size, so a caret laid out larger than it measured
        // stretches to fill that space.
        val w = width.toFloat()
        val h = height.toFloat()
        path.reset()
        when (orientation) {
            KdsTooltipOrientation.Top -> {
                // Points down, base on top
                path.moveTo(0f, 0f)
                path.lineTo(w, 0f)
                path.lineTo(w / 2f, h)
            }
            KdsTooltipOrientation.Bottom -> {
                // Points up, base on bottom
                path.moveTo(0f, h)
                path.lineTo(w, h)
                path.lineTo(w / 2f, 0f)
            }
            KdsTooltipOrientation.Left -> {
                // Points right, base on left
                path.moveTo(0f, 0f)
                path.lineTo(0f, h)
                path.lineTo(w, h / 2f)
            }
            KdsTooltipOrientation.Right -> {
                // Points left, base on right
                path.moveTo(w, 0f)
                path.lineTo(w, h)
                path.lineTo(0f, h / 2f)
            }
        }
        // close adds the third edge back to the start, giving a closed triangle to fill.
        path.close()
        canvas.drawPath(path, paint)
    }
}
