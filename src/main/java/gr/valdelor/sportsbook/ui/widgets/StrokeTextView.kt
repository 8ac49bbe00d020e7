/*
 * Draws an outline around a TextView's text. onLayout turns the text into a glyph path, and onDraw
 * strokes that path after the normal text while clipping out the glyph interiors, so only the
 * outer part of the stroke shows. The path is built from the whole text at the first line's left
 * edge and baseline, so it follows the drawn glyphs when the text fits on one line.
 */
package gr.valdelor.sportsbook.ui.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Region
import android.os.Build
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import gr.valdelor.sportsbook.StyleableIds

class StrokeTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val strokeColor: Int
    private val textPath = Path()
    private val strokeWidth: Float

    private val strokePaint: Paint = Paint()

    init {
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, StyleableIds.pairAttrsThree)
            // index 0: stroke color, index 1: stroke width
            strokeColor = typedArray.getColor(0, currentTextColor)
            strokeWidth = typedArray.getDimension(1, 0f)
            typedArray.recycle()
        } else {
            strokeColor = currentTextColor
            strokeWidth = 0f
        }

        strokePaint.let {
            // getDimension already returns pixels, and COMPLEX_UNIT_PX returns the value
            // unchanged.
            it.strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, strokeWidth, context.resources.displayMetrics)
            it.style = Paint.Style.STROKE
            it.color = strokeColor
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (strokeWidth > 0) {
            canvas.save()

            // clipOutPath exists from API 26, where clipPath with a Region.Op is deprecated.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                @Suppress("DEPRECATION")
                canvas.clipPath(textPath, Region.Op.DIFFERENCE)
            } else {
                canvas.clipOutPath(textPath)
            }

            canvas.drawPath(textPath, strokePaint)
            // Restoring drops the clip so later drawing is not limited by it.
            canvas.restore()
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        val lineLeft = layout.getLineLeft(/* line = */ 0) + paddingLeft
        val lineBaseline = (layout.getLineBaseline(/* line = */ 0) + paddingTop).toFloat()

        paint.getTextPath(text.toString(), 0, text.length, lineLeft, lineBaseline, textPath)
    }
}
