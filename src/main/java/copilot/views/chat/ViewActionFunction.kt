/*
 * Wraps one payload and an integer selector into a no-argument function, so one class can serve as
 * many different callbacks. When invoked, it casts payload to the type its case expects. It then
 * returns a derived value, builds a new action or effect object, or performs a side effect and
 * returns Unit. The constructor pair alone decides the result. A payload of the wrong type for its
 * case throws ClassCastException at invocation.
 */
package copilot.views.chat

import androidx.compose.animation.core.Animatable
import com.betano.sportsbook.R
import com.selrinix.android_utils.extensions.finishIfNoBackStack
import com.selrinix.sportsbook.network.model.DanaeSelectionDto
import common.composables.layouts.CollapseState
import common.models.StatsUiModel
import copilot.models.AvatarsMode
import copilot.views.components.HeaderState
import de.valvidex.core.presentation.feature.bellera.IDnowBelleraFragment
import gr.valdelor.sportsbook.betslip.model.BetslipEffect
import gr.valdelor.sportsbook.betslip.model.BetslipEvent
import gr.valdelor.sportsbook.betslip.ui.BetslipInsufficientBalanceBottomSheet
import gr.valdelor.sportsbook.betslip.ui.collapsed.CollapsedBetslipViewModel
import gr.valdelor.sportsbook.betslip.ui.state.SwitchLambda
import gr.valdelor.sportsbook.betting.ui.bottomsheet.BottomSheetMessageFragment
import gr.valdelor.sportsbook.fragments.missions.SbMissionDetailsFragment
import gr.valdelor.sportsbook.helpers.MultiStateMapper
import gr.valdelor.sportsbook.homepage.topevents.ui.mapper.SelectionLambda
import gr.valdelor.sportsbook.live.LiveEventWatchlistDelegate
import gr.valdelor.sportsbook.live.LiveOverviewFragmentRefactoring
import gr.valdelor.sportsbook.live.adapter.league.LeagueHeaderViewHolder
import gr.valdelor.sportsbook.myBets.ui.BetsFragmentV2
import gr.valdelor.sportsbook.myBets.viewmodel.BetsAction
import gr.valdelor.sportsbook.myBets.viewmodel.MyBetsSideEffect
import gr.valdelor.sportsbook.oneclickdeposit.OneClickDepositAction
import gr.valdelor.sportsbook.preeventpage.PreEventFragment
import gr.valdelor.sportsbook.preeventpage.pitch.PitchActionDispatcher
import gr.valdelor.sportsbook.seri.presentation.ui.base.composables.DispatchFunction
import gr.valdelor.sportsbook.seri.presentation.ui.master.page.components.user_progress.progress_states.ProgressStateFactory
import gr.valdelor.sportsbook.upcoming.ui.UpcomingCalendarDelegate
import gr.valdelor.sportsbook.viewModels.BetBuilderPlusEvent
import gr.valdelor.sportsbook.viewModels.GroupSelectionViewModel
import gr.valdelor.sportsbook.viewholders.events.EventViewHolder
import android.widget.TextView
import loyalty.ui.complete_phase.LoyaltyCompletePhaseFragment
import loyalty.ui.timeline.TimelineAdapter
import master.details.ui.MasterDetailsEvent
import master.details.ui.MasterV2DetailsViewModel
import notificationCenter.navigation.host.HostEffect
import notificationCenter.navigation.host.NotificationCenterHostFragment
import social.accountInfoCard.presentation.AccountInfoCardIntent
import social.accountInfoCard.presentation.AccountInfoCardViewModel
import social.core.presentation.helpers.video.VideoPlayer
import social.profile.presentation.ProfileSideEffect
import streamPlayer.StreamPlayerViewModel

// Shared function object; caseIndex selects which action runs on payload.
class ViewActionFunction(val payload: Any?, val caseIndex: Int) : () -> Any? {
    /**
     * Cases are matched on caseIndex. Any index without its own branch, including negative values,
     * runs the else branch, which expects a StreamPlayerViewModel.
     */
    override fun invoke(): Any? = when(caseIndex) {
         // Maps the avatar mode to a header state: FULL to full screen, NORMAL to HEADER_40 and
         // COMPACT to HEADER_20. The inner when has no else, so it must cover every AvatarsMode
         // value.
         0 -> ((payload as ChatState).mode).let {
			when (it) {
				AvatarsMode.FULL -> HeaderState.FULL_SCREEN
				AvatarsMode.NORMAL -> HeaderState.HEADER_40
				AvatarsMode.COMPACT -> HeaderState.HEADER_20
			}
		}
         1 -> IDnowBelleraFragment.W1(payload as IDnowBelleraFragment)
         2 -> (payload as BetslipInsufficientBalanceBottomSheet).warningType
         3 -> {
             (payload as CollapsedBetslipViewModel).onEvent(BetslipEvent.PlaceClicked)
             Unit
         }
         4 -> BetslipEffect.ShowPlacementErrors(payload as ArrayList<*>)
         // Notifies the listener of the cancel before closing the sheet. A null listener is
         // skipped, and the sheet is still dismissed.
         5 -> {
             val fragment = payload as BottomSheetMessageFragment
             fragment.listener?.onCancel()
             fragment.dismiss()
             Unit
         }
         6 -> {
             (payload as SbMissionDetailsFragment).finishIfNoBackStack()
             Unit
         }
         // Yields true only when the configuration value, its watchlist config and its enabled
         // flag are all present and enabled is true. Any null along the chain gives false.
         7 -> (payload as LiveEventWatchlistDelegate).localConfiguration.value?.watchlistConfig?.enabled == true
         // Records that the live onboarding tooltip was seen by storing true under the fixed key,
         // then returns Unit.
         8 -> {
             (payload as LiveOverviewFragmentRefactoring).viewModel.myLiveOnBoardingTooltipShownStorage.setValue(true, "MY_LIVE_ONBOARDING_SEEN")
             Unit
         }
         9 -> {
             val holder = payload as LeagueHeaderViewHolder
             val leagueId = holder.uiState.value.leagueId
             // An empty league id means there is nothing to open, so no click is forwarded to the
             // listener.
             if (leagueId.isNotEmpty()) {
                 holder.listener.onLeagueClicked(leagueId)
             }
             Unit
         }
         10 -> (payload as DanaeSelectionDto).name
         11 -> {
             (payload as BetsFragmentV2).showBetResult()
             Unit
         }
         12 -> BetsAction.ViewStats(payload as StatsUiModel)
         // Unwraps the book code from the received side effect and turns it into a load action.
         13 -> BetsAction.LoadBookCode((payload as MyBetsSideEffect.BookCodeReceived).bookCode)
         // Ignores payload and always returns a Dismiss action built with null.
         14 -> OneClickDepositAction.Dismiss(null)
         15 -> (payload as PreEventFragment).context
         16 -> ((payload as Animatable<*, *>).d() as Number).toFloat()
         17 -> (payload as UpcomingCalendarDelegate).calendarProvider.get()
         18 -> {
             val viewModel = payload as GroupSelectionViewModel
             val selection = viewModel.groupSelection
             // Picks the text in this order: the sort description when it is shown, else the line
             // value when the line is hidden, else the selection's stored line. For example,
             // isSortDescriptionShown false and isLineShown false returns lineValue() as text. A
             // missing selection gives an empty string.
             if (viewModel.isSortDescriptionShown) {
                 selection?.option?.sortDescription ?: ""
             } else if (!viewModel.isLineShown) {
                 viewModel.lineValue().toString()
             } else {
                 selection?.line ?: ""
             }
         }
         19 -> {
             val state = payload as BetBuilderPlusEvent.BetBuilderPlusContent.ErrorState
             // Retries by passing the state's own error back to its reload callback.
             state.onReloadClick(state.error)
             Unit
         }
         // Returns the message TextView from the holder's item view, or null if no view with that
         // id exists.
         20 -> (payload as EventViewHolder).itemView.findViewById<TextView>(R.id.tv_message)
         23 -> {
             val fragment = payload as LoyaltyCompletePhaseFragment
             // Builds a new timeline adapter on every call, from the fragment's image and time
             // helpers plus callback objects created with fixed selectors.
             TimelineAdapter(
                 fragment.imageUtils,
                 fragment.timeWrapper,
                 ProgressStateFactory(4),
                 SelectionLambda(11),
                 PitchActionDispatcher(5),
                 DispatchFunction(6),
                 MultiStateMapper(9),
                 SwitchLambda(12)
             )
         }
         24 -> {
             (payload as MasterV2DetailsViewModel).onEvent(MasterDetailsEvent.AddToBetSlipReplaceConfirmed)
             Unit
         }
         25 -> {
             (payload as NotificationCenterHostFragment).notificationCenterViewModel.onEvent(HostEffect.ClearAll)
             Unit
         }
         26 -> {
             (payload as AccountInfoCardViewModel).onEvent(AccountInfoCardIntent.Dismiss)
             Unit
         }
         // Wraps the given collapse state in a profile side effect without acting on it.
         27 -> ProfileSideEffect.OnCollapseLayout(payload as CollapseState)
         28 -> {
             (payload as VideoPlayer).pause()
             Unit
         }
         else -> {
             (payload as StreamPlayerViewModel).selectStream(null)
             Unit
         }
    }
}
