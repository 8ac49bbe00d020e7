package social.core.presentation.helpers.video.iframe

import android.net.Uri
import android.view.View
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import android.webkit.WebView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import social.core.domain.models.posts.VideoPlatform
import social.core.presentation.helpers.video.engine.PlaybackState.Phase
import social.core.presentation.helpers.video.iframe.providers.TwitchIFrameEngine

/** The shared WebView engine rules, through the Twitch engine that builds on them. */
@RunWith(RobolectricTestRunner::class)
class WebViewIFrameEngineTest {

    private val engine = TwitchIFrameEngine(
        "post-1",
        IFrameEmbedSpec(VideoPlatform.TWITCH, "chan", "https://sport.example.com/feed"),
        CoroutineScope(Dispatchers.Unconfined),
    )
    private val webView: WebView = engine.createWebView(RuntimeEnvironment.getApplication())
    private val chrome: WebChromeClient = shadowOf(webView).webChromeClient

    private class Hidden : WebChromeClient.CustomViewCallback {
        var hidden = 0
        override fun onCustomViewHidden() { hidden++ }
    }

    private class Request(private val asked: Array<String>) : PermissionRequest() {
        var answer: List<String>? = null
        override fun getOrigin(): Uri = Uri.parse("https://player.twitch.tv")
        override fun getResources(): Array<String> = asked
        override fun grant(resources: Array<String>) { answer = resources.toList() }
        override fun deny() { answer = emptyList() }
    }

    @Test
    fun oneFullscreenViewAtATimeAndLeavingItClearsTheState() {
        val context = RuntimeEnvironment.getApplication()
        val first = View(context)
        val firstCallback = Hidden()
        val secondCallback = Hidden()

        chrome.onShowCustomView(first, firstCallback)
        chrome.onShowCustomView(View(context), secondCallback)

        assertTrue(engine.getEvents().value)
        assertSame(first, engine.getPlayerView())
        assertEquals(listOf(0, 1), listOf(firstCallback.hidden, secondCallback.hidden))

        engine.exitFullscreen()
        chrome.onHideCustomView()

        assertEquals(1, firstCallback.hidden)
        assertFalse(engine.getEvents().value)
        assertNull(engine.getPlayerView())
    }

    @Test
    fun onlyProtectedMediaIsGrantedAndARequestWithoutItIsDenied() {
        val mixed = Request(arrayOf(PermissionRequest.RESOURCE_VIDEO_CAPTURE, PermissionRequest.RESOURCE_PROTECTED_MEDIA_ID))
        val camera = Request(arrayOf(PermissionRequest.RESOURCE_VIDEO_CAPTURE))

        chrome.onPermissionRequest(mixed)
        chrome.onPermissionRequest(camera)

        assertEquals(listOf(PermissionRequest.RESOURCE_PROTECTED_MEDIA_ID), mixed.answer)
        assertEquals(emptyList<String>(), camera.answer)
    }

    @Test
    fun theWebViewIsKeptUntilReleaseWhichEndsFullscreenAndThePlayback() {
        val callback = Hidden()
        chrome.onShowCustomView(View(RuntimeEnvironment.getApplication()), callback)
        assertSame(webView, engine.createWebView(RuntimeEnvironment.getApplication()))

        engine.release()

        assertEquals(1, callback.hidden)
        assertEquals(Phase.Released, engine.getState().value.phase)
        assertEquals("about:blank", shadowOf(webView).lastLoadedUrl)
        assertNotSame(webView, engine.createWebView(RuntimeEnvironment.getApplication()))
    }
}
