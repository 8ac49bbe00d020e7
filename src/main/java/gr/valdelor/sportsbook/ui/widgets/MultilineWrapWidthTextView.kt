/*
 * Narrows a text view's measured width to its widest wrapped line after the normal measure pass,
 * so wrapped text leaves no unused width on the right.
 */
package gr.valdelor.sportsbook.ui.widgets

import android.content.Context
import android.text.Layout
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import kotlin.math.ceil

/**
 * Text view whose measured width is its widest line plus the compound padding.
 */
class MultilineWrapWidthTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatTextView(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Before a layout exists, the width from super.onMeasure is kept.
        val layout: Layout = layout ?: return
        // Line widths are floats and are rounded up so the widest line is not clipped; 120.3
        // becomes 121 before padding is added.
        val maxLineWidth = (0 until layout.lineCount).maxOf { layout.getLineWidth(it) }
        val maxLineWidthPlusPadding = (ceil(maxLineWidth).toInt() +
                compoundPaddingLeft + compoundPaddingRight)
        setMeasuredDimension(maxLineWidthPlusPadding, measuredHeight)
    }
}
