package social.core.presentation.helpers.video.iframe.providers

import android.app.Activity
import android.net.Uri
import android.os.Looper
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import social.core.domain.models.posts.VideoPlatform
import social.core.presentation.helpers.video.engine.PlaybackError
import social.core.presentation.helpers.video.engine.PlaybackState.Phase
import social.core.presentation.helpers.video.iframe.IFrameEmbedSpec
import social.core.presentation.helpers.video.iframe.IframeVideoPlayer

@RunWith(RobolectricTestRunner::class)
class TwitchIFrameEngineTest {

    private val engine = TwitchIFrameEngine(
        "post-1",
        IFrameEmbedSpec(VideoPlatform.TWITCH, "some'chan", "https://sport.example.com:8443/feed"),
        CoroutineScope(Dispatchers.Unconfined),
    )
    private val player: IframeVideoPlayer = engine
    private val webView: WebView = player.createWebView(ApplicationProvider.getApplicationContext())

    private fun request(url: String, mainFrame: Boolean) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = mainFrame
        override fun isRedirect() = false
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    @Test
    fun theStreamPageLoadsUnderTheOriginWithTheEscapedChannelAndTheBareParentHost() {
        player.setSource(player.source, false)

        val page = shadowOf(webView).lastLoadDataWithBaseURL
        assertEquals(Phase.Loading, player.state.value.phase)
        assertEquals("https://sport.example.com", page.baseUrl)
        assertTrue(page.data.contains("channel: 'some\\'chan'"))
        assertTrue(page.data.contains("parent: ['sport.example.com']"))
        assertTrue(page.data.contains("muted: true"))
        assertTrue(page.data.contains("autoplay: false"))
    }

    @Test
    fun thePlayersEventsMoveThePhaseAndIsPlayingFollowsIt() {
        player.setSource(player.source, false)
        val bridge = engine.TwitchBridge()

        bridge.onReady()
        assertEquals(Phase.Ready, player.state.value.phase)
        bridge.onPlay()
        assertTrue(player.isPlaying().value)
        bridge.onPause()
        assertEquals(Phase.Paused, player.state.value.phase)
        assertFalse(player.isPlaying().value)
        bridge.onEnded()
        assertEquals(Phase.Ended, player.state.value.phase)
    }

    @Test
    fun anOfflineChannelIsAnError() {
        engine.TwitchBridge().onOffline()

        assertEquals(Phase.Error, player.state.value.phase)
        assertEquals(PlaybackError.Unknown(message = "Twitch stream is offline"), player.state.value.error)
    }

    @Test
    fun playAndPauseRunThePlayersScriptsButAnIdlePlayerIsNotPaused() {
        Robolectric.buildActivity(Activity::class.java).setup().get().setContentView(webView)
        player.pause()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(webView).lastEvaluatedJavascript)
        assertEquals(Phase.Idle, player.state.value.phase)

        player.play()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("if (window.twitchPlayer) { window.twitchPlayer.play(); }", shadowOf(webView).lastEvaluatedJavascript)
        assertEquals(Phase.Playing, player.state.value.phase)

        player.pause()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("if (window.twitchPlayer) { window.twitchPlayer.pause(); }", shadowOf(webView).lastEvaluatedJavascript)
        assertEquals(Phase.Paused, player.state.value.phase)
    }

    @Test
    fun onlyTwitchPlayerSubframesMayLoad() {
        val client = shadowOf(webView).webViewClient

        assertFalse(client.shouldOverrideUrlLoading(webView, request("https://player.twitch.tv/?channel=x", false)))
        assertTrue(client.shouldOverrideUrlLoading(webView, request("https://ads.example.net/frame", false)))
        assertTrue(client.shouldOverrideUrlLoading(webView, request("https://player.twitch.tv/?channel=x", true)))
    }
}
