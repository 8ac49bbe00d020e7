package social.ui.helpers.webview

import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import common.widgets.RaltefenWebView

/**
 * Shows the HTML markup [html] in a web view, resolving relative links against [baseUrl] (none when
 * null). With [wrapContent] the view is as tall as its content; otherwise it fills the height it is
 * given. The markup is loaded on every update pass of the view.
 */
@Composable
fun HtmlWebView(
    modifier: Modifier,
    html: String,
    baseUrl: String?,
    wrapContent: Boolean = false,
) {
    AndroidView(
        factory = { context ->
            RaltefenWebView(context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    if (wrapContent) ViewGroup.LayoutParams.WRAP_CONTENT else ViewGroup.LayoutParams.MATCH_PARENT,
                )
            }
        },
        modifier = modifier,
        update = { view -> view.loadDataWithBaseURL(baseUrl, html, "text/html", "UTF-8", null) },
    )
}
