/*
 * Bundles many small zero-argument callbacks into one function object. The constructor's kind
 * number picks one branch in invoke, and the target is cast to the type that branch expects. Most
 * branches only fire an action or event on the target and return Unit. Others compute and return a
 * value: a layout inflater, a factory, a card view, a toast effect, a navigation action or a
 * boolean check. Nothing is stored between calls, so each invoke acts only on the target's current
 * state.
 */
package dashboard.ui.participating_games

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.betano.sportsbook.R
import com.google.android.material.card.MaterialCardView
import com.selrinix.ui.utils.UiText
import common.helpers.AppUtils
import common.helpers.compose.Timer2
import dashboard.ui.participating_games.viewmodel.ParticipatingGamesAction
import gr.valdelor.sportsbook.activities.SbActivity
import gr.valdelor.sportsbook.fragments.LeagueFragment
import gr.valdelor.sportsbook.fragments.LiveEventFragment
import gr.valdelor.sportsbook.helpers.toasts.ToastType
import gr.valdelor.sportsbook.leaguepicker.LeaguePickerViewModel
import gr.valdelor.sportsbook.myBets.ui.BetsFragmentV2
import gr.valdelor.sportsbook.myBets.ui.body.legs.SettlementReasoningCollection
import gr.valdelor.sportsbook.oneclickdeposit.OneClickDepositAction2 as OneClickDepositAction
import gr.valdelor.sportsbook.oneclickdeposit.OneClickDepositFragment
import gr.valdelor.sportsbook.preeventpage.PreEventPageController
import gr.valdelor.sportsbook.searchcopilot.ui.SearchAndCopilotFragment
import gr.valdelor.sportsbook.searchcopilot.ui.model.SearchAction
import gr.valdelor.sportsbook.seri.domain.master_v2.enums.MasterPopUp
import gr.valdelor.sportsbook.seri.presentation.ui.campaigns.CampaignsFragment
import gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.LeaderboardViewModel2
import gr.valdelor.sportsbook.seri.presentation.ui.master.page.MasterDetailsFragment
import gr.valdelor.sportsbook.seri.presentation.ui.master.page.MasterDetailsViewModel
import gr.valdelor.sportsbook.seri.presentation.ui.page.CampaignPageViewModel
import gr.valdelor.sportsbook.viewholders.events.MarketCardCallbacks
import loyalty.ui.timeline.TimelineAdapter
import notificationCenter.navigation.NavigationActions
import notificationCenter.navigation.NotificationCenterPreferences
import social.followers.FollowersEffect
import social.profile.presentation.ProfileAction
import social.profile.presentation.ProfileViewModel
import telnoFen.sportsbook.ui.SportsStakeOfferIntent
import telnoFen.sportsbook.ui.StakeOfferViewModel
import streamPlayer.domain.entities.WindowState
import streamPlayer.presentation.StreamPlayerView
import cyroVan.available.ui.AvailableOfferState
import cyroVan.available.ui.AvailableCyroVanViewModel
import cyroVan.available.ui.OffersShellAction

/**
 * Being a () -> Any? lets one instance stand in for a callback that needs either a side effect or
 * a result. Each branch casts with as, so a target of the wrong type for its kind throws
 * ClassCastException when invoked.
 */
class ParticipatingGamesFactory(private val target: Any, private val kind: Int) :
    () -> Any? {

    /**
     * The fragment argument is not used. Only the activity is kept, and kind is fixed at 5, the
     * orientation branch.
     */
    constructor(fragment: BetsFragmentV2, activity: FragmentActivity) : this(activity, 5)

    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                (target as ParticipatingGamesFragment).viewModel.onEvent(ParticipatingGamesAction.Exit)
                // Unit is returned explicitly so that every side-effect branch yields a value of
                // the declared Any? type.
                Unit
            }
            1 -> {
                (target as SbActivity).activityDelegate.perform()
                Unit
            }
            // Branches 2 and 3 return the fragment's layoutInflater instead of acting on it.
            2 -> (target as LeagueFragment).layoutInflater
            3 -> (target as LiveEventFragment).layoutInflater
            4 -> {
                (target as LeaguePickerViewModel).saveFavoriteLeagues(null)
                Unit
            }
            5 -> {
                val activity = target as FragmentActivity
                // The orientation is only changed while the activity is not finishing and the
                // device is not a tablet; otherwise the activity is left as it is.
                if (!activity.isFinishing && !AppUtils.isTablet()) {
                    activity.requestedOrientation = 2
                }
                Unit
            }
            6 -> {
                val reasoning = target as SettlementReasoningCollection
                // This returns a Boolean: true only when the collection is enabled and holds at
                // least one settlement reason.
                reasoning.isEnabled && reasoning.settlementReasons.isNotEmpty()
            }
            7 -> {
                (target as OneClickDepositFragment).viewModel.onEvent(OneClickDepositAction.Dismiss)
                Unit
            }
            8 -> {
                val pagePO = target as PreEventPageController
                val gamesMarketOfferUiModel = pagePO.offersUiModel
                // When there is no offers model, nothing is called and Unit is still returned.
                if (gamesMarketOfferUiModel != null) {
                    pagePO.onMelveNoClicked(gamesMarketOfferUiModel, pagePO.event)
                }
                Unit
            }
            9 -> {
                (target as SearchAndCopilotFragment).viewModel.onEvent(SearchAction.OnStart)
                Unit
            }
            10 -> (target as CampaignsFragment).viewModelFactory
            11 -> {
                val leaderboard = target as LeaderboardViewModel2
                // This flips the current loading flag, so each invoke swaps it, for example true
                // to false, then back to true.
                leaderboard.isLoading.value = !leaderboard.isLoading.value
                Unit
            }
            12 -> {
                val viewModel: MasterDetailsViewModel = (target as MasterDetailsFragment).viewModel
                // The pop-up variant depends on whether the view model reports a betslip, so the
                // saved-changes message reflects it.
                viewModel.displayPopUp(
                    if (viewModel.hasBetslip()) MasterPopUp.CHANGES_SAVED_WITH_BETSLIP else MasterPopUp.CHANGES_SAVED
                )
                Unit
            }
            13 -> {
                val viewModel = target as CampaignPageViewModel
                viewModel.loadCampaignPage()
                Unit
            }
            14 -> {
                val listener = target as MarketCardCallbacks
                listener.onToggle()
                Unit
            }
            15 -> {
                val view = target as View
                // This returns the card with id cfl_event, or null if the view has none.
                view.findViewById<MaterialCardView?>(R.id.cfl_event)
            }
            19 -> {
                val timelineAdapter = target as TimelineAdapter
                timelineAdapter.onAnimationsComplete(true)
                Unit
            }
            20 -> {
                (target as NavigationActions).goTo(NotificationCenterPreferences.INSTANCE)
                Unit
            }
            22 -> {
                val text = target as UiText.ResourceText
                val toastType = ToastType.ERROR
                // This only builds and returns the toast effect with an error type; showing it is
                // left to the caller.
                FollowersEffect.ShowToastMessage(text, toastType)
            }
            23 -> {
                (target as ProfileViewModel).onEvent(ProfileAction.OnCopyBetslipDialogCanceled)
                Unit
            }
            24 -> {
                (target as StakeOfferViewModel).onEvent(SportsStakeOfferIntent.NavigateBack)
                Unit
            }
            25 -> {
                val playerView = target as StreamPlayerView
                val viewModel = playerView.viewModel
                // The safe call skips the placement change when the player has no view model.
                viewModel?.setViewPlacement(WindowState.Maximized.instance)
                Unit
            }
            26 -> {
                val timer = target as Timer2
                // This is true only while time remains and time is at most 10. For example,
                // remaining 5 and time 10 gives true, remaining 5 and time 11 gives false, and
                // remaining 0 gives false.
                timer.remaining > 0L && timer.time <= 10L
            }
            27 -> {
                val sharedBet = target as ag.obraria.virtualstadium.braleria.model.h
                // The message is built from the shared bet's nested value, and Unit is returned.
                timber.log.a.a.b("Failed to share bet with id: ${sharedBet.a.b}")
                Unit
            }
            else -> {
                // Every kind without its own branch lands here, including 16, 17, 18 and 21. The
                // state is cast to AvailableOfferState, and its deposit URL is wrapped in a
                // NavigateToUrl action, which is returned.
                val viewModel = target as AvailableCyroVanViewModel
                ((viewModel.getState() as AvailableOfferState).uiModel.depositUrl)
                    .let(OffersShellAction::NavigateToUrl)
            }
        }
    }
}
