/*
 * Keeps descendants of a ScrollView from gaining focus: a focus search finds no candidates inside
 * it, and a request to focus a descendant reports success without giving focus to any child.
 */
package gr.valdelor.sportsbook.ui.widgets

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.widget.ScrollView

/**
 * A [ScrollView] that prevents focus triggering from the InternalView
 */
class NonFocusingScrollView : ScrollView {

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    override fun getFocusables(direction: Int): ArrayList<View> {
        return arrayListOf()
    }

    override fun onRequestFocusInDescendants(direction: Int, previouslyFocusedRect: Rect?): Boolean {
        return true
    }

}
