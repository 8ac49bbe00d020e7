/*
 * Hosts a stream in a Compose window, either as a native PlayerView backed by an ExoPlayer or as a
 * WebView that embeds the stream URL in an iframe, driven by the uiState of a
 * StreamPlayerViewModel. showPlayer stores the settings, installs the onPlayerChanged,
 * onPlayerEvent and onStateChanged callbacks and asks the view model to start playback. Content
 * collects uiState and relays each changed field through a LaunchedEffect into those callbacks,
 * and onPlayerChanged calls setPlayerView to build, swap or reuse the player view. playerView
 * lives in Compose state, so replacing it rebuilds the factory handed to StreamPlayerFullWindow.
 * resetPlayer releases the player and clears every callback, so a fresh showPlayer call is needed
 * before any further source is shown.
 */
package streamPlayer.presentation

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import androidx.fragment.app.FragmentActivity
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.KdsThemeConfig
import com.selrinix.android_utils.toast.ToastEntryPoint
import com.selrinix.network.helpers.OkHttpCookieManager
import common.helpers.WebThemingStrategy
import common.widgets.RaltefenWebView
import dagger.hilt.android.EntryPointAccessors
import java.net.CookieHandler
import java.net.URI
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay
import streamPlayer.StreamPlayerViewModel
import streamPlayer.domain.builders.PlaybackListener
import streamPlayer.domain.builders.RenderProcessGoneHandler
import streamPlayer.domain.builders.setStreamMediaSource
import streamPlayer.domain.entities.StreamPlayerControl
import streamPlayer.domain.entities.StreamPlayerControls
import streamPlayer.domain.entities.StreamPlayerHUD
import streamPlayer.domain.entities.StreamPlayerSource
import streamPlayer.domain.entities.StreamPlayerSource.PlaybackSource
import streamPlayer.domain.entities.StreamPlayerSource.WebPlayback
import streamPlayer.domain.entities.StreamPlayerWidget
import streamPlayer.domain.entities.StreamWebChromeClient
import streamPlayer.domain.entities.StreamWebViewClient
import streamPlayer.domain.entities.WindowState
import streamPlayer.domain.models.StreamPlayerConfig
import streamPlayer.domain.models.StreamPlayerEvent
import streamPlayer.domain.models.StreamPlayerReplay
import streamPlayer.domain.models.StreamPlayerSettings
import streamPlayer.presentation.components.widgets.ExclusivityLogoWidget
import streamPlayer.presentation.components.widgets.ReplaysWidget
import streamPlayer.presentation.components.widgets.ToggleWidget

/**
 * Until showPlayer runs, the callbacks are null and uiState changes collected in Content have no
 * effect; without a viewModel, Content renders nothing and no player view can be built.
 */
@UnstableApi
@SuppressLint("SetJavaScriptEnabled")
class StreamPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var viewModel: StreamPlayerViewModel? = null
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * Last source handed to setPlayerView; it drives the early return for a repeated source and,
     * through its kind, the choice between reusing the ExoPlayer and rebuilding the view.
     */
    private var currentPlayer: StreamPlayerSource? = null
    /**
     * Written by the onPlayerEvent callback from uiState.config and cleared by resetPlayer.
     */
    private var playerConfig: StreamPlayerConfig? = null
    private var onPlayerEvent: ((StreamPlayerConfig?) -> Unit)? = null
    /**
     * Last window state delivered through onStateChanged; resetPlayer and the back handler read it
     * to decide whether to minimize first.
     */
    internal var playerState: WindowState? = null
    private var onStateChanged: ((WindowState?) -> Unit)? = null
    internal var settings: StreamPlayerSettings? = null
    internal var placeholderDrawable: Drawable? = null
    /**
     * Kept as Compose state so Content, which keys effects and the view factory on playerView,
     * recomposes whenever the view is replaced, including when a WebView switches to or from its
     * fullscreen custom view.
     */
    private val playerViewState: MutableState<View?> = mutableStateOf(null)
    private var playerView by playerViewState

    /**
     * Set by showPlayer and cleared by resetPlayer; while it is null, player changes from uiState
     * are dropped.
     */
    private val onPlayerChangedState: MutableState<((StreamPlayerSource?) -> Unit)?> = mutableStateOf(null)
    private var onPlayerChanged by onPlayerChangedState

    /**
     * Baseline for onConfigurationChanged; it is updated only when the orientation actually
     * differs.
     */
    private var orientation: Int = resources.configuration.orientation

    /**
     * WebView whose fullscreen custom view is on screen. While it is set, playerView holds that
     * custom view rather than the WebView, so releasePlayer destroys this WebView separately.
     */
    private var fullScreenWebView: WebView? = null

    /**
     * Only a PlayerView is affected, with volume 0 when muted and 1 otherwise; web playback keeps
     * its own volume.
     */
    private fun setPlayerMuted(isMuted: Boolean) {
        (playerView as? PlayerView)?.player?.volume = if (isMuted) 0.toFloat() else 1.toFloat()
    }

    /**
     * Non-null only when playerView is a PlayerView whose player is an ExoPlayer; a null result
     * sends setPlayerView down the rebuild path.
     */
    private fun getExoPlayer(): ExoPlayer? = if (playerView is PlayerView && (playerView as PlayerView).player is ExoPlayer) (playerView as PlayerView).player as ExoPlayer else null

    private fun setPlayerView(player: StreamPlayerSource) {
        // Setting the same source again returns early while the view is shown, so the state
        // collector can re-deliver the current player without restarting playback.
        if (currentPlayer == player && playerView?.visibility == View.VISIBLE) {
            return
        }
        // Captured before currentPlayer is overwritten, so the reuse check compares the old kind
        // with the new one.
        val previousPlayer = currentPlayer
        currentPlayer = player
        val exoPlayer = getExoPlayer()

        // For example, switching from a live PlaybackSource to a replay keeps the same ExoPlayer
        // and PlayerView. The listener attached when the ExoPlayer was built, with the callbacks
        // of that earlier source, stays in place.
        if (
            previousPlayer is PlaybackSource &&
            player is PlaybackSource &&
            exoPlayer != null
        ) {
            // Reuse the running ExoPlayer and only swap its media source
            setStreamMediaSource(context, exoPlayer, player.url)
        } else {
            // Any other combination, such as web to native, frees the old ExoPlayer or WebView
            // before a new view is assigned.
            releasePlayer()
            // With no viewModel, playerView becomes null, and the visibility update at the end
            // does nothing.
            playerView = viewModel?.let { vm ->
                when (player) {
                    is PlaybackSource -> {
                        val playbackUrl = player.url
                        val onPlaybackError = player.onPlaybackError
                        val onPlaybackStateChanged = { state: Int -> vm.onPlaybackStateChanged(state) }
                        val onPlaybackSuccess = { player.onPlaybackSuccess() }
                        // The source is passed along with the playing flag, so the view model can
                        // tell which stream changed state.
                        val onIsPlayingChanged = { isPlaying: Boolean -> vm.onIsPlayingChanged(player, isPlaying) }

                        // With playWhenReady set, playback begins as soon as the media is ready,
                        // without a separate play call.
                        val newExoPlayer = ExoPlayer.Builder(context).build().apply {
                            playWhenReady = true
                            addListener(
                                PlaybackListener(
                                    onIsPlayingChanged,
                                    this,
                                    onPlaybackSuccess,
                                    onPlaybackStateChanged,
                                    onPlaybackError
                                )
                            )
                            // The media source is set after the listener is added, so the listener
                            // sees the first state changes of this stream.
                            setStreamMediaSource(context, this, playbackUrl)
                        }

                        PlayerView(context).apply {
                            // Transport controls come from the Compose StreamPlayerControls, so
                            // the built-in controller stays off.
                            useController = false
                            resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
                            this.player = newExoPlayer
                            layoutParams = ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT
                            )
                        }
                    }

                    is WebPlayback -> {
                        val playbackUrl = player.url
                        // The base URL serves both as the cookie source and as the base URL of the
                        // loaded HTML, giving the wrapper page that origin.
                        val refererUrl = vm.urlProvider.baseUrl()
                        // Here settings is the class's StreamPlayerSettings field, and a null
                        // value disallows fullscreen.
                        val allowFullScreen = settings?.isFullScreenAllowed() ?: false
                        // Shows the custom view, or the WebView again, by replacing playerView and
                        // moves the window state to Maximized or Minimized to match.
                        val onViewChanged = { view: View, isFullScreen: Boolean ->
                            vm.setWindowState(if (isFullScreen) WindowState.Maximized.instance else WindowState.Minimized.instance)
                            playerView = view
                        }
                        val onConsoleMessage: (String) -> Unit = { message -> vm.onConsoleMessage(message) }
                        val onConnectionError = player.onConnectionError
                        // A lost render process tears down the whole player, not only the WebView.
                        val onRenderProcessError = { resetPlayer() }

                        RaltefenWebView(context).apply {
                            // CookieManager is a process-wide singleton, so accepting cookies here
                            // applies to every WebView in the app.
                            val cookieManager = CookieManager.getInstance()
                            cookieManager.setAcceptCookie(true)
                            // Share the app's network session cookies with the embedded page
                            val cookieHandler = CookieHandler.getDefault() as OkHttpCookieManager
                            // This requires the default CookieHandler to be an
                            // OkHttpCookieManager, otherwise the cast throws. Each stored cookie
                            // for the base URL is copied into the WebView store with its domain
                            // and path appended.
                            for (cookie in cookieHandler.cookieStore.get(URI(refererUrl))) {
                                cookieManager.setCookie(
                                    refererUrl,
                                    "$cookie; domain=${cookie.domain}; path=${cookie.path}"
                                )
                            }
                            // Third-party cookies let the iframe use cookies when its host differs
                            // from the base URL's host.
                            cookieManager.setAcceptThirdPartyCookies(this, true)
                            strategy = WebThemingStrategy.None

                            // Inside this apply, settings resolves to the WebView's WebSettings,
                            // not the class's StreamPlayerSettings field.
                            settings.apply {
                                javaScriptEnabled = true
                                domStorageEnabled = true
                                allowFileAccess = false
                                allowContentAccess = true
                                loadWithOverviewMode = false
                                useWideViewPort = false
                                // LOAD_NO_CACHE makes every load go to the network instead of
                                // using cached responses.
                                cacheMode = WebSettings.LOAD_NO_CACHE
                            }
                            // Captured so the callbacks below can record and restore this WebView
                            // as the player view.
                            val webView = this
                            // The first callback runs when the page shows a fullscreen custom
                            // view, the second when it hides it, and the third forwards console
                            // messages.
                            webChromeClient = StreamWebChromeClient(
                                { customView: View ->
                                    fullScreenWebView = webView
                                    onViewChanged(customView, true)
                                },
                                {
                                    fullScreenWebView = null
                                    onViewChanged(webView, false)
                                },
                                { message: String -> onConsoleMessage(message) }
                            )
                            webViewClient = StreamWebViewClient(
                                onConnectionError,
                                RenderProcessGoneHandler(onRenderProcessError)
                            )
                            // %% yields a literal % in the output. The URL is HTML-encoded so that
                            // a quote in it cannot end the src attribute; for example, a"b becomes
                            // a&quot;b.
                            val html = String.format(
                                "<body style=\"margin: 0; padding: 0\"><iframe height=100%% width=100%% src=\"%s\" frameborder=\"0\" %s></iframe></body>",
                                TextUtils.htmlEncode(playbackUrl),
                                if (allowFullScreen) "allowfullscreen" else ""
                            )
                            // about:blank is passed as the history URL, and the base URL gives the
                            // wrapper document its origin.
                            loadDataWithBaseURL(refererUrl, html, "text/html", "utf-8", "about:blank")
                        }.apply {
                            layoutParams = ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT
                            )
                        }
                    }
                }
            }
        }

        // Marking the view visible lets a later call with the same source take the early return
        // above.
        playerView?.visibility = View.VISIBLE
    }


    /**
     * Frees the ExoPlayer or the WebView but leaves playerView set; callers either overwrite it or
     * clear it. When a fullscreen custom view is current, the when branch matches nothing, and the
     * fullScreenWebView step frees the WebView.
     */
    fun releasePlayer() {
        playerView?.let { view ->
            when (view) {
                is PlayerView -> {
                    view.player?.release()
                }

                is WebView -> {
                    view.destroy()
                }
            }
        }
        fullScreenWebView?.destroy()
        fullScreenWebView = null
    }

    fun showToast(text: String) {
        // The toaster is obtained through a Hilt entry point on the application context, so this
        // works from a plain View.
        EntryPointAccessors.fromApplication(context.applicationContext, ToastEntryPoint::class.java)
            .toaster()
            .show(text)
    }

    /**
     * Unlike releasePlayer, this keeps the ExoPlayer instance. A later PlaybackSource after a null
     * player can therefore reuse it, because currentPlayer is left unchanged.
     */
    fun stopPlayer() {
        playerView?.let { view ->
            when (view) {
                is PlayerView -> {
                    view.player?.stop()
                }

                is WebView -> {
                    // For a WebView, only pending loads are halted; the page that has already
                    // loaded stays in place.
                    view.stopLoading()
                }
            }
        }
    }

    @Composable
    override fun Content() {
        KdsTheme(KdsThemeConfig.Default(0)) {
            val model = viewModel
            if (model != null) {
                val state by model.uiState.collectAsState()

                // Each LaunchedEffect runs on first composition and again only when its key
                // changes by equality, so an identical value emitted again does not re-invoke the
                // callback.
                LaunchedEffect(state.player) {
                    onPlayerChanged?.invoke(state.player)
                }

                LaunchedEffect(state.config) {
                    onPlayerEvent?.invoke(state.config)
                }

                LaunchedEffect(state.windowState) {
                    onStateChanged?.invoke(state.windowState)
                }

                // Keying on playerView as well applies the current mute state to a newly built
                // PlayerView.
                LaunchedEffect(state.isMuted, playerView) {
                    setPlayerMuted(state.isMuted)
                }

                // Controls are rebuilt only when the source changes. Their actions read playerView
                // when clicked, so they act on whatever view is current at that moment.
                val controls by remember(state.player) {
                    mutableStateOf(
                        when (val player = state.player) {
                            is PlaybackSource.Live -> {
                                // Live controls have no seekbar, restart or title, but they offer
                                // opening the replays.
                                val isFullScreenEnabled = player.isFullScreenEnabled
                                StreamPlayerControls(
                                    onReplaysClick = StreamPlayerControl.Action { viewModel?.showReplays() },
                                    onPlay = StreamPlayerControl.Action { (playerView as? PlayerView)?.player?.play() },
                                    onPause = StreamPlayerControl.Action { (playerView as? PlayerView)?.player?.pause() },
                                    onEnterFullScreen = if (isFullScreenEnabled && settings?.isFullScreenAllowed() == true) {
                                        // Fullscreen actions exist only when both the source and
                                        // the settings allow fullscreen; settings are read when
                                        // the controls are built.
                                        StreamPlayerControl.Action { viewModel?.setWindowState(WindowState.Maximized.instance) }
                                    } else {
                                        null
                                    },
                                    onExitFullScreen = if (isFullScreenEnabled && settings?.isFullScreenAllowed() == true) {
                                        StreamPlayerControl.Action { viewModel?.setWindowState(WindowState.Minimized.instance) }
                                    } else {
                                        null
                                    },
                                    onClose = StreamPlayerControl.Action { resetPlayer() },
                                    onMinimize = StreamPlayerControl.Action { onStateChanged?.invoke(WindowState.Minimized.instance) },
                                )
                            }

                            is PlaybackSource.Replay -> {
                                val isFullScreenEnabled = player.isFullScreenEnabled
                                val replay = player.replay
                                val iconRes = replay.iconRes
                                // For example, minute 45, a type label and a description are
                                // joined with spaces, and trim removes edge spaces left by empty
                                // parts.
                                val text = if (replay is StreamPlayerReplay) {
                                    "${replay.minute} ${resources.getString(replay.type.labelRes)} ${replay.description}"
                                } else {
                                    resources.getString(replay.titleRes)
                                }
                                StreamPlayerControls(
                                    title = StreamPlayerControl.Title(iconRes, text.trim()),
                                    onPlay = StreamPlayerControl.Action { (playerView as? PlayerView)?.player?.play() },
                                    onPause = StreamPlayerControl.Action { (playerView as? PlayerView)?.player?.pause() },
                                    onRestart = StreamPlayerControl.Action {
                                        val currentPlayerView = playerView as? PlayerView
                                        currentPlayerView?.player?.seekTo(0L)
                                        currentPlayerView?.player?.play()
                                    },
                                    onEnterFullScreen = if (isFullScreenEnabled && settings?.isFullScreenAllowed() == true) {
                                        StreamPlayerControl.Action { viewModel?.setWindowState(WindowState.Maximized.instance) }
                                    } else {
                                        null
                                    },
                                    onExitFullScreen = if (isFullScreenEnabled && settings?.isFullScreenAllowed() == true) {
                                        StreamPlayerControl.Action { viewModel?.setWindowState(WindowState.Minimized.instance) }
                                    } else {
                                        null
                                    },
                                    onBackToLive = StreamPlayerControl.Action { viewModel?.onBackToLive(player) },
                                    seekbar = StreamPlayerControl.Seekbar(
                                        {
                                            // Returns playback progress as a fraction; for
                                            // example, position 30000 ms with duration 120000 ms
                                            // gives 0.25.
                                            val currentPlayerView = playerView as? PlayerView
                                            val duration = currentPlayerView?.player?.duration?.toFloat() ?: 0f
                                            val position = currentPlayerView?.player?.currentPosition?.toFloat() ?: 0f
                                            position / duration
                                        },
                                        { fraction: Float ->
                                            val currentPlayerView = playerView as? PlayerView
                                            // Maps a fraction back to a position; for example, 0.5
                                            // with duration 120000 ms seeks to 60000 ms.
                                            val duration = currentPlayerView?.player?.duration ?: 0L
                                            currentPlayerView?.player?.seekTo((duration * fraction).toLong())
                                        }
                                    ),
                                    onClose = StreamPlayerControl.Action { resetPlayer() },
                                    onMinimize = StreamPlayerControl.Action { onStateChanged?.invoke(WindowState.Minimized.instance) },
                                )
                            }

                            else -> null
                        }
                    )
                }

                // Starts as null and survives recomposition; an update comes only from the delayed
                // effect below.
                var widgets by remember { mutableStateOf<List<StreamPlayerWidget>?>(null) }
                // Rebuild the overlay widgets shortly after the player or its window state changes
                LaunchedEffect(state.player, state.windowState) {
                    // A key change cancels a running effect, so during quick successive changes
                    // only the last one outlives the delay and rebuilds the widgets.
                    delay(300.milliseconds)
                    widgets = buildWidgets(state.player, state.windowState)
                }

                // A new factory lambda is created only when the view instance changes, which tells
                // the window to swap the hosted view.
                val playerViewFactory = remember(playerView) { { context: Context -> playerView } }

                StreamPlayerFullWindow(
                    state,
                    playerViewFactory,
                    controls,
                    widgets,
                ) {
                    // Dismissing the window goes through the same full teardown as the close
                    // control.
                    resetPlayer()
                }
            }
        }
    }

    /**
     * Only live sources get widgets, added in this order: exclusivity logo, replays, then toggle;
     * every other source gets null.
     */
    private fun buildWidgets(player: StreamPlayerSource?, windowState: WindowState?): List<StreamPlayerWidget>? =
        if (player is PlaybackSource.Live) {
            buildList<StreamPlayerWidget> {
                player.exclusivityLogoPosition?.let { position ->
                    add(ExclusivityLogoWidget(position.alignment))
                }
                viewModel?.let { vm ->
                    if (player.isReplaysEnabled) {
                        add(
                            ReplaysWidget(
                                vm::isReplayButtonAnimationEnabled,
                                { vm.onReplayButtonAnimationShown() },
                                vm::onReplayItemClicked,
                                { vm.onReplaysOpened() }
                            )
                        )
                    }
                    // The toggle widget is offered only in the Maximized state, while no widget
                    // has been toggled yet and the settings carry a toggle config.
                    if (!vm.hasToggledWidget() && windowState is WindowState.Maximized) {
                        settings?.toggleWidgetConfig?.let { config ->
                            add(
                                ToggleWidget(
                                    vm::setToggledWidget,
                                    { vm.clearToggledWidget() },
                                    config.options
                                )
                            )
                        }
                    }
                }
            }
        } else {
            null
        }

    /**
     * Only a real orientation change is handled. Switching to landscape reports the current screen
     * for tracking, while switching to portrait only updates the baseline.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val orientationChanged = newConfig.orientation != orientation
        if (!orientationChanged) {
            return
        }
        orientation = newConfig.orientation
        val isLandscape = orientation == Configuration.ORIENTATION_LANDSCAPE

        if (isLandscape) {
            // After resetPlayer has cleared settings, rotations are no longer tracked.
            settings?.let { currentSettings ->
                viewModel?.trackScreenRotation(currentSettings.screen)
            }
        }
    }

    fun resetPlayer() {
        // Read before settings is cleared below, so the dismiss listener still runs last.
        val resetListener = settings?.onDismiss
        visibility = GONE
        // The window is minimized while onStateChanged is still installed, so the activity's
        // orientation request goes back to unspecified.
        if (playerState is WindowState.Maximized) {
            onStateChanged?.invoke(WindowState.Minimized.instance)
        }
        // Playback is stopped before release, and the view is then dropped from Compose state.
        stopPlayer()
        releasePlayer()
        playerView = null
        playerConfig = null
        // With the callbacks cleared, uiState emissions that arrive after the reset are ignored
        // until showPlayer installs new ones.
        onPlayerEvent = null
        playerState = null
        onStateChanged = null
        settings = null
        currentPlayer = null
        onPlayerChanged = null
        placeholderDrawable = null
        // The view model is told about the close only after local state is cleared, and the
        // dismiss listener runs after that.
        viewModel?.onPlayerClosed()
        resetListener?.invoke()
    }

    fun showPlayer(
        activity: FragmentActivity,
        args: StreamPlayerEvent,
        settings: StreamPlayerSettings
    ) {
        visibility = View.VISIBLE
        this.settings = settings
        // The parent is captured now, and state changes later animate its layout.
        val viewParent = parent as? ViewGroup
        onPlayerChanged = { player ->
            if (player == null) {
                // A null source stops and hides the view but keeps currentPlayer, so a following
                // native source can reuse the stopped ExoPlayer.
                stopPlayer()
                playerView?.visibility = View.GONE
            } else {
                setPlayerView(player)
            }
        }
        onPlayerEvent = { config ->
            playerConfig = config
        }
        // Maximized requests sensor landscape on the activity; any other state, including null,
        // returns orientation control to the system.
        onStateChanged = { newState ->
            playerState = newState
            viewParent?.startLayoutAnimation()
            activity.requestedOrientation = if (newState is WindowState.Maximized) {
                ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
            } else {
                ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            }
        }
        // Back minimizes a maximized window when fullscreen is allowed, and otherwise closes the
        // player. It reads the settings parameter, which stays valid after resetPlayer clears the
        // field. With no viewModel, playback never starts.
        viewModel?.let { vm ->
            vm.startPlayback(
                args,
                StreamPlayerHUD(
                    onBackPressed = {
                        if (settings.isFullScreenAllowed() && playerState is WindowState.Maximized) {
                            onStateChanged?.invoke(WindowState.Minimized.instance)
                        } else {
                            resetPlayer()
                        }
                    },
                    onBackCanceled = { visibility = View.VISIBLE }
                ),
                viewModel?.area,
                { source ->
                    vm.onPopUpMessageClick(source)
                },
                { webView ->
                    webView?.let {
                        // A null WebView from the page-finished callback is ignored.
                        vm.onWebPageFinished(it)
                    }
                }
            )
        }
    }
}
