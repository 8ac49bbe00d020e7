package gr.valdelor.sportsbook.fragments

import android.animation.AnimatorSet
import android.app.Dialog
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.selrinix.utils.enums.EnumsCommon.LIVE_EVENT_VISUALIZATIONS
import common.helpers.SbCasinoUserHelper
import common.helpers.UserPreferences
import common.navigation.FragmentNavigator
import common.views.scoreboard.ScoreBoardContract
import gr.valdelor.sportsbook.adapters.LiveEventAdapter
import gr.valdelor.sportsbook.betbuilder.AutoBetBuilderOnboardingProvider
import gr.valdelor.sportsbook.helpers.AdHocTutorialHelper
import gr.valdelor.sportsbook.helpers.LiveEventVisualizationsHelper
import gr.valdelor.sportsbook.live.danae.LiteEventsAvailabilityReader
import gr.valdelor.sportsbook.live.event.LiveEventState
import gr.valdelor.sportsbook.models.events.EventDto
import gr.valdelor.sportsbook.models.events.LiveEventDto
import gr.valdelor.sportsbook.myBets.actions.MyBetsActionListener
import gr.valdelor.sportsbook.ui.widgets.TouchWebView
import gr.valdelor.sportsbook.viewModels.ChatViewModel
import gr.valdelor.sportsbook.viewModels.LiveEventDetailsViewModel
import gr.valdelor.sportsbook.viewModels.SbViewModel
import gr.valdelor.sportsbook.viewholders.FieldMenuListener
import java.lang.ref.WeakReference
import javax.inject.Inject

/**
 * The live event page. No file holds its body: written from its R8 pieces in this package (the
 * redraw task, the state and visualization observers, the web view clients, the scoreboard and
 * toggle listeners) and its callers, with the state and views they read and write. The methods
 * those pieces call but no file gives a body for (`startStream`, `showChat`, `reloadPitch` ...)
 * are left out.
 */
class LiveEventFragment : Hilt_LiveEventFragment() {

    /** The live page's callbacks for the open bets list of the event. */
    interface LiveEventListener : MyBetsActionListener

    /** Holds the page for the market selection callbacks that R8 merged into a holder. */
    class MarketSelectionListener(@JvmField val fragment: LiveEventFragment)

    @Inject
    lateinit var userHelper: SbCasinoUserHelper

    @Inject
    lateinit var themeHelper: UserPreferences

    @Inject
    lateinit var tutorialHelper: AdHocTutorialHelper

    @Inject
    lateinit var onboardingProvider: AutoBetBuilderOnboardingProvider

    @Inject
    lateinit var navigationHelper: FragmentNavigator

    @Inject
    lateinit var availabilityReader: LiteEventsAvailabilityReader

    val detailsViewModel: LiveEventDetailsViewModel by viewModels()

    lateinit var chatViewModel: ChatViewModel

    var sbViewModel: SbViewModel? = null

    lateinit var visualizationsHelper: LiveEventVisualizationsHelper

    @JvmField
    var adapter: LiveEventAdapter? = null

    var eventId: String? = null
    var sportId: String? = null
    var leagueId: String? = null
    var marketSort: String? = null

    /** The event the page shows, as the last load gave it. */
    var eventData: LiveEventDto? = null

    lateinit var event: EventDto

    var liveEventState: LiveEventState? = null
    var streamVisualization = LIVE_EVENT_VISUALIZATIONS.UNINITIALIZED
    var forceExpanded = false
    var loaded = false

    @JvmField
    var jsCheckPassed = false

    /** The last pitch or stream URL asked for, so a repeated state does not reload it. */
    @JvmField
    var streamUrl: String? = null

    /** The load that waits for the pitch web view to be ready. */
    @JvmField
    var pendingRunnable: Runnable? = null

    @JvmField
    var selectedTabType: String? = null

    var handler: Handler? = null

    @JvmField
    val mainHandler = Handler(Looper.getMainLooper())

    @JvmField
    var loaderTimeoutTask: Runnable? = null

    var loadingDialog: Dialog? = null
    var chatDialogRef: WeakReference<Fragment>? = null
    lateinit var goalSound: MediaPlayer

    var loaderView: View? = null
    var liveContainer: View? = null
    var refreshLayout: SwipeRefreshLayout? = null
    lateinit var collapsingToolbar: CollapsingToolbarLayout
    @JvmField
    var scoreboard: ScoreBoardContract? = null

    @JvmField
    var scoreBoardView: ScoreBoardContract? = null

    lateinit var scoreboardHolder: View
    lateinit var appBar: AppBarLayout

    /** The scoreboard shown at the top once the app bar has scrolled past the full one. */
    lateinit var stickyScoreboard: View
    var stickyScoreboardShown = false
    var scoreboardAnimator: AnimatorSet? = null
    lateinit var entryPointsSeparator: View
    lateinit var statsHolder: View
    lateinit var statsWebView: WebView
    lateinit var pitchHolder: View
    lateinit var pitchWebView: TouchWebView
    lateinit var scrollPitchHolder: View
    lateinit var scrollOnPitchButton: View
    lateinit var pitchScrollTutorial: View
    lateinit var youtubeHolder: View
    lateinit var youtubeWebView: WebView
    lateinit var webView: WebView
    lateinit var incidentContainer: View
    lateinit var incidentIcon: ImageView
    lateinit var incidentTime: TextView
    lateinit var incidentDescription: TextView

    @JvmField
    var statsDialogComposeView: ComposeView? = null

    @JvmField
    var viewHolderListener: FieldMenuListener? = null

    companion object {
        @JvmStatic
        fun newInstance(
            eventId: String?,
            sportId: String?,
            leagueId: String?,
            marketSort: String?,
            isMatchComboEnabled: Boolean,
        ): LiveEventFragment = LiveEventFragment().also {
            it.eventId = eventId
            it.sportId = sportId
            it.leagueId = leagueId
            it.marketSort = marketSort
            // The details view model reads this key from its saved state.
            it.arguments = bundleOf("isMatchComboEnabled" to isMatchComboEnabled)
        }
    }
}
