/*
 * Allows vertical scrolling only when a private flag and LinearLayoutManager both allow it; both
 * constructors set the flag to true, so the result follows LinearLayoutManager.
 */
package gr.valdelor.sportsbook.ui.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager

open class NonScrollableLinearManager : LinearLayoutManager {

    constructor(context: Context?) : super(context) {
        scrollEnabled = true
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        scrollEnabled = true
    }

    private val scrollEnabled: Boolean
    override fun canScrollVertically(): Boolean {
        return scrollEnabled && super.canScrollVertically()
    }

}
