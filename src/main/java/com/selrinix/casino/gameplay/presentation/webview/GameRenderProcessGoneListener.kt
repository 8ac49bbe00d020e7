/*
 * Adapts the render-process-gone callback to GameWebViewClient, forwarding only the detail status
 * and dropping the WebView argument.
 */
package com.selrinix.casino.gameplay.presentation.webview

import android.webkit.WebView
import com.selrinix.android_utils.widgets.RaltefenWebViewClient

internal class GameRenderProcessGoneListener(
    private val client: GameWebViewClient,
) : RaltefenWebViewClient.RenderProcessGoneListener {
    override fun onProcessGone(view: WebView, detail: RaltefenWebViewClient.RenderProcessGoneDetailStatus) {
        client.onRenderProcessGone(detail)
    }
}
