/*
 * A single class serves two unrelated jobs, chosen by kind, and reinterprets its untyped fields
 * for each. With kind 0 it receives a web view, builds an HTML document from two strings and loads
 * it. With any other kind it receives a LazyListScope and adds one lazy item per element of a
 * list, each rendered with a three-argument function.
 */
package common.composables.webview

import android.graphics.Color
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import com.fullstory.FS
import common.widgets.RaltefenWebView
import gr.valdelor.sportsbook.betcopilot.ui.components.IndexedListAccessor
import gr.valdelor.sportsbook.betcopilot.ui.components.LazyItemRenderer
import java.io.Serializable

class WebViewContentLambda(
    @JvmField val contentHtmlPath: Serializable,
    @JvmField val urlToLoad: Any?,
    @JvmField val isTransparentBackground: Boolean,
    @JvmField val kind: Int
) : (Any?) -> Any? {
    override fun invoke(receiver: Any?): Any? {
        when {
            // For nonzero kind, contentHtmlPath must be an ArrayList and urlToLoad a Function3,
            // otherwise the casts throw ClassCastException.
            this.kind != 0 -> {
                val result = contentHtmlPath as ArrayList<*>
                val isJavaScriptDisabled = urlToLoad as Function3<*, *, *, *>
                val modifier = receiver as LazyListScope
                val width: Int = result.size
                // The item count is the list size, so an empty list adds no items; the null key
                // means items are keyed by position.
                modifier.items(width, null, IndexedListAccessor(0, result), composableLambdaInstance(2039820996, true, LazyItemRenderer(result, isJavaScriptDisabled, isTransparentBackground)) as @Composable LazyItemScope.(Int) -> Unit)
                return Unit
            } else -> {
                val webView = receiver as RaltefenWebView
                val htmlData = WebViewContent.buildHtmlDocument(contentHtmlPath as String, urlToLoad as String)
                // The background is only set when transparency is requested and is never reset
                // otherwise.
                if (isTransparentBackground) {
                    webView.setBackgroundColor(Color.TRANSPARENT)
                }
                FS.trackWebView(webView)
                // With a null base URL and no history URL, the generated HTML is loaded as UTF-8
                // text/html.
                webView.loadDataWithBaseURL(null, htmlData, "text/html", "UTF-8", null)
                return Unit
            }
        }
    }
}
