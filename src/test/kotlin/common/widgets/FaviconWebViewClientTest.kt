package common.widgets

import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FaviconWebViewClientTest {

    private val webView = WebView(ApplicationProvider.getApplicationContext())
    private val client = FaviconWebViewClient()

    private class Request(private val url: String, private val mainFrame: Boolean) : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = mainFrame
        override fun isRedirect() = false
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders(): Map<String, String> = emptyMap()
    }

    @Test
    fun aPageFaviconIsAnsweredWithAnEmptyImageAndOtherRequestsGoToTheNetwork() {
        val favicon = client.shouldInterceptRequest(webView, Request("https://example.org/favicon.ico", mainFrame = false))

        assertEquals("image/png", favicon?.mimeType)
        assertNull(favicon?.data)
        assertNull(client.shouldInterceptRequest(webView, Request("https://example.org/favicon.ico", mainFrame = true)))
        assertNull(client.shouldInterceptRequest(webView, Request("https://example.org/logo.png", mainFrame = false)))
    }

    @Test
    fun theUrlFormMatchesTheFaviconInAnyCase() {
        assertEquals("image/png", client.shouldInterceptRequest(webView, "https://example.org/FAVICON.ICO?v=2")?.mimeType)
        assertNull(client.shouldInterceptRequest(webView, "https://example.org/index.html"))
    }
}
