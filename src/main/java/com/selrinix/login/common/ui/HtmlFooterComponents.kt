/*
 * Embeds a WebView in Compose to render a given HTML string as a full-width footer.
 */
package com.selrinix.login.common.ui

import android.webkit.WebView
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.viewinterop.AndroidView

internal object HtmlFooterComponents {
    @JvmStatic
    @Composable
    fun HtmlFooter(html: String, modifier: Modifier) {
        // The factory creates the WebView once; update loads the html with a null base URL, MIME
        // type and encoding, and runs again when html changes; onRelease destroys the view once it
        // leaves composition.
        AndroidView(
            modifier = modifier
                .fillMaxWidth()
                .testTag("login_otp_footer"),
            factory = { context ->
                WebView(context)
            },
            onRelease = {
                it.destroy()
            },
            update = {
                it.loadDataWithBaseURL(null, html, null, null, null)
            },
        )
    }
}
