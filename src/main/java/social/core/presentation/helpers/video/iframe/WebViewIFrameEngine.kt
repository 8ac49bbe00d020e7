/*
 * Hosts an embedded video player inside a single WebView that is built lazily by createWebView and
 * cached until release destroys it. Play and pause inject the subclass's scripts into that WebView
 * and move the shared _state flow, from which the playing flag is derived. The chrome client
 * tracks fullscreen through the custom-view callbacks and mirrors it into fullscreenState and the
 * event flow. Lifecycle callbacks forward to the WebView's own pause and resume, and onDestroy
 * releases everything. Until createWebView has run, every script and lifecycle call is a no-op
 * because webView is null.
 */
package social.core.presentation.helpers.video.iframe

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.lifecycle.LifecycleOwner
import com.fullstory.FS
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import social.core.presentation.helpers.video.engine.BufferingStart
import social.core.presentation.helpers.video.engine.ErrorOccurred
import social.core.presentation.helpers.video.engine.FirstFrame
import social.core.presentation.helpers.video.engine.FullscreenChanged
import social.core.presentation.helpers.video.engine.PlaybackError
import social.core.presentation.helpers.video.engine.PlaybackState

/**
 * Base WebView implementation for [VideoEngine].
 * Concrete engines supply [configure], [playScript], and [pauseScript].
 */
abstract class WebViewIFrameEngine(
    private val id: String,
    internal val spec: IFrameEmbedSpec,
    private val scope: CoroutineScope
) : IframeVideoPlayer {

    override fun getId(): String = id
    override fun getConfig(): IFrameEmbedSpec = spec
    /**
     * Null before createWebView and again after release, so every call that uses it goes through a
     * null-safe access.
     */
    internal var webView: WebView? = null
    private var customView: View? = null
    private var customViewCallback: WebChromeClient.CustomViewCallback? = null

    internal val _state = MutableStateFlow(PlaybackState())
    override fun getState(): StateFlow<PlaybackState> = _state.asStateFlow()

    /**
     * Stays true only while the phase is Playing; it starts as false and is collected eagerly in
     * scope.
     */
    private val playing: StateFlow<Boolean> = _state.map { it.phase == PlaybackState.Phase.Playing }.stateIn(scope, SharingStarted.Eagerly, false)
    override fun isPlaying(): StateFlow<Boolean> = playing

    /**
     * Emits are launched in scope, so the callers of the emit helpers never suspend.
     */
    private val events = MutableSharedFlow<Any>(extraBufferCapacity = 8)
    val isIdle = MutableStateFlow(false).asStateFlow()
    override fun getPlayerView(): View? = customView

    private val fullscreenState = MutableStateFlow(false)
    /**
     * True from onShowCustomView until onHideCustomView.
     */
    override fun getEvents(): StateFlow<Boolean> = fullscreenState.asStateFlow()

    override fun createWebView(context: Context): WebView {
        // Repeated calls return the cached view, and the context of any later call is ignored.
        webView?.let { return it }
        return WebView(context).apply {
            val cookieManager = CookieManager.getInstance()
            cookieManager.setAcceptCookie(true)
            cookieManager.setAcceptThirdPartyCookies(this, true)
            settings.apply {
                javaScriptEnabled = true
                domStorageEnabled = true
                // Lets playScript start media without a user tap.
                mediaPlaybackRequiresUserGesture = false
                javaScriptCanOpenWindowsAutomatically = true
                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                useWideViewPort = true
                loadWithOverviewMode = true
                allowFileAccess = false
                allowContentAccess = false
                cacheMode = WebSettings.LOAD_DEFAULT
            }

            webChromeClient = object : WebChromeClient() {
                override fun onConsoleMessage(consoleMessage: android.webkit.ConsoleMessage): Boolean {
                    // Returning true marks console messages as handled.
                    return true
                }

                override fun onShowCustomView(view: View, callback: CustomViewCallback) {
                    // A second fullscreen request while one is showing is refused at once through
                    // its own callback.
                    if (customView != null) {
                        callback.onCustomViewHidden()
                        return
                    }
                    customView = view
                    customViewCallback = callback
                    fullscreenState.value = true
                    scope.launch { events.emit(FullscreenChanged(true)) }
                }

                override fun onHideCustomView() {
                    (customView?.parent as? ViewGroup)?.removeView(customView)
                    customView = null
                    customViewCallback = null
                    fullscreenState.value = false
                    scope.launch { events.emit(FullscreenChanged(false)) }
                }

                override fun onPermissionRequest(request: PermissionRequest) {
                    // Keeps only resources listed in PROTECTED_MEDIA_IDS. If a request names
                    // camera capture plus one listed ID, only that ID is granted. If none match,
                    // the whole request is denied.
                    val granted = request.resources.filter { it in ProtectedMediaPermissions.PROTECTED_MEDIA_IDS }

                    when {
                        granted.isNotEmpty() -> request.grant(granted.toTypedArray())
                        else -> request.deny()
                    }
                }
            }
            FS.setWebViewClient(this, EngineWebViewClient(this@WebViewIFrameEngine, this))

            // Runs after the settings and clients are set, so a subclass can override them. It
            // runs once per WebView because the view is cached after it.
            configure(this)
        }.also { webView = it }
    }

    override fun attachView(view: View) {
    }

    fun exitFullscreen() {
        // Does nothing when no fullscreen callback is stored.
        customViewCallback?.onCustomViewHidden()
    }

    internal fun emitFirstFrame() {
        scope.launch { events.emit(FirstFrame()) }
    }

    override fun play() {
        webView?.onResume()
        evaluateJs(playScript())
        // The phase becomes Playing as soon as the script is posted, not when the player confirms
        // playback.
        _state.update { it.copy(phase = PlaybackState.Phase.Playing) }
    }

    override fun pause() {
        // Every phase except Idle and Released, including Buffering and Error, sends the pause
        // script.
        when (_state.value.phase) {
            PlaybackState.Phase.Idle,
            PlaybackState.Phase.Released -> Unit
            else -> {
                evaluateJs(pauseScript())
                _state.update { it.copy(phase = PlaybackState.Phase.Paused) }
            }
        }
    }

    override fun release() {
        // Fullscreen is left first, while the WebView still exists.
        exitFullscreen()

        webView?.apply {
            stopLoading()
            FS.trackWebView(this)
            // Unloads the embedded page before the view is destroyed.
            loadUrl("about:blank")
            removeAllViews()
            destroy()
        }
        webView = null
        // A second release finds webView null and only sets the phase again.
        _state.update { it.copy(phase = PlaybackState.Phase.Released) }
    }

    // ── WebView lifecycle ─────────
    override fun onPause(owner: LifecycleOwner) {
        pause()
        webView?.onPause()
    }

    override fun onResume(owner: LifecycleOwner) {
        webView?.onResume()
    }

    override fun onStart(owner: LifecycleOwner) {
        webView?.onResume()
    }

    override fun onStop(owner: LifecycleOwner) {
        webView?.onPause()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        release()
    }

    fun emitBufferingStart() {
        _state.update { it.copy(phase = PlaybackState.Phase.Buffering) }
        // Phase and event are updated together so state readers and event listeners agree.
        scope.launch { events.emit(BufferingStart.INSTANCE) }
    }

    fun emitError(error: PlaybackError, retryable: Boolean = true) {
        // The error is kept in the state, while the retryable flag travels only in the event.
        _state.update { it.copy(phase = PlaybackState.Phase.Error, error = error) }
        scope.launch { events.emit(ErrorOccurred(error, retryable)) }
    }

    internal fun evaluateJs(js: String) {
        // Runs on the view's UI thread. The null check is repeated inside because release may
        // clear webView before the posted block runs.
        webView?.post { webView?.evaluateJavascript(js, null) }
    }

    /** Subclasses implement these. */
    protected abstract fun configure(webView: WebView)
    abstract fun baseUrl(): String
    abstract fun playScript(): String
    abstract fun pauseScript(): String
}
