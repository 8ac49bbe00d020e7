/*
 * Makes the FrameLayout clickable and sets the theme's selectableItemBackground as its foreground,
 * so touch feedback draws over its children.
 */
package common.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class ClickableFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {
    init {
        isClickable = true
        val attrArray = intArrayOf(android.R.attr.selectableItemBackground)
        val ta = context.obtainStyledAttributes(attrArray)
        foreground = ta.getDrawable(0)
        ta.recycle()
    }
}
