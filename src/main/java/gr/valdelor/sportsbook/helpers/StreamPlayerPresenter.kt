/*
 * Starts a live stream lookup for an event as soon as it is constructed and relays player events
 * to optional callbacks in a provider context. The constructor runs the context's onAttach hook
 * and builds a StreamPlayerListener pointing back at this presenter. When a stream helper exists,
 * it asks that helper to fetch the stream url with the listener as the result handler. The
 * listener later fills streamController and streamProvider and reads the views passed in here.
 * Each video event goes to one context callback and does nothing when that callback is unset,
 * apart from the pause's fullscreen exit.
 */
package gr.valdelor.sportsbook.helpers

import android.content.Context
import android.view.Window
import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import common.dependencyinjection.ViewComponentFactory
import common.helpers.AnalyticsEventListener
import common.helpers.StreamHelper
import common.views.video.StreamPlayerView2
import common.views.video.VideoEventListener
import common.widgets.RaltefenWebView
import gr.valdelor.sportsbook.controllers.MultiCallback
import gr.valdelor.sportsbook.interfaces.SportsbookApi
import gr.valdelor.sportsbook.models.events.EventDto
import gr.valdelor.sportsbook.betting.ui.bottomsheet.BottomSheetActionFunction
import gr.valdelor.sportsbook.myBets.ui.BetsActionSupplier
import gr.valdelor.sportsbook.myBets.ui.BetsDeferredAction
import gr.valdelor.sportsbook.myBets.ui.ViewModelEventSender
import gr.valdelor.sportsbook.homepage.topevents.ui.composable.PageActionCallback
import gr.valdelor.sportsbook.adapters.LambdaDispatcher
import dashboard.ui.participating_games.ParticipatingGamesFactory
import androidx.lifecycle.LifecycleOwner

class StreamPlayerPresenter(
    streamPlayerProviderContext: StreamPlayerProviderContext,
    lifecycleOwner: LifecycleOwner?,
    context: Context?,
    val event: EventDto,
    val videoContainer: CardView?,
    val webView: RaltefenWebView?,
    val pagerCallback: androidx.compose.foundation.pager.p?,
    val adapter: LambdaDispatcher?,
    val visibilityCheck: androidx.compose.foundation.ActionFunction?,
) : VideoEventListener {
    /**
     * Holds shared services plus settable hooks. onAttach and frameLayout are read during init, so
     * they must be set before a presenter is constructed. The other hooks are read only when a
     * video event arrives.
     */
    class StreamPlayerProviderContext(
        val streamHelper: StreamHelper?,
        val networkServiceController: SportsbookApi,
        val analyticsEngine: AnalyticsEventListener,
        val viewFactory: ViewComponentFactory
    ) {
        var frameLayout: FrameLayout? = null
        var onAttach: (() -> Unit)? = null
        var visibilityCheck: BottomSheetActionFunction? = null
        var myBetsCallback: BetsDeferredAction? = null
        var participatingGamesCallback: ParticipatingGamesFactory? = null
        var myBetsSheet: BetsActionSupplier? = null
        var showReplayCallback: ((String, String) -> Unit)? = null
        var topEventsCallback: PageActionCallback? = null
        var myBetsListCallback: ViewModelEventSender? = null
        var virtualStadiumCallback: ag.obraria.virtualstadium.datasdk.services.ActionDispatchLambda? = null
        var window: Window? = null
    }

    companion object {
        /**
         * One ExoPlayer serves all presenters, and StreamPlayerListener creates it only when it is
         * null.
         */
        var sharedPlayer: androidx.media3.exoplayer.ExoPlayer? = null
    }

    val providerContext: StreamPlayerProviderContext = streamPlayerProviderContext
    var streamController: StreamPlayerView2? = null
    var streamProvider: Int = -1
    val networkController: SportsbookApi = providerContext.networkServiceController
    /**
     * This is declared before init so that it is already set when init passes it to
     * fetchStreamUrl, and the same holds for providerContext and networkController.
     */
    val listener = MultiCallback(this, 6)
    init {
        providerContext
            .onAttach
            ?.invoke()

        val streamPlayerListener = StreamPlayerListener(
            lifecycleOwner,
            this@StreamPlayerPresenter,
            context,
            networkController,
            providerContext.viewFactory,
            providerContext.frameLayout
        )

        providerContext
            .streamHelper
            ?.fetchStreamUrl(
                event,
                false,
                null,
            streamPlayerListener,
            listener,
            networkController
            )
    }

    override fun onVideoStarted() {
        providerContext.topEventsCallback?.invoke()
    }
    override fun onVideoPaused() {
        providerContext.participatingGamesCallback?.invoke()
        // Pausing also leaves fullscreen, after the participating games callback runs.
        streamController?.exitFullscreen()

    }
    override fun onVideoStopped() {
        providerContext.myBetsCallback?.invoke()
    }

    override fun onVideoError() {
        // Every error passes true to the virtual stadium callback.
        providerContext.virtualStadiumCallback?.invoke(true)
    }

    override fun onFullscreenChanged() {
        providerContext.myBetsListCallback?.invoke()
    }

    override fun onVideoInfoChanged(replayId: String, incidentTitle: String){
        providerContext.showReplayCallback?.invoke(replayId, incidentTitle)
    }
}
