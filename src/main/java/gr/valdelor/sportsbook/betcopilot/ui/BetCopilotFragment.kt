/*
 * Hosts the bet copilot chat as a Compose screen and turns the view model's one-shot effects into
 * navigation, article, lineup and analytics calls. The view model is scoped to the activity, so
 * session state is shared with the host and outlives this fragment. onAttach binds the host as a
 * listener for bubble visibility; onCreate seeds the view model from the arguments; onCreateView
 * renders the screen and collects effects while the view is at least STARTED. onResume hides the
 * bubble and onPause shows it again.
 */
package gr.valdelor.sportsbook.betcopilot.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.BundleCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import common.helpers.AnalyticsEventListener
import common.helpers.analytics.betslip.BettingActivityEvent
import arch.navigation_actions.NavigationAction
import com.betano.sportsbook.R
import com.selrinix.utils.primitives.hasLength
import dagger.hilt.android.AndroidEntryPoint
import gr.valdelor.sportsbook.activities.SbActivity
import gr.valdelor.sportsbook.enums.AnalyticsPageType
import gr.valdelor.sportsbook.models.LineupsEventInfo
import gr.valdelor.sportsbook.navigationcomponent.SportsbookNavigator
import gr.valdelor.sportsbook.state.ScreenAction
import javax.inject.Inject
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@AndroidEntryPoint
class BetCopilotFragment : Hilt_BetCopilotFragment() {

    /**
     * Scoped to the activity, so a new fragment instance sees the existing session and
     * chatDisabled state.
     */
    private val viewModel: BetCopilotViewModel by activityViewModels()

    @Inject
    lateinit var sportsbookFlow: SportsbookNavigator

    @Inject
    lateinit var analyticsEngine: AnalyticsEventListener

    /**
     * Holds the host activity; it is set in onAttach and cleared in onDetach so no stale activity
     * reference is kept.
     */
    private var listener: BetCopilotFragmentListener? = null

    interface BetCopilotFragmentListener {
        fun setBubbleVisible(isVisible: Boolean, associatedViewId: Int?)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails at once if the host does not implement the listener, so later calls can rely on it
        // being set.
        listener = context as? BetCopilotFragmentListener ?: throw IllegalStateException(
            "Host activity must implement BetCopilotFragment.BetCopilotFragmentListener"
        )
    }

    override fun onCreate(inState: Bundle?) {
        super.onCreate(inState)
        val prompt = arguments?.getString("Prompt")
        val insightContext = arguments?.let {
            BundleCompat.getParcelable(
                it,
                "InsightContext",
                gr.valdelor.sportsbook.betcopilot.models.InsightContext::class.java
            )
        }

        // When a prompt is present and chat is enabled, a new session starts with that prompt and
        // context. When chat is disabled, nothing is done, not even storing the context. With no
        // prompt, only the insight context is stored.
        if (prompt.hasLength()) {
            if (!viewModel.stateFlow.value.chatDisabled) {
                viewModel.startNewSession(prompt, insightContext)
            }
        } else {
            viewModel.setInsightContext(insightContext)
        }

        (activity as? SbActivity)?.findViewById<ViewGroup>(R.id.betCopilotContainer)?.removeAllViews()
        // Clearing the activity's copilot container and disabling the tooltip run on every create,
        // whichever branch ran above.
        viewModel.disableTooltip()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition with the view's lifecycle rather than the fragment's, so
            // re-created views do not leak the old composition.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                BetCopilotScreen(
                    viewModel = viewModel,
                    processEvent = viewModel::onEvent,
                )
            }

            // receiveAsFlow reads from a channel, so each effect is delivered to one collector
            // only once. Collection pauses below STARTED, and effects wait in the channel until
            // collection resumes.
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.effectChannel.receiveAsFlow().collect {
                        when (it) {
                            is BetCopilotEffect.NavigateToEvent -> {
                                (activity as SbActivity?)?.let { sbActivity ->
                                    sbActivity.navigateToEvent(NavigationAction.Event(it.eventId, false))
                                    // After navigating to the event, the copilot is closed so the
                                    // event screen is not left behind the copilot.
                                    sportsbookFlow.closeBetCopilot(false, false)
                                }
                            }
                            is BetCopilotEffect.Dismiss -> {
                                (activity as SbActivity?)?.let { sbActivity ->
                                    sbActivity.navigateToLeagues(NavigationAction.Leagues(null, null))
                                    sportsbookFlow.closeBetCopilot(false, false)
                                }
                            }
                            is BetCopilotEffect.ShowArticle -> {
                                // An article with an HTTP URL is opened by URL with an empty id.
                                // Any other article is opened by id with an empty URL.
                                if (it.article.isHttpUrl) sportsbookFlow.openArticle(it.article.url, "", true)
                                else sportsbookFlow.openArticle("", it.article.id, true)
                            }
                            is BetCopilotEffect.OpenStatistics -> {
                                // Statistics reuse the article opener with the stats URL.
                                sportsbookFlow.openArticle(it.statsUrl, "", true)
                            }
                            is BetCopilotEffect.OpenLineups -> {
                                val lineups = it.lineupsEventInfo
                                // Copies the effect's lineup fields into the sportsbook
                                // LineupsEventInfo type that ScreenAction.ShowLineups takes.
                                val lineupsEventInfo = LineupsEventInfo(
                                    lineups.eventId,
                                    lineups.eventName,
                                    lineups.sportId,
                                    lineups.leagueId,
                                    lineups.homeTeamName,
                                    lineups.awayTeamName,
                                    lineups.startTime,
                                )
                                (activity as SbActivity?)?.let { sbActivity ->
                                    sbActivity.screenActionDispatcher.dispatch(
                                        ScreenAction.ShowLineups(
                                            lineupsEventInfo,
                                            BettingActivityEvent.AddToBetSlipEventLabel.ADDTOBETSLIP_SPORTS_HOME.eventLabel,
                                            AnalyticsPageType.COPILOT.fragmentName,
                                        )
                                    )
                                }
                            }
                            is BetCopilotEffect.SendAnalyticsEvent -> {
                                analyticsEngine.onEvent(it.analyticsEvent)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Shows the bubble again, with no associated view, while the copilot is not in the
        // foreground.
        listener?.setBubbleVisible(true, null)
    }

    override fun onResume() {
        super.onResume()
        // Hides the bubble while the copilot is visible, passing the copilot's dimension resource
        // as the associated id.
        listener?.setBubbleVisible(false, R.dimen.betslip_bubble_copilot)
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

}
