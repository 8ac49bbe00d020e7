package com.selrinix.android_utils.widgets

import android.content.Context
import android.webkit.RenderProcessGoneDetail
import android.webkit.ValueCallback
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import com.selrinix.android_utils.widgets.RaltefenWebViewClient.RenderProcessGoneDetailStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RaltefenWebViewClientTest {

    private class RecordingWebView(context: Context) : WebView(context) {
        val loaded = mutableListOf<String>()
        val scripts = mutableListOf<String>()

        override fun loadUrl(url: String) {
            loaded += url
        }

        override fun loadDataWithBaseURL(baseUrl: String?, data: String, mimeType: String?, encoding: String?, historyUrl: String?) {
            loaded += data
        }

        override fun evaluateJavascript(script: String, resultCallback: ValueCallback<String>?) {
            scripts += script
        }
    }

    private fun detail(crashed: Boolean) = object : RenderProcessGoneDetail() {
        override fun didCrash() = crashed
        override fun rendererPriorityAtExit() = 0
    }

    private val view = RecordingWebView(ApplicationProvider.getApplicationContext())

    @Test
    fun aListenerTakesOverTheLostRendererWithWhetherItCrashed() {
        val told = mutableListOf<Pair<WebView, RenderProcessGoneDetailStatus>>()
        val client = RaltefenWebViewClient { gone, status -> told += gone to status }

        assertTrue(client.onRenderProcessGone(view, detail(crashed = true)))
        assertTrue(client.onRenderProcessGone(view, detail(crashed = false)))
        assertTrue(client.onRenderProcessGone(view, null))

        assertEquals(
            listOf(
                view to RenderProcessGoneDetailStatus.DID_CRASH,
                view to RenderProcessGoneDetailStatus.DID_NOT_CRASH,
                view to RenderProcessGoneDetailStatus.NOT_AVAILABLE,
            ),
            told,
        )
        assertEquals(emptyList<String>(), view.loaded)
    }

    @Test
    fun withoutAListenerTheViewIsReplacedOnceAndTheErrorPageIsNotShownAgain() {
        val client = RaltefenWebViewClient(null)

        // The build ships no error page asset, so the view is blanked.
        assertTrue(client.onRenderProcessGone(view, detail(crashed = true)))
        assertTrue(client.errorPageShown)
        assertTrue(client.onRenderProcessGone(view, detail(crashed = true)))

        assertEquals(listOf("about:blank"), view.loaded)
    }

    @Test
    fun theThemeModeIsStoredInThePageOnlyWhenAskedAndGiven() {
        RaltefenWebViewClient.setKdsMode(view, "dark", saveKdsMode = false)
        RaltefenWebViewClient.setKdsMode(view, "", saveKdsMode = true)
        RaltefenWebViewClient.setKdsMode(view, null, saveKdsMode = true)
        RaltefenWebViewClient.setKdsMode(view, "it's", saveKdsMode = true)

        assertEquals(listOf("localStorage.setItem('kdsMode', \"it's\");"), view.scripts)
    }
}
