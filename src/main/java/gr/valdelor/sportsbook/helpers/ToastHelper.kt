/*
 * Shows a dialog that cannot be cancelled, holding a WebView that loads a given URL, with isShown
 * keeping it to one at a time. The three lambdas supply, at call time, whether the view is
 * attached, a dialog builder and an inflater. A loader view stays visible until the nested web
 * view client reports that the page has finished. The close button dismisses the dialog and clears
 * the flag.
 */
package gr.valdelor.sportsbook.helpers

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ImageButton
import androidx.appcompat.app.AlertDialog
import com.betano.sportsbook.R
import com.fullstory.FS
import com.selrinix.android_utils.widgets.RaltefenWebViewClient
import common.helpers.AppUtils

class ToastHelper(
    private val isViewAttached: () -> Boolean,
    private val getAlertDialogBuilder: () -> AlertDialog.Builder?,
    private val getLayoutInflater: () -> LayoutInflater
) {

    private var isShown = false

    /**
     * Returns without effect while a dialog is open, when the view is detached, or when the
     * builder lambda returns null.
     */
    fun showDialog(url: String) {
        if (!isShown) {
            if (isViewAttached()) {
                getAlertDialogBuilder()?.also {
                    val view: View = getLayoutInflater().inflate(R.layout.dialog_webview, null)
                    it.setView(view)
                    it.setCancelable(false)
                    val alertDialog: AlertDialog = it.create()

                    // Full width, with the height taken from the content. The window is set up
                    // after create() has built the dialog.
                    alertDialog.window?.setLayout(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )

                    // A transparent window lets only the holder's own background show.
                    alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

                    val ibClose = view.findViewById<ImageButton>(R.id.ib_close)
                    val llHolder = view.findViewById<View>(R.id.ll_holder)
                    val wvDraw = view.findViewById<WebView>(R.id.wv_draw)
                    val loader = view.findViewById<View>(R.id.loader)

                    // The loader stays visible until PageLoadWebViewClient hides it in
                    // onPageFinished.
                    loader?.visibility = View.VISIBLE

                    wvDraw.webChromeClient = WebChromeClient()
                    wvDraw.webViewClient = PageLoadWebViewClient(loader)
                    val settings: WebSettings = wvDraw.getSettings()
                    settings.setJavaScriptEnabled(true)
                    FS.trackWebView(wvDraw)
                    wvDraw.loadUrl(url)

                    (llHolder.getBackground() as GradientDrawable).setColor(
                        AppUtils.getColor(
                            R.color.white
                        )
                    )

                    // In this class, only the close button resets isShown, and the dialog cannot
                    // be cancelled.
                    ibClose.setOnClickListener {
                        alertDialog.dismiss()
                        isShown = false
                    }

                    // Animates the holder's translationY to 0 once the dialog is shown. The holder
                    // only moves if its layout gives it a starting offset.
                    alertDialog.setOnShowListener(DialogInterface.OnShowListener { dialogInterface ->
                        llHolder.animate().translationY(0f)
                            .setInterpolator(DecelerateInterpolator()).start()
                    })

                    alertDialog.show()
                    // Set after show(), so a second call while the dialog is displayed returns
                    // early.
                    isShown = true
                }
            }
        }
    }

    private class PageLoadWebViewClient(
        private val loadingView: View?
    ) : RaltefenWebViewClient(
        null
    ) {
        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            loadingView?.visibility = View.GONE
        }

        /**
         * Returning true keeps the WebView from loading any navigation the page starts, so the
         * dialog stays on its first URL.
         */
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            return true
        }
    }
}
