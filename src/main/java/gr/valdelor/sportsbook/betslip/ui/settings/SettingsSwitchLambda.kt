/*
 * Runs one of many unrelated single-argument callbacks, chosen by caseId. Each branch casts
 * capturedValue and p1 to the types that case expects. It then returns a modified state copy,
 * forwards the argument to a view model, fragment or view, or returns a computed value. Cases 0 to
 * 26 are matched explicitly, and any other caseId falls to the arrow-rotation branch. Pairing a
 * caseId with a captured value or argument of another type throws at the cast. Branches that act
 * only by side effect return Unit.
 */
package gr.valdelor.sportsbook.betslip.ui.settings

import android.view.View

import renlaFen.presentation.fragment.GridSpanMapper

import androidx.compose.runtime.MutableFloatState

import com.selrinix.sportsbook.betslip.model.BetslipQuickStakesList
import com.selrinix.sportsbook.betting_common.domain.selection.SelectionEventSink
import com.selrinix.sportsbook.common.data.mapper.triggerpoint.AddToBetslipTriggerPointMapper
import com.selrinix.sportsbook.model.triggerpoint.AddToBetslipTriggerOrigin
import com.selrinix.sportsbook.model.triggerpoint.AddToBetslipTriggerParentOrigin
import com.selrinix.utils.primitives.hasText

import common.helpers.analytics.betanoJackpots.MultiStateLambda
import common.helpers.analytics.liveOverview.LiveOverviewAnalytics
import common.helpers.analytics.sbViewAll.SbViewAllEventTracker
import common.models.rewards.domain.error.MyDashboardErrorActionType
import common.views.chat.ScoreBoardViewData
import common.views.scoreboard.ScoreboardController

import gr.valdelor.sportsbook.databinding.TextPairBinding
import gr.valdelor.sportsbook.enums.AnalyticsPageType
import gr.valdelor.sportsbook.quickdeposit.ui.BetslipQuickDepositFragment
import gr.valdelor.sportsbook.quickdeposit.ui.QuickDepositIntent
import gr.valdelor.sportsbook.viewModels.HomeFragmentViewModel
import gr.valdelor.sportsbook.viewModels.LeagueFragmentViewModel
import gr.valdelor.sportsbook.viewModels.LiveEventDetailsViewModel
import gr.valdelor.sportsbook.viewModels.ShowAllMarketsAction
import gr.valdelor.sportsbook.viewModels.UpcomingFragmentViewModel
import gr.valdelor.sportsbook.viewModels.WatchlistEvent
import gr.valdelor.sportsbook.viewholders.events.EventHeaderViewHolder2

import io.getstream.chat.android.client.api2.MoshiChatApi
import io.getstream.chat.android.state.plugin.logic.channel.thread.internal.ThreadLogic

import kotlin.jvm.internal.Ref

import loyalty.ui.LoyaltyIntent
import loyalty.ui.timeline.LoyaltyTimelineFragment

import social.core.presentation.delegates.userActivity.UserActivityDelegateImpl
import social.createPost.finalizePost.presentation.FinalizePostState
import social.createPost.selectPost.presentation.SelectPostState
import social.network.presentation.SocialNetworkViewModel
import social.ui.components.posts.bet.CopyBetslipDialogType

import telnoFen.casino.ui.CasinoAction
import telnoFen.casino.ui.CasinoStakeOfferViewModel

import streamPlayer.domain.models.StreamPlayerException
import streamPlayer.presentation.StreamPlayerView

import tournaments.shared.presentation.models.AllPrizesModalState
import tournaments.sportsbook.presentation.screens.details.State as DetailsState
import tournaments.sportsbook.presentation.screens.details.TournamentDetailsViewModel

import trivia.presentation.components.button.TriviaClickableNode

import prireNia.ui.UnifiedOfferPageFragment
import prireNia.ui.viewmodel.UiEvent
import androidx.compose.ui.unit.Density

// Shared Function1 whose behaviour is chosen by caseId.
class SettingsSwitchLambda(
    val capturedValue: Any?,
    val caseId: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (caseId) {
            // Replaces the quick stakes, resets validation to NoChanges and clears loading. Every
            // other field of the passed settings state is kept.
            0 -> {
                val quickStakes = capturedValue as BetslipQuickStakesList
                val currentState = p1 as BetslipSettingsState
                currentState.copy(
                    quickStakes = quickStakes,
                    validationResult = gr.valdelor.sportsbook.betslip.usecase.ValidationResult.NoChanges,
                    isLoading = false
                )
            }
            // The captured event must be the TabSelected subtype, otherwise the second cast
            // throws. Only selectedTab changes in the returned state.
            1 -> {
                val event = capturedValue as com.selrinix.sportsbook.betting_common.presentation.bookcode.BookCodeEvent
                val state = p1 as com.selrinix.sportsbook.betting_common.presentation.bookcode.BookCodeState
                val tabSelected = event as com.selrinix.sportsbook.betting_common.presentation.bookcode.BookCodeEvent.TabSelected
                state.copy(selectedTab = tabSelected.tab)
            }
            // Side effect only: p1 must be the pre-event variant of the scoreboard data, and it
            // replaces the chat view model's current view data.
            2 -> {
                val fragment = capturedValue as gr.valdelor.sportsbook.preeventpage.PreEventFragment
                val sb = p1 as ScoreBoardViewData.PreEventScoreBoardViewData
                fragment.chatViewModel.chatView = sb
                Unit
            }
            // The transaction string is passed unchanged inside a Google Pay initialization intent
            // to the quick deposit view model.
            3 -> {
                val fragment = capturedValue as BetslipQuickDepositFragment
                val transactionData = p1 as String
                fragment.viewModel.onEvent(QuickDepositIntent.GooglePayDepositInitialized(transactionData))
                Unit
            }
            // The Int argument is cast but never used, so the result depends only on the captured
            // Density and the constant, negated.
            4 -> {
                val density = capturedValue as Density
                val offsetPx = p1 as Int
                -density.k1(60)
            }
            // The lazy-grid argument is cast but not used. The span comes only from the
            // selection's columnSpan through GridSpanMapper.
            5 -> {
                val base = capturedValue as gr.valdelor.sportsbook.seri.domain.master_v2.MasterSelection.SelectionUi
                val span = p1 as androidx.compose.foundation.lazy.grid.x
                androidx.compose.foundation.lazy.grid.c(GridSpanMapper.toGridItemSpan(base.columnSpan))
            }
            // The animation flag only has to pass the cast; the scoreboard is updated whatever its
            // value.
            6 -> {
                val sb = capturedValue as ScoreboardController
                val isAnimating = p1 as Boolean
                sb.update()
                Unit
            }
            // Adds the star player's market selection to the home betslip. The trigger point is
            // tagged as StarPlayers origin under the HomePage parent.
            7 -> {
                val viewModel = capturedValue as HomeFragmentViewModel
                val starPlayerUiModel = p1 as gr.valdelor.sportsbook.models.starPlayers.StarPlayerUiModel
                SelectionEventSink.addSelection(
                    viewModel.betSlip,
                    starPlayerUiModel.market.selection,
                    AddToBetslipTriggerPointMapper.create(
                        AddToBetslipTriggerOrigin.StarPlayers,
                        AddToBetslipTriggerParentOrigin.HomePage
                    ),
                    androidx.activity.compose.w(viewModel, starPlayerUiModel, 17),
                    2
                )
                Unit
            }
            // Tracks the View More event first, then records action.id as currentLeagueId, then
            // emits the show-all effect. The tab name sent is null if currentLeagueState, its
            // leagueIdDto or the looked-up parent market tab is null.
            8 -> {
                val viewModel = capturedValue as LeagueFragmentViewModel
                val action = p1 as ShowAllMarketsAction
                viewModel.analyticsEngine.onEvent(
                    SbViewAllEventTracker.trackEvent(
                        "League",
                        AnalyticsPageType.LEAGUE_V2.fragmentName,
                        "View More",
                        action.analyticsData.eventInfo.sportId,
                        action.analyticsData.eventInfo.leagueTitle,
                        (viewModel.currentLeagueState?.leagueIdDto?.let { LeagueFragmentViewModel.getCurrentParentMarketTab(it)?.tabName }),
                        action.analyticsData.marketName
                    )
                )
                viewModel.currentLeagueId = action.id
                viewModel.emitShowAllMarketsEffect(action)
                Unit
            }
            // Category, sport and league are read from currentEvent before changeEvent is called,
            // and are null when there is no current event. The bar type is always Watchlist.
            9 -> {
                val viewModel = capturedValue as LiveEventDetailsViewModel
                val watchlistEvent = p1 as WatchlistEvent
                viewModel.analyticsEngine.onEvent(
                    LiveOverviewAnalytics.Factory.buildLiveMatchClick(
                        selectedTab = watchlistEvent.selectedTabName,
                        category = viewModel.currentEvent?.regionName,
                        eventName = null,
                        sportId = viewModel.currentEvent?.sportId,
                        position = null,
                        leagueName = viewModel.currentEvent?.leagueName,
                        shouldUseGenericReplayButtonTitle = false,
                        watchedLiveBarBarType = "Watchlist"
                    )
                )
                viewModel.changeEvent(watchlistEvent.eventId, watchlistEvent.sportId, watchlistEvent.leagueId)
                Unit
            }
            // Unlike the league case, no analytics event is sent; the action goes straight to the
            // bet builder plus delegate.
            10 -> {
                val viewModel = capturedValue as UpcomingFragmentViewModel
                val action = p1 as ShowAllMarketsAction
                viewModel.betBuilderPlusDelegate.onViewAllActionClick(action)
                Unit
            }
            // The captured listener may be null, in which case the loading flag is dropped without
            // effect.
            11 -> {
                val viewPagerFragment = capturedValue as gr.valdelor.sportsbook.interfaces.MatchComboListener?
                val loading = p1 as Boolean
                viewPagerFragment?.setLoading(loading)
                Unit
            }
            // The clicked view is ignored. The holder passes its own bindingAdapterPosition to its
            // expand/collapse callback.
            12 -> {
                val holder = capturedValue as EventHeaderViewHolder2
                val view = p1 as View
                holder.expandCollapseCallback.invoke(holder.bindingAdapterPosition)
                Unit
            }
            // Unlike most branches, this returns the call's result rather than Unit.
            13 -> {
                val mapping = capturedValue as io.getstream.chat.android.client.api2.mapping.EventMapping
                val response = p1 as io.getstream.chat.android.client.api2.model.response.EventResponse
                MoshiChatApi.d(mapping, response)
            }
            // Also returns the call's result, here for the captured reference and the string
            // argument.
            14 -> {
                val currentMessage = capturedValue as Ref.ObjectRef<*>
                val connectedEvent = p1 as String
                ThreadLogic.d(
                    currentMessage,
                    connectedEvent
                )
            }
            15 -> {
                // Reports whether the timeline animations have completed to the loyalty view model
                // as an intent.
                val fragment = capturedValue as LoyaltyTimelineFragment
                val isCompleted = p1 as Boolean
                fragment.getViewModel().onIntent(LoyaltyIntent.SetTimelineAnimationsCompleted(isCompleted))
                Unit
            }
            16 -> {
                // Writing into the delegate's state holder is how the chosen copy-betslip dialog
                // type is published.
                val impl = capturedValue as UserActivityDelegateImpl
                val dialogData = p1 as CopyBetslipDialogType
                impl.copyBetslipDialogTypeState.value = dialogData
                Unit
            }
            // The passed state is ignored. The result is always the captured selected-activity
            // state with the discard dialog shown, so fields of the passed state are not carried
            // over.
            17 -> {
                val currentState = capturedValue as FinalizePostState.SelectedUserActivity
                val previousState = p1 as FinalizePostState
                currentState.copy(showDiscardDialog = true)
            }
            // Same pattern: the captured loaded page is returned with isLoadingNextPage off, and
            // the passed state is discarded.
            18 -> {
                val loadedState = capturedValue as SelectPostState.SelectPost
                val state = p1 as SelectPostState
                loadedState.copy(isLoadingNextPage = false)
            }
            19 -> {
                val width = capturedValue as MutableFloatState
                val coordinates = p1 as androidx.compose.ui.layout.LayoutCoordinates
                // The value taken from the layout coordinates goes through toInt before it reaches
                // the float state.
                width.k(coordinates.a().toInt())
                Unit
            }
            20 -> {
                val viewModel = capturedValue as SocialNetworkViewModel
                val optedIn = p1 as Boolean
                // The opt-in flag reaches updateState wrapped in MultiStateLambda with case 3,
                // which decides how the state changes.
                viewModel.updateState(MultiStateLambda(optedIn, 3))
                Unit
            }
            21 -> {
                val viewModel = capturedValue as CasinoStakeOfferViewModel
                val isExpanded = p1 as Boolean
                // The expanded flag of the terms section is sent to the casino offer view model as
                // a TermsClicked action.
                viewModel.onEvent(CasinoAction.TermsClicked(isExpanded))
                Unit
            }
            22 -> {
                val streamPlayerView = capturedValue as StreamPlayerView
                val e = p1 as Throwable

                var errorMessage: String? = null
                // The exception's own message is used only for an IdentifiedException whose
                // message passes hasText.
                if (e is StreamPlayerException.IdentifiedException && e.message.hasText()) {
                    errorMessage = e.message
                }
                // Any other throwable, or a message failing hasText, falls back to the generic
                // connectivity string, so a toast is always shown.
                if (errorMessage == null) {
                    errorMessage = streamPlayerView.context.getString(com.betano.sportsbook.R.string.generic___error_connectivity)
                }

                streamPlayerView.showToast(errorMessage)
                Unit
            }
            // Hides the prizes modal but takes the prize list from the view model's current state,
            // not from the passed state.
            23 -> {
                val viewModel = capturedValue as TournamentDetailsViewModel
                val state = p1 as DetailsState
                val currentState = viewModel.state as DetailsState
                state.copy(
                    allPrizesModalState = AllPrizesModalState(
                        isModalVisible = false,
                        prizeList = currentState.allPrizesModalState.prizeList
                    )
                )
            }
            // The pointer offset is ignored; any tap simply triggers the node's click.
            24 -> {
                val clickableNode = capturedValue as TriviaClickableNode
                val offset = p1 as androidx.compose.ui.geometry.d
                clickableNode.performClick()
                Unit
            }
            // The Density argument is unused. Masking with 0xffffffffL stops a negative value from
            // sign-extending into the upper half. For example, -1 packs as 0x00000000FFFFFFFF, not
            // as all ones.
            25 -> {
                val state = capturedValue as androidx.compose.foundation.gestures.h
                val offsetPx = p1 as Density
                // x = 0 in the high 32 bits, y in the low 32 bits
                androidx.compose.ui.unit.k((0L shl 32) or (state.e().toInt().toLong() and 0xffffffffL))
            }
            26 -> {
                val fragment = capturedValue as UnifiedOfferPageFragment
                val errorActionType = p1 as MyDashboardErrorActionType
                // The error action type is wrapped as an error-click event for the unified offer
                // page view model.
                fragment.pageViewModel.sendEvent(UiEvent.OnErrorActionClick(errorActionType))
                Unit
            }
            else -> {
                // Any caseId outside 0 to 26 lands here, so an unknown case only fails if the
                // captured value is not a TextPairBinding.
                val viewBinding = capturedValue as TextPairBinding
                val slideOffset = p1 as Float
                // The rotation falls linearly as the slide offset rises: an offset of 0 gives 180
                // degrees, 0.5 gives 90, and 1 gives 0.
                viewBinding.arrowIcon.setRotation(180f - (slideOffset * 180f))
                Unit
            }
        }
    }
}
