/*
 * Wraps a target object and an integer selector into one no-argument callable, so a single class
 * can stand in for many small lambdas. Each invoke casts the target to the type its kind expects
 * and runs that one action. Side-effect branches return Unit, and the rest build and return a
 * value such as an effect, an event, options or a view. The kind must match the target's runtime
 * type, or invoke throws ClassCastException; construction does not check this. Nothing is cached,
 * so each call repeats the work.
 */
package common.geo.sentinel

import android.widget.ImageView
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.h0
import arch.navigation_actions.utils.panel.PanelData
import arch.navigation_actions.utils.panel.PanelType
import com.betano.sportsbook.R
import common.helpers.compose.ActionFunction
import common.helpers.extensions.makeVisible
import common.helpers.myaccount.GooglePayDepositAction
import common.models.rewards.domain.offer.OfferActionModel
import common.multiplefactorauth.unicofaceauth.UnicoFaceAuthAction
import common.multiplefactorauth.unicofaceauth.UnicoFaceAuthViewModel
import common.services.responsible_gaming.top_banner.ui.TopBannerEffect
import common.services.responsible_gaming.top_banner.use_case.LoginLabelUseCase
import common.views.eventactions.views.EventActionsView
import common.views.toolbar.NativeToolbarView
import common.viewmodels.offersShell.NavEvent
import common.viewmodels.offersShell.ShellCommand
import dagger.hilt.android.lifecycle.withCreationCallback
import dashboard.domain.models.inner_page.OfferCasinoGameModel
import dashboard.ui.participating_games.viewmodel.ParticipatingGamesEvent
import ralmeTec.ui.DashboardEffect
import gr.valdelor.sportsbook.activities.SbActivity
import gr.valdelor.sportsbook.adapters.LeagueAdapter
import gr.valdelor.sportsbook.betcopilot.ui.BetCopilotEffect
import gr.valdelor.sportsbook.betcopilot.ui.BetCopilotEvent
import gr.valdelor.sportsbook.betslip.model.BetslipEffect
import gr.valdelor.sportsbook.betslip.model.BetslipEvent
import gr.valdelor.sportsbook.betslip.model.BetslipQuickDepositData
import gr.valdelor.sportsbook.betslip.ui.collapsed.CollapsedBetslipViewModel
import gr.valdelor.sportsbook.betting.ui.bottomsheet.BottomSheetActionFunction
import gr.valdelor.sportsbook.detailedinfo.fragment.DetailedInfoActiveTeamsBottomSheet
import gr.valdelor.sportsbook.foryou.ui.ForYouAdapter
import gr.valdelor.sportsbook.foryou.ui.ForYouFragment
import gr.valdelor.sportsbook.fragments.BaseLeagueFragment
import gr.valdelor.sportsbook.fragments.LeagueFragment
import gr.valdelor.sportsbook.fragments.LiveEventFragment
import gr.valdelor.sportsbook.fragments.SwitchableLambda
import gr.valdelor.sportsbook.helpers.BarConfig
import gr.valdelor.sportsbook.helpers.EventFragmentIntent
import gr.valdelor.sportsbook.homepage.HomeFragmentRefactoring
import gr.valdelor.sportsbook.live.danae.ActionDispatcher
import gr.valdelor.sportsbook.live.danae.LineupsUseCase
import gr.valdelor.sportsbook.models.field.Theme
import gr.valdelor.sportsbook.myBets.viewmodel.MyBetsSideEffect
import gr.valdelor.sportsbook.preeventpage.PreEventFragment
import gr.valdelor.sportsbook.quickdeposit.ui.QuickDepositAction
import gr.valdelor.sportsbook.seri.presentation.ui.page.CampaignPageFragment
import gr.valdelor.sportsbook.ui.composables.lineups.LineupsOptions
import gr.valdelor.sportsbook.viewModels.sportsstats.knockouts.KnockoutParticipantUIModel
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.api.models.SendActionRequest
import io.getstream.chat.android.client.di.BaseChatModule
import kotlin.jvm.internal.Ref
import loyalty.analytics.LoyaltyAnalytics
import loyalty.ui.timeline.LoyaltyTimelineFragment
import okhttp3.internal.ws.RealWebSocket
import social.core.presentation.models.activity.OpenBetCardActivityUiModel
import social.core.presentation.models.activity.UserActivity
import androidx.compose.runtime.mutableStateOf

/**
 * No-argument function that runs one of several fixed actions on [target], selected by [kind].
 */
class DelegatingAction(
    val target: Any,
    val kind: Int,
) : () -> Any? {

    /**
     * Kind 9 always returns null, and kinds 4 and 23 return null when nothing is found; any kind
     * outside 0 to 28 falls to the else branch.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> {
            (target as SentinelGeoHelper).handleCallback()
            Unit
        }
        1 -> {
            (target as UnicoFaceAuthViewModel).onEvent(UnicoFaceAuthAction.CloseBottomSheet)
            Unit
        }
        // Copies the label and timestamp of the logged-in state into a login timer effect.
        2 -> (target as LoginLabelUseCase.LoginLabelState.LoggedInLabel).let {
            TopBannerEffect.ShowLoginTimer(it.label, it.timestamp)
        }
        3 -> (target as ShellCommand.NavigateToDashboard).let {
            NavEvent.NavigateToDashboard(navOptions = it.navOptions)
        }
        // Returns null when the anchor view's hierarchy has no view with this id.
        4 -> (target as EventActionsView).anchorView.findViewById<ImageView>(R.id.pulsing_green_circle)
        5 -> {
            (target as NativeToolbarView).userProgress?.makeVisible()
            Unit
        }
        6 -> (target as OfferCasinoGameModel).navigationAction.let {
            ParticipatingGamesEvent.NavigateToGame(it)
        }
        7 -> (target as OfferActionModel.Navigate).let {
            // PanelType.fromType turns the raw panel value into a type. The navigation URL travels
            // beside the panel data as fallbackUrl.
            DashboardEffect.NavigateToPanel(
                panelData = PanelData(PanelType.fromType(it.panel), it.entityId),
                fallbackUrl = it.navigationUrl
            )
        }
        8 -> {
            (target as SbActivity).actionHandler.handle(null, null)
            Unit
        }
        // Runs only when a listener is attached. The listener is then cast to LeagueFragment, so
        // any other listener type throws.
        9 -> {
            (target as LeagueAdapter).viewListener?.let { listener ->
                (listener as LeagueFragment).trackBetMentorOpen(listener.casinoUserHelper)
            }
            // Yields null rather than Unit, unlike the other side-effect branches.
            null
        }
        10 -> (target as BetCopilotEvent.OnEventLinkClick).let {
            BetCopilotEffect.NavigateToEvent(it.id)
        }
        11 -> (target as CollapsedBetslipViewModel).let { viewModel: CollapsedBetslipViewModel ->
            viewModel.onEvent(BetslipEvent.CancelOveraskClicked)
            Unit
        }
        12 -> (target as BetslipQuickDepositData).let {
            BetslipEffect.ShowQuickDeposit(data = it)
        }
        13 -> {
            (target as DetailedInfoActiveTeamsBottomSheet).dialog?.dismiss()
            Unit
        }
        14 -> {
            (target as ForYouFragment).getForYouAdapter()?.let { adapter ->
                val diffHelper = adapter.differ
                // Id of the first calendar day in the adapter's current list, used as the key into
                // the per-date expansion map.
                val dateId = ForYouAdapter.getFirstCalendarDayId(diffHelper.currentList)
                val helper = adapter.leagueExpandCollapseHelper
                val currentList = diffHelper.currentList
                val expandedStates = helper.expandedStatesByDate
                // Flip the global expansion flag when this date has no stored state yet
                if (expandedStates.isEmpty() || !expandedStates.containsKey(dateId)) {
                    // For example, with an empty map and allExpanded false, the flag becomes true
                    // before the leagues are toggled. If dateId already has an entry, the flag
                    // keeps its value.
                    helper.allExpanded = !helper.allExpanded
                }
                // The toggled list from the helper goes through applyCollapseAllState, and that
                // result is what gets submitted.
                val updated = adapter.applyCollapseAllState(
                    helper.toggleAllLeagues(null, null, currentList)
                )
                // No commit callback is passed, so nothing runs after the differ applies the new
                // list.
                diffHelper.submitList(updated, null)
            }
            Unit
        }
        15 -> (target as BaseLeagueFragment).let {
            // Adds a creation callback to the fragment's default creation extras and returns the
            // resulting extras.
            it.defaultViewModelCreationExtras.withCreationCallback(SwitchableLambda(it, 0))
        }
        16 -> {
            (target as LiveEventFragment).onVideoPaused()
            Unit
        }
        17 -> (target as HomeFragmentRefactoring).let {
            h0(it.popularLeaguesHelper, it.sportsbookFlow, 11)
        }
        18 -> (target as LineupsUseCase).run {
            // Only the LIVE theme selects the live options; every other theme gets PRE.
            if (this.theme == Theme.LIVE) LineupsOptions.LIVE else LineupsOptions.PRE
        }
        19 -> (target as EventFragmentIntent).let {
            MyBetsSideEffect.RedirectToEvent(it)
        }
        20 -> (target as PreEventFragment).let {
            // The same fragment is wrapped three times with different selectors to fill the bar
            // configuration.
            BarConfig(
                ActionFunction(it, 15),
                BottomSheetActionFunction(it, 6),
                ActionDispatcher(it, 3)
            )
        }
        21 -> (target as GooglePayDepositAction.ShowGooglePayFailureDialog).let {
            // Carries the failure message and redirect URL over unchanged from the payment action.
            QuickDepositAction.ShowGooglePayFailureDialog(
                errorDialogMessage = it.errorDialogMessage,
                errorRedirectUrl = it.errorRedirectUrl
            )
        }
        22 -> {
            (target as CampaignPageFragment).viewModel.onClick()
            Unit
        }
        // Returns the first selection whose market type matches the selected market. The result is
        // null when selections is null or none match.
        23 -> (target as KnockoutParticipantUIModel).selections?.firstOrNull {
            it.marketTypeId == (target as KnockoutParticipantUIModel).selectedMarketId
        }
        24 -> ChatClient.z(target as SendActionRequest)
        25 -> BaseChatModule.c(target as BaseChatModule)
        26 -> (target as LoyaltyTimelineFragment).getViewModel().let { viewModel ->
            val analyticsEngine = viewModel.analyticsEngine
            val hostLocation = viewModel.entryInfo.hostLocation
            // Builds a fresh event on every call. It sets the action name and the host location
            // before sending it to the view model's analytics engine.
            val event = LoyaltyAnalytics()
            val properties = event.properties
            properties.putString("event_action", LoyaltyAnalytics.Action.SECURED_REWARD_TOOLTIP_CLICK.value)
            properties.putString("clickOption", hostLocation.value)
            analyticsEngine.onEvent(event)
            Unit
        }
        // Current scroll offset in pixels, read at the moment of invocation.
        27 -> (target as ScrollState).value
        28 -> RealWebSocket.c(target as Ref.ObjectRef<*>)
        else -> (target as UserActivity).let {
            // Creates new Compose state from the card's current expanded flag on each call.
            // Activities that are not open bet cards fail the cast.
            mutableStateOf((it as OpenBetCardActivityUiModel).isExpanded)
        }
    }
}
