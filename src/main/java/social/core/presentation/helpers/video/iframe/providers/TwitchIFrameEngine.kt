/*
 * Loads a generated page that builds a Twitch.Player for the spec's channel, then maps the
 * player's events back to engine state through TwitchBridge. configure must register the bridge
 * before setSource loads the page, whose script calls it. setSource marks Loading. The bridge's
 * onReady marks Ready, emits the first frame and calls play() when autoPlay was asked. Later
 * events move the phase or report an offline stream as an error.
 */
package social.core.presentation.helpers.video.iframe.providers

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
 * Renders live Twitch streams via the official Twitch Embed Player JS SDK.
 */
@Suppress(
    "MagicNumber",
    "TooGenericExceptionCaught",
    "LongMethod",
    "TooManyFunctions",
)
class TwitchIFrameEngine(
    id: String,
    spec: IFrameEmbedSpec,
    scope: CoroutineScope,
) : WebViewIFrameEngine(id, spec, scope) {

    /**
     * EngineWebViewClient uses this to allow subframe navigation only under the Twitch player
     * host, while the page itself is loaded with the spec's base URL.
     */
    override fun baseUrl(): String = "https://player.twitch.tv/"

    override fun playScript(): String = playerCall("play()")

    override fun pauseScript(): String = playerCall("pause()")
    /**
     * Android exposes an added interface only to pages loaded afterwards, so this must come before
     * setSource.
     */
    override fun configure(webView: WebView) {
        webView.addJavascriptInterface(TwitchBridge(), "TwitchBridge")
    }
    /** Read in onReady to decide whether to call player.play(). */
    private var autoPlay = false

    override fun setSource(source: PlaybackSource, autoPlay: Boolean) {
        this.autoPlay = autoPlay

        // Without a WebView nothing loads and the phase is unchanged, though autoPlay is already
        // stored.
        val wv = webView ?: run {
            Logger3.logDebug("TwitchIFrameEngine", "id=$id prepare() skipped — webView is null")
            return
        }
        _state.update { it.copy(phase = PlaybackState.Phase.Loading) }

        // The embed always starts muted, whatever autoPlay is.
        val muted = "true"
        val parentDomain = spec.origin.trim().substringAfter("://").substringBefore("/").substringBefore(":")
        val channelName = escapeJsString(spec.streamId)
        val baseUrl = spec.baseUrl()

        // The script builds the player once the document has loaded. If the embed script left
        // Twitch.Player undefined, it only logs, and window.twitchPlayer stays null.
        val html = """
            <!DOCTYPE html>
            <html>
            <head>
              <meta name="viewport" content="width=640">
              <style>
                * { margin:0; padding:0; box-sizing:border-box; }
                html, body { width:100%; height:100%; background:#000; overflow:hidden; }
                #player, #player iframe { width:100%; height:100%; border:0; display:block; }
              </style>
            </head>
            <body>
              <div id="player"></div>
              <script src="https://player.twitch.tv/js/embed/v1.js"></script>
              <script>${"""
            window.twitchPlayer = null;
            function initTwitchPlayer() {
              if (typeof Twitch === 'undefined' || !Twitch.Player) {
                TwitchBridge.log('Twitch embed script not ready');
                return;
              }
              var player = new Twitch.Player('player', {
                channel: '$channelName',
                parent: ['$parentDomain'],
                muted: $muted,
                autoplay: $autoPlay,
                width: '100%',
                height: '100%'
              });
              window.twitchPlayer = player;
              player.addEventListener(Twitch.Player.READY, function() { TwitchBridge.onReady(); });
              player.addEventListener(Twitch.Player.PLAY, function() { TwitchBridge.onPlay(); });
              player.addEventListener(Twitch.Player.PAUSE, function() { TwitchBridge.onPause(); });
              player.addEventListener(Twitch.Player.ENDED, function() { TwitchBridge.onEnded(); });
              player.addEventListener(Twitch.Player.OFFLINE, function() { TwitchBridge.onOffline(); });
            }
            if (document.readyState === 'complete') {
              initTwitchPlayer();
            } else {
              window.addEventListener('load', initTwitchPlayer);
            }
        """.trimIndent()}</script>
            </body>
            </html>
        """.trimIndent()

        FS.trackWebView(wv)
        // The page's origin then has the same host as the parent domain given to the player.
        wv.loadDataWithBaseURL(baseUrl, html, "text/html", "utf-8", null)
    }

    // JS bridge; @JavascriptInterface methods run on a background thread
    @Suppress("unused")
    inner class TwitchBridge {

        @JavascriptInterface
        fun log(message: String) {
            Logger3.logDebug("TwitchIFrameEngine", "id=$id [JS] $message")
        }

        @JavascriptInterface
        fun onReady() {
            // The update is atomic on the state flow, which matters because these callbacks run
            // off the main thread.
            _state.update { it.copy(phase = PlaybackState.Phase.Ready) }
            emitFirstFrame()
            // The stored flag adds an explicit play() on top of the autoplay embed option.
            if (autoPlay) {
                evaluateJs(playerCall("play()"))
            }
        }

        @JavascriptInterface
        fun onPlay() {
            _state.update { it.copy(phase = PlaybackState.Phase.Playing) }
        }

        @JavascriptInterface
        fun onPause() {
            _state.update { it.copy(phase = PlaybackState.Phase.Paused) }
        }

        @JavascriptInterface
        fun onEnded() {
            _state.update { it.copy(phase = PlaybackState.Phase.Ended) }
        }

        @JavascriptInterface
        fun onOffline() {
            Logger3.logDebug("TwitchIFrameEngine", "id=$id Twitch stream is offline")
            // An offline channel is not retryable, unlike the YouTube bridge's errors.
            emitError(PlaybackError.Unknown(message = "Twitch stream is offline"), retryable = false)
        }
    }

    companion object {
        /**
         * The guard makes play and pause no-ops while no player exists, for instance before READY
         * or after a failed init.
         */
        private fun playerCall(command: String): String =
            "if (window.twitchPlayer) { window.twitchPlayer.$command; }"

        /** Escapes a value for use inside a single-quoted JS string in an inline script. */
        private fun escapeJsString(value: String): String =
            value.replace("\\", "\\\\").replace("'", "\\'").replace("<", "\\u003c")
    }
}
