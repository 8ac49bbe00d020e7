/*
 * Hosts the bets tab as a Compose screen backed by BetsViewModelV2: UI actions go to its onAction,
 * and tab choices come from an activity-scoped SbViewModel. It also runs stream playback. onCreate
 * fills the injected StreamPlayerProviderContext with callbacks bound to the activity, and
 * releaseVideoPlayer tears down either the native player binding or the web presenter along with
 * its shared static ExoPlayer. When the tab is hidden, playback is released and polling, live
 * subscriptions and selection are reset. Pitch views are built on demand as configured WebViews
 * and handed to the Compose content.
 */
package gr.valdelor.sportsbook.myBets.ui

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.core.view.children
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.betano.sportsbook.R
import com.fullstory.FS
import com.selrinix.performance.Constants
import com.selrinix.ui.utils.UiText
import common.dependencyinjection.DependencyFactory
import common.helpers.ScreenHelper
import common.helpers.AnalyticsPageProvider
import common.helpers.WebThemingStrategy
import common.helpers.extensions.createComposeView
import common.helpers.extensions.destroyWebView
import common.helpers.extensions.launchOnLifecycle
import common.helpers.extensions.makeVisible
import common.interfaces.ContainerViewProvider
import common.performance.PerformanceManager
import gr.valdelor.sportsbook.databinding.BetPitchLayoutBinding
import gr.valdelor.sportsbook.databinding.StreamPlayerBinding
import gr.valdelor.sportsbook.enums.AnalyticsPageType
import gr.valdelor.sportsbook.helpers.BetsFragmentV2Helper
import gr.valdelor.sportsbook.helpers.StreamPlayerPresenter
import gr.valdelor.sportsbook.helpers.dialogs.DialogsFactory
import gr.valdelor.sportsbook.live.event.pitches.PitchSource
import gr.valdelor.sportsbook.live.event.pitches.PitchesFactory
import gr.valdelor.sportsbook.myBets.models.state.BetsState
import gr.valdelor.sportsbook.myBets.models.state.StreamState
import gr.valdelor.sportsbook.myBets.viewmodel.BetsViewModelV2
import gr.valdelor.sportsbook.myBets.viewmodel.MyBetsAction
import gr.valdelor.sportsbook.myBets.viewmodel.MyBetsState
import gr.valdelor.sportsbook.navigationcomponent.NavigationFactory
import gr.valdelor.sportsbook.viewModels.SbViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import streamPlayer.StreamPlayerViewModel

/**
 * Bets page fragment implemented using Compose.
 *
 * Responsible for creating/holding [BetsViewModelV2], Hosting Compose view, centralizing event
 * forwarding and managing video playback of streamed bets.
 */
class BetsFragmentV2 : Hilt_BetsFragmentV2(), AnalyticsPageProvider {
    /**
     * Both view models are fragment-scoped and created lazily on first access, which here can be
     * as early as onAttach.
     */
    val betsViewModel: BetsViewModelV2 by viewModels()
    val streamPlayerViewModel: StreamPlayerViewModel by viewModels()
    /**
     * Every use goes through safe calls, so while this is null the stream-related steps below do
     * nothing. The web branch of releaseVideoPlayer sets it back to null.
     */
    private var streamPlayer: StreamPlayerPresenter? = null
    /**
     * Every call to releaseVideoPlayer clears this, whichever branch runs.
     */
    private var binding: StreamPlayerBinding? = null

    @Inject
    lateinit var navigationFactory: NavigationFactory

    @Inject
    lateinit var betsHelper: BetsFragmentV2Helper

    @Inject
    lateinit var dependencyFactory: DependencyFactory

    @Inject
    lateinit var pitchesFactory: PitchesFactory

    @Inject
    lateinit var streamPlayerProviderContext: StreamPlayerPresenter.StreamPlayerProviderContext

    @Inject
    lateinit var dialogsFactory: DialogsFactory

    @Inject
    lateinit var sbViewModelFactory: SbViewModel.Factory

    @Inject
    lateinit var performanceManager: PerformanceManager

    // Shared with the activity; supplies the selected bet tab
    private var sbViewModel: SbViewModel? = null

    /**
     * The lambda reads betsViewModel only when invoked, so constructing the fragment does not
     * create the view model.
     */
    init {
        onTabReselected = { betsViewModel.onTabVisible() }
    }

    override val title: UiText = UiText.StringResource(R.string.app_sections___bets)

    override val tabName: String = "BetsFragmentV2"

    override val icon: Int = R.drawable.ic_tab_bets

    override val tabId: Int = R.id.sb_tab_bets

    /**
     * The screen helper is notified only while the fragment is attached to an activity.
     */
    override fun onBecomeVisible() {
        super.onBecomeVisible()
        betsViewModel.onTabVisible()
        if (activity != null) {
            ScreenHelper.onScreenShown()
        }
    }

    /**
     * Playback is released on every hide. The heavier teardown runs only if isVisibleToUser is
     * still true, and it is checked before super.onBecomeHidden is called.
     */
    override fun onBecomeHidden() {
        releaseVideoPlayer()
        if (this.isVisibleToUser) {
            betsViewModel.apply {
                stopUpdates()
                cancelPendingRequests()
                refreshScheduler.job?.cancel()
                refreshScheduler.reset()
                liveUpdates.connection.unsubscribeAll()
                subscriptionManager.unsubscribe("myBets")
                pollingJob?.cancel()
                // Clearing the set drops any bet selection, so the tab reopens with nothing
                // selected.
                selectionState.selectedIds.value = emptySet()
            }
        }

        super.onBecomeHidden()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Starts the MY_BETS trace that onStop ends through performanceManager using the same
        // screen constant.
        betsViewModel.analyticsEngine.startScreenTrace(Constants.Screen.MY_BETS)
    }

    /**
     * Keeps the web player's fullscreen state in step with rotation by clicking its fullscreen
     * button from injected JavaScript. Portrait exits fullscreen only if it is active, and
     * landscape enters it only if it is not. Any other orientation value is ignored.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        this.streamPlayer?.let { presenter ->
            presenter.webView?.let{ view ->
                when (newConfig.orientation) {
                    Configuration.ORIENTATION_PORTRAIT -> {
                        FS.trackWebView(view)
                        view.loadUrl(
                            "javascript:" + "var isFullScreen = document.fullscreenElement;" +
                                "if(isFullScreen) { document.querySelector('.full-screen-btn').click()}"
                        )
                    }
                    Configuration.ORIENTATION_LANDSCAPE -> {
                        FS.trackWebView(view)
                        view.loadUrl(
                            "javascript:" + "var isFullScreen = document.fullscreenElement;" +
                                " if(!isFullScreen) { document.querySelector('.full-screen-btn').click()}"
                        )
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callbacks capture this activity instance, so they are wired only when the fragment
        // has one at creation time.
        activity?.let { activity ->
            streamPlayerProviderContext.run {
                contextWindow = activity.window
                toolbarView = (activity as? ContainerViewProvider)?.getContainerView()
                streamPlayerClosed = { releaseVideoPlayer() }
                launchSession = { navigationFactory.navigateToLogin(activity) }
                shareStream = { betsHelper.shareStream(activity) }
                memoryPitches = { pitchesFactory.createMemoryPitches(activity) }
                pitchesEmpty = { dialogsFactory.dismissAll(activity) }
                // Callbacks that show or set up dialogs are passed the fragment rather than the
                // activity.
                unavailableStreamCallback = { dialogsFactory.showStreamUnavailable(this@BetsFragmentV2) }
                setupDialogsData = { dependencyFactory.setupDialogs(this@BetsFragmentV2) }
                showDialogs = { dialogsFactory.show(this@BetsFragmentV2) }
                invisibleStreamsViewCallback = { sbViewModel?.setStreamsViewVisible(false) }
            }
        }

        // Resumes the stream WebView whenever the base class reports the fragment as shown. This
        // does nothing when no presenter exists.
        onShownCallback = {
            streamPlayer?.webView?.onResume()
        }

        // Scoping to the activity gives this fragment the same SbViewModel instance that the
        // activity and other fragments obtain with this factory.
        activity?.let {
            sbViewModel =
                ViewModelProvider(it, sbViewModelFactory)[SbViewModel::class.java]
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = createComposeView {
        // Collection pauses while the lifecycle is below STARTED, so hidden screens do not
        // recompose on every emission.
        val state: MyBetsState by betsViewModel.stateFlow.collectAsStateWithLifecycle()
        val lazyListState = rememberLazyListState()
        StreamReplaysLaunchedEffect(state)
        MyBetsContent(
            state = state,
            lazyListState = lazyListState,
            eventHandler = betsViewModel::onAction,
            pitchViewFactory = ::createPitchView
        )
        // Back to the top whenever a different kind of state is shown
        LaunchedEffect(state::class) {
            // The effect is keyed on the state's class, not its value. New Loaded values therefore
            // keep the scroll position, and switching to a different subclass jumps to the first
            // item.
            lazyListState.scrollToItem(0, 0)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stop keeping the screen on
        activity?.apply {
            // A finishing activity is skipped because its window is going away anyway.
            if (!this.isFinishing)
                this.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }

        streamPlayer?.webView?.apply {
            FS.trackWebView(this)
            // Asks the page's player to close if one exists. The chrome client is then detached so
            // it stops receiving callbacks after the view is gone.
            loadUrl("javascript:if (window.GeniusLivePlayer?.player) {\n        window.GeniusLivePlayer.player.close()\n}")
            webChromeClient = null
        }
    }

    override fun onStop() {
        super.onStop()
        performanceManager.stopScreenTrace(Constants.Screen.MY_BETS)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // collectLatest cancels handling of a tab when a newer one arrives, so only the latest
        // selection reaches the view model.
        launchOnLifecycle(Lifecycle.State.CREATED) {
            sbViewModel?.selectedBetTab?.collectLatest { tab ->
                betsViewModel.onAction(MyBetsAction.TabSelected(tab, false))
            }
        }
    }

    @Composable
    fun StreamReplaysLaunchedEffect(
        state: MyBetsState,
    ) {
        // Each safe cast yields null for other states, so the effect below only starts for Loaded
        // state with Content bets whose replays are StreamOpen.
        val bets = (state as? MyBetsState.Loaded)?.bets
        val activeStreamsState = (bets as? BetsState.Content)?.streamReplaysState
        if (activeStreamsState is StreamState.StreamOpen) {
            // Keyed on the StreamOpen value, so the replays are pushed to the player again only
            // when a new, unequal value arrives.
            LaunchedEffect(activeStreamsState) {
                streamPlayer?.videoPlayerView?.apply {
                    setReplays(activeStreamsState.replays)
                    setReplayUrlState(activeStreamsState.replayUrlState)
                }
            }
        }
    }

    /**
     * The native path only releases the bound player view. The web path dismantles the presenter
     * and then drops it.
     */
    fun releaseVideoPlayer() {
        if (streamPlayerViewModel.isNativePlayerEnabled()) {
            binding?.streamPlayerView?.release()
        } else {
            streamPlayer?.apply {
                val currentView = webView
                val videoRenderViewsContainer = videoContainer
                closeEverything()
                videoPlayerView?.stopPlayback()

                // The ExoPlayer is static on StreamPlayerPresenter and shared, so it is stopped,
                // released and nulled to force the next stream to build a fresh one.
                StreamPlayerPresenter.exoPlayer?.stop()
                StreamPlayerPresenter.exoPlayer?.release()
                StreamPlayerPresenter.exoPlayer = null

                // toList copies the children before removal so the container is not changed while
                // being iterated. WebViews are left for the separate destroy step below.
                videoRenderViewsContainer?.children
                    ?.filter { it !is WebView }
                    ?.toList()
                    ?.forEach { videoRenderViewsContainer.removeView(it) }
                videoPlayerView?.removeListener(this)
                currentView?.apply {
                    FS.trackWebView(this)
                    // The page is blanked before destroyWebView so scripts and media stop first.
                    loadUrl("about:blank")
                }
                currentView?.destroyWebView()
                // In this fragment that callback dismisses all dialogs, as wired in onCreate.
                providerContext.pitchesEmpty?.invoke()
            }
            streamPlayer = null
        }
        // In the native branch streamPlayer is left as it was. Only the binding is dropped.
        binding = null
    }

    /**
     * Builds a standalone pitch view each time Compose asks, with its own binding and WebView.
     */
    private fun createPitchView(context: Context, pitchSource: PitchSource): View {
        val pitchBinding = BetPitchLayoutBinding.inflate(LayoutInflater.from(context))
        val webView = pitchBinding.wvPitch
        pitchBinding.root.makeVisible()
        webView.makeVisible()
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            // Caching is turned off, so every load fetches the pitch afresh.
            cacheMode = WebSettings.LOAD_NO_CACHE
        }
        webView.themingStrategy = WebThemingStrategy.None
        FS.setWebViewClient(webView, PitchWebViewClient(pitchBinding, webView, this))
        // Url sources take their own flag. WebGl sources keep this default of true.
        var showScrollButton = true
        when (pitchSource) {
            is PitchSource.Url -> {
                FS.trackWebView(webView)
                webView.loadUrl(pitchSource.url)
                showScrollButton = pitchSource.showScrollButton
            }
            is PitchSource.WebGl -> {
                // Only pitches that can render with WebGL2 are loaded
                webView.evaluateJavascript(
                    "(function() { return !!document.createElement('canvas').getContext('webgl2'); })();",
                    WebGlSupportCallback(this, pitchSource, pitchBinding, webView)
                )
            }
        }
        // Toggling the button makes the WebView claim or release touch events from its parents.
        // This lets users drag inside the pitch instead of scrolling the list.
        if (showScrollButton) {
            val scrollButton = pitchBinding.ibScrollOnPitch
            scrollButton.makeVisible()
            scrollButton.setOnClickListener {
                scrollButton.isSelected = !scrollButton.isSelected
                webView.requestDisallowInterceptTouchEvent(scrollButton.isSelected)
            }
        }
        return pitchBinding.root
    }

    /**
     * Reports the fragment name of the MY_BETS analytics page type.
     */
    override fun getAnalyticsPageName(): String = AnalyticsPageType.MY_BETS.fragmentName
}
