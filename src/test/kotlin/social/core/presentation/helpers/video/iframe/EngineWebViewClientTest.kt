package social.core.presentation.helpers.video.iframe

import android.net.Uri
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import social.core.domain.models.posts.VideoPlatform
import social.core.presentation.helpers.video.engine.PlaybackError
import social.core.presentation.helpers.video.engine.PlaybackState.Phase
import social.core.presentation.helpers.video.iframe.providers.TwitchIFrameEngine

/** The page client every WebView engine installs, through the Twitch engine. */
@RunWith(RobolectricTestRunner::class)
class EngineWebViewClientTest {

    private val engine = TwitchIFrameEngine(
        "post-1",
        IFrameEmbedSpec(VideoPlatform.TWITCH, "chan", "https://sport.example.com/feed"),
        CoroutineScope(Dispatchers.Unconfined),
    )
    private val webView: WebView = engine.createWebView(RuntimeEnvironment.getApplication())
    private val client: WebViewClient = shadowOf(webView).webViewClient

    private fun request(mainFrame: Boolean) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse("https://player.twitch.tv/embed.js")
        override fun isForMainFrame() = mainFrame
        override fun isRedirect() = false
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    private val offline = object : WebResourceError() {
        override fun getErrorCode() = WebViewClient.ERROR_HOST_LOOKUP
        override fun getDescription(): CharSequence = "net::ERR_NAME_NOT_RESOLVED"
    }

    @Test
    fun aFinishedPageMakesALoadingPlayerReadyButLeavesAStartedOneAsItIs() {
        client.onPageFinished(webView, "https://sport.example.com")
        assertEquals(Phase.Ready, engine.state.value.phase)

        engine.play()
        client.onPageFinished(webView, "https://sport.example.com")
        assertEquals(Phase.Playing, engine.state.value.phase)
    }

    @Test
    fun onlyAMainFrameLoadErrorStopsThePlayerWithANetworkError() {
        client.onReceivedError(webView, request(mainFrame = false), offline)
        assertEquals(Phase.Idle, engine.state.value.phase)
        assertNull(engine.state.value.error)

        client.onReceivedError(webView, request(mainFrame = true), offline)
        assertEquals(Phase.Error, engine.state.value.phase)
        assertEquals(PlaybackError.Network, engine.state.value.error)
    }
}
