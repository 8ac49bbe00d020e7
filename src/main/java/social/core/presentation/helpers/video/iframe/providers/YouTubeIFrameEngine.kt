/*
 * Loads an iframe that embeds the YouTube player into the engine's WebView, then turns the
 * player's postMessage events into phase changes, buffering and errors through YTBridge. configure
 * registers the bridge before setSource writes the page, whose script relays messages to it. Play
 * and pause scripts post command messages into the iframe, which needs enablejsapi=1 in its URL.
 * Bridge calls arrive off the main thread and write the shared state flow with atomic updates.
 */
package social.core.presentation.helpers.video.iframe.providers

import android.net.Uri
import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.fullstory.FS
import com.selrinix.logging.Logger3
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.CoroutineScope
import social.core.presentation.helpers.video.engine.PlaybackError
import social.core.presentation.helpers.video.engine.PlaybackSource
import social.core.presentation.helpers.video.engine.PlaybackState
import social.core.presentation.helpers.video.iframe.IFrameEmbedSpec
import social.core.presentation.helpers.video.iframe.WebViewIFrameEngine

/**
 * Renders YouTube videos through the embedded YouTube player iframe,
 * loaded inside a [WebViewIFrameEngine]'s WebView.
 */
@Suppress("MagicNumber", "TooGenericExceptionCaught")
class YouTubeIFrameEngine(
    id: String,
    spec: IFrameEmbedSpec,
    scope: CoroutineScope,
) : WebViewIFrameEngine(id, spec, scope) {

    private var autoPlay = false

    /**
     * EngineWebViewClient admits subframes only under this URL. So with streamId "abc",
     * "…/embed/abc?x=1" loads but "…/embed/abcd" is cancelled.
     */
    override fun baseUrl(): String = "https://www.youtube.com/embed/${spec.streamId}"
    /**
     * Runs in the host page and posts a JSON command message to the player iframe.
     */
    override fun playScript(): String = postCommand(this, "playVideo")
    override fun pauseScript(): String = postCommand(this, "pauseVideo")

    /**
     * The name must be "YTBridge", because the message handler script calls that global.
     */
    override fun configure(webView: WebView) {
        webView.addJavascriptInterface(YouTubeBridge(), "YTBridge")
    }

    override fun setSource(source: PlaybackSource, autoPlay: Boolean) {
        this.autoPlay = autoPlay
        // Without a WebView nothing loads and the phase stays as it was.
        val wv = webView ?: run {
            Logger3.logDebug("YouTubeIFrameEngine", "prepare() skipped — webView is null")
            return
        }
        _state.update { it.copy(phase = PlaybackState.Phase.Loading) }
        val baseUrl = spec.baseUrl()
        val autoplay = if (autoPlay) 1 else 0
        // Read once per load, so a later change to the setting does not reach a page that is
        // already loaded.
        val mute = if (PlayerSettings.muted.value) 1 else 0
        // Percent-encodes the id so it cannot break the query string, e.g. "a b&c" becomes
        // "a%20b%26c".
        val videoId = Uri.encode(spec.streamId)
        // Passed as the origin parameter. It equals the base URL the page is loaded with, so the
        // page's actual origin matches it.
        val origin = spec.baseUrl()
        val html = """
            <!DOCTYPE html>
            <html>
            <head>
              <meta name="viewport" content="width=device-width, initial-scale=1">
              <style>
                * { margin:0; padding:0; box-sizing:border-box; }
                html, body { width:100%; height:100%; background:#000; overflow:hidden; }
                #player { width:100%; height:100%; border:0; display:block; }
              </style>
            </head>
            <body>
              <iframe
                id="player"
                src="https://www.youtube.com/embed/$videoId?autoplay=$autoplay&mute=$mute&playsinline=1&rel=0&modestbranding=1&controls=1&fs=1&enablejsapi=1&origin=$origin"
                frameborder="0"
                allow="autoplay; fullscreen; encrypted-media; picture-in-picture"
                allowfullscreen>
              </iframe>
              <script>$YOUTUBE_IFRAME_MESSAGE_HANDLER_JS</script>
            </body>
            </html>
        """.trimIndent()

        FS.trackWebView(wv)
        // Loading sets no phase here; Ready comes from EngineWebViewClient.onPageFinished or the
        // bridge's onReady.
        wv.loadDataWithBaseURL(baseUrl, html, "text/html", "utf-8", null)
    }

    @Suppress("unused")
    inner class YouTubeBridge {
        @JavascriptInterface
        fun log(message: String) {
            Logger3.logDebug("YouTubeIFrameEngine", "[JS] $message")
        }

        @JavascriptInterface
        fun onReady() {
            _state.update { it.copy(phase = PlaybackState.Phase.Ready) }
            emitFirstFrame()
        }

        @JavascriptInterface
        fun onStateChange(stateNum: Int) {
            // Codes are mapped as follows: 0 to Ended, 1 to Playing, 2 to Paused and 3 to the
            // start of buffering. Any other value leaves the state untouched.
            when (stateNum) {
                0 -> {
                    _state.update { it.copy(phase = PlaybackState.Phase.Ended) }
                }

                1 -> {
                    _state.update {
                        it.copy(phase = PlaybackState.Phase.Playing)
                    }
                }

                2 -> {
                    _state.update {
                        it.copy(phase = PlaybackState.Phase.Paused)
                    }
                }

                3 -> {
                    emitBufferingStart()
                }
            }
        }

        @JavascriptInterface
        fun onError(code: Int) {
            // The description is only logged, or carried in Unknown for unmapped codes.
            val desc = when (code) {
                2 -> "Malformed video ID"
                5 -> "HTML5 player error"
                100 -> "Video not found or private"
                101 -> "Embedding blocked by owner"
                150 -> "Embedding blocked by owner"
                152 -> "Identity denied (Error 152)"
                153 -> "Invalid configuration"
                else -> "Generic error code: $code"
            }
            Logger3.logDebug("YouTubeIFrameEngine", "YouTube error code=$code: $desc")
            // Only 100, 101 and 150 get specific errors, e.g. 152 becomes Unknown("Identity denied
            // (Error 152)").
            val mapped = when (code) {
                100 -> PlaybackError.NotFound
                101, 150 -> PlaybackError.EmbeddingDisabled
                else -> PlaybackError.Unknown(message = desc)
            }
            // Every YouTube error is marked retryable.
            emitError(mapped, retryable = true)
        }
    }

    @Suppress("unused")
    companion object {
        /** Relays the embedded player's postMessage events to YTBridge. */
        private const val YOUTUBE_IFRAME_MESSAGE_HANDLER_JS =
            "var iframe = document.getElementById('player');\n" +
                "\n" +
                "window.addEventListener('message', function(event) {\n" +
                "  if (!event.origin.match(/https?:\\/\\/(www\\.)?youtube(-nocookie)?\\.com/)) return;\n" +
                "  \n" +
                "  try {\n" +
                "    var data = (typeof event.data === 'string') ? JSON.parse(event.data) : event.data;\n" +
                "    if (!data) return;\n" +
                "\n" +
                "    if (data.event === 'infoDelivery' && data.info) {\n" +
                "      if (typeof data.info.playerState !== 'undefined') {\n" +
                "        YTBridge.onStateChange(data.info.playerState);\n" +
                "      }\n" +
                "      if (typeof data.info.error !== 'undefined' && data.info.error !== 0) {\n" +
                "        YTBridge.onError(data.info.error);\n" +
                "      }\n" +
                "    } else if (data.event === 'onReady' || data.event === 'initialDelivery') {\n" +
                "      YTBridge.onReady();\n" +
                "    } else if (data.event === 'onError') {\n" +
                "      var errorCode = (data.info && typeof data.info === 'object') ? data.info.code : data.info;\n" +
                "      YTBridge.onError(errorCode || 2);\n" +
                "    }\n" +
                "  } catch(e) {\n" +
                "    YTBridge.log('Bridge parse error: ' + e.message);\n" +
                "  }\n" +
                "});\n" +
                "\n" +
                "iframe.addEventListener('load', function() {\n" +
                "  setTimeout(function() {\n" +
                "    iframe.contentWindow.postMessage(\n" +
                "      JSON.stringify({event:'listening', id:'player', channel:'widget'}),\n" +
                "      '*'\n" +
                "    );\n" +
                "  }, 100);\n" +
                "});"

        /** YouTube IFrame API commands. */

        private fun postCommand(engine: YouTubeIFrameEngine, command: String): String =
            "document.getElementById('player').contentWindow.postMessage('{\"event\":\"command\",\"func\":\"$command\",\"args\":[${""}]}', '*');"
    }
}
