/*
 * Embeds the controller's existing WebView in Compose; the factory returns that same instance, so
 * composition never creates or configures the view.
 */
package com.selrinix.casino.gameplay.presentation.webview

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

@Composable
internal fun GameWebView(controller: GameWebViewController, modifier: Modifier) =
    AndroidView(
        modifier = modifier,
        factory = { controller.webView },
    )
