/*
 * Makes a FrameLayout behave as a toggle: each click flips its selected state. The theme's
 * selectableItemBackground is used as its foreground for touch feedback.
 */
package common.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class SelectableFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_STYLE,
    defStyleRes: Int = DEFAULT_STYLE
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    init {
        isClickable = true
        // Each click flips the selected state
        setOnClickListener { isSelected = !isSelected }
        // The TypedArray is recycled right after its single drawable is read.
        val attributes = context.obtainStyledAttributes(intArrayOf(android.R.attr.selectableItemBackground))
        foreground = attributes.getDrawable(0)
        attributes.recycle()
    }

    fun setOnSelectedStateChanged(
        onSelectedStateChanged: SelectedStateListener?
    ) {
    }

    companion object {
        /**
         * Zero as the style attribute and style resource means no default style is applied.
         */
        private const val DEFAULT_STYLE = 0
    }

    interface SelectedStateListener
}
