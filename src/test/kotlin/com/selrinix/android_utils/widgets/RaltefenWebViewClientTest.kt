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
    fun withoutAListenerTheErrorPageIsShownOnceWithTheErrorText() {
        val client = RaltefenWebViewClient(null)

        assertTrue(client.onRenderProcessGone(view, detail(crashed = true)))
        assertTrue(client.errorPageShown)
        assertTrue(client.onRenderProcessGone(view, detail(crashed = true)))

        // The error page asset, with the app's error text in place of its placeholder.
        assertEquals(1, view.loaded.size)
        assertTrue(view.loaded[0], view.loaded[0].contains("<p>" + view.resources.getString(com.betano.sportsbook.R.string.something_went_wrong) + "</p>"))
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
