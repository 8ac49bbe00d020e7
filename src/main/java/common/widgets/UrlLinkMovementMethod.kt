/*
 * Turns a finger lift on a TextView into a callback with the URL of the link under the finger.
 * Other touch actions go to LinkMovementMethod. Subclasses supply onUrlClicked.
 */
package common.widgets

import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.MotionEvent
import android.widget.TextView

abstract class UrlLinkMovementMethod : LinkMovementMethod() {
    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        if (event.action != MotionEvent.ACTION_UP) {
            return super.onTouchEvent(widget, buffer, event)
        }

        var x = event.x.toInt()
        var y = event.y.toInt()
        // Moves the touch point from view coordinates into text layout coordinates by removing
        // padding and adding scroll.
        x -= widget.totalPaddingLeft
        y -= widget.totalPaddingTop
        x += widget.scrollX
        y += widget.scrollY
        val layout = widget.layout
        val line = layout.getLineForVertical(y)
        val off = layout.getOffsetForHorizontal(line, x.toFloat())
        val links = buffer
            .getSpans(off, off, URLSpan::class.java)
            .takeIf { it.isNotEmpty() }
            ?: return true
        // When spans overlap at the offset, only the first is used.
        val link = links[0].url
        onUrlClicked(link)
        return true
    }

    abstract fun onUrlClicked(url: String)

}
