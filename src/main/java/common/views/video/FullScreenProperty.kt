/*
 * Moves a holder's WebView between its original parent and a full-screen layout whenever this
 * Boolean delegate flips. Setting true moves the WebView into the full-screen layout, attaches and
 * shows that layout, and sets the window's full-screen flag; setting false undoes the same steps
 * in reverse. The holder supplies every view and the open and close callbacks.
 */
package common.views.video

import android.app.Activity
import android.view.ViewGroup
import android.view.WindowManager
import common.helpers.extensions.makeGone
import common.helpers.extensions.makeVisible
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class FullScreenProperty(private val fullScreenHolder: FullScreenWebView) : ObservableProperty<Boolean>(false) {

    /**
     * Runs after every assignment; the equality check makes assigning the current value again a
     * no-op, so views are never added twice.
     */
    override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
        val fullScreenActivityParent = fullScreenHolder.fullScreenActivityParent
        val fullScreenLayout = fullScreenHolder.fullScreenLayout
        val webView = fullScreenHolder.webView
        val originalParent = fullScreenHolder.originalParent
        if (newValue != oldValue) {
            if (newValue) {
                // A View can have only one parent, so it leaves the original parent before being
                // added elsewhere.
                originalParent.removeView(webView)
                // Index 0 places the WebView first among the layout's children, beneath any views
                // drawn after it.
                fullScreenLayout.addView(webView, 0, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                fullScreenActivityParent.addView(fullScreenLayout)
                fullScreenActivityParent.makeVisible()
                (fullScreenActivityParent.context as? Activity)?.window?.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                // Fires only after the view tree and window flags are updated.
                fullScreenHolder.onFullScreenOpen.invoke()
            } else {
                (fullScreenActivityParent.context as? Activity)?.window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                fullScreenLayout.removeView(webView)
                fullScreenActivityParent.removeView(fullScreenLayout)
                fullScreenActivityParent.makeGone()
                originalParent.addView(webView, 0, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                fullScreenHolder.onFullScreenClose.invoke()
            }
        }
    }

}
