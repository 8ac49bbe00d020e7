/*
 * Shows a WebView's fullscreen video by laying the page's custom view over the window's decor view
 * and reports each show and hide to the VisibilityListener. It also logs page console output and
 * grants only DRM playback permission. customView holds the fullscreen view from onShowCustomView
 * until onHideCustomView.
 */
package common.widgets

import android.graphics.Bitmap
import android.view.View
import android.view.Window
import android.webkit.ConsoleMessage
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import android.widget.FrameLayout

import com.selrinix.logging.Logger3
import com.selrinix.logging.targets.LoggerType

import gr.valdelor.sportsbook.interfaces.VisibilityListener

class FullScreenChromeClient(
    private val window : Window?,
    private val onFullScreenListener:  VisibilityListener,
) : WebChromeClient() {


    override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
        // Every page console message is logged as a warning under a fixed tag, whatever its level,
        // and then the default handling runs.
        Logger3.logWarn("RaltefenChromeClient","${consoleMessage?.message()}", LoggerType.CONSOLE)
        return super.onConsoleMessage(consoleMessage)
    }

    override fun onPermissionRequest(request: PermissionRequest) {
        // Only protected-media (DRM) playback is granted; any other resource is refused.
        val playbackResources = request.resources
            .filter { it == PermissionRequest.RESOURCE_PROTECTED_MEDIA_ID }
            .toTypedArray()
        if (playbackResources.isNotEmpty()) request.grant(playbackResources) else request.deny()
    }
    var customView: View? = null


    override fun getDefaultVideoPoster(): Bitmap {
        // A new 10x10 ARGB_8888 bitmap is fully transparent, so videos show no visible poster
        // image.
        return Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)
    }

    override fun onShowCustomView(
        view: View,
        callback: CustomViewCallback
    ) {
        // A second show call first detaches the previous view, so at most one custom view sits on
        // the decor view.
        if (customView != null) {
            (window?.decorView as? FrameLayout)?.removeView(customView)
        }

        // The view is added only when the window exists and its decor view is a FrameLayout.
        // Otherwise nothing appears, but the listener is still told that fullscreen is on.
        customView = view
        (window?.decorView as? FrameLayout)?.addView(view, FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        ))
        customView?.visibility = View.VISIBLE

        onFullScreenListener?.onVisibilityChanged(true)
    }

    override fun onHideCustomView() {

        // Remove the custom view
        (window?.decorView as? FrameLayout)?.removeView(customView)
        customView?.visibility = View.GONE

        onFullScreenListener?.onVisibilityChanged(false)
    }
}
