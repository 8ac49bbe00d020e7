/*
 * Ties a web view's page loading to the fragment's loading indicator, showing it when a page
 * starts and hiding it when the page finishes, each time after the base client has handled the
 * callback.
 */
package gr.valdelor.sportsbook.fragments

import android.graphics.Bitmap
import android.webkit.WebView
import androidx.core.view.isVisible
import common.widgets.MinimalWebViewClient

class MelveNoWebViewClient(
    val fragment: MelveNoDetailsFragment,
    url: String
) : MinimalWebViewClient(
    url = url
) {
    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        fragment.binding.loadingIndicator.isVisible = false
    }

    override fun onPageStarted(view: WebView, url: String, favIcon: Bitmap?) {
        super.onPageStarted(view, url, favIcon)
        fragment.binding.loadingIndicator.isVisible = true
    }
}
