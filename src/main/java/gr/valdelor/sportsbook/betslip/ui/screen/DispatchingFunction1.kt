/*
 * Implements one Kotlin Function1 whose behaviour is fixed at construction by caseIndex: target is
 * the captured value and the invoke argument is the lambda parameter. Each call casts target and
 * obj to the types its branch expects. The branch then either changes UI or view-model state,
 * returns a new immutable state copy, or returns a computed value. Branches that only have side
 * effects return Unit. No state is shared between branches beyond the two fields, and any index
 * not matched, including negatives and values above 28, falls through to the else branch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package gr.valdelor.sportsbook.betslip.ui.screen

import android.view.View
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.lazy.q
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import casino.composables.common.rewards.uiModel.BaseFooterActionButtonModel
import casino.viewModels.missions.MissionErrorModel
import com.betano.sportsbook.R
import com.selrinix.notificationcenter.features.notificationsList.presentation.models.notification.NotificationsListUiModel
import com.selrinix.sportsbook.betting_common.presentation.bookcode.BookCodeState
import com.selrinix.ui.utils.UiText
import common.activities.CommonActivity
import common.composables.buttons.action.ActionButtonStatus
import gr.valdelor.sportsbook.acca.analytics.PopularAccasAnalytics
import gr.valdelor.sportsbook.acca.presentation.PopularAccaItem
import gr.valdelor.sportsbook.analytics.SbAnalyticsEvent
import gr.valdelor.sportsbook.betslip.ui.settings.BetslipSettingsContract
import gr.valdelor.sportsbook.betting.usecase.BookCodeOutcome
import gr.valdelor.sportsbook.detailedinfo.fragment.DetailedInfoFragment
import gr.valdelor.sportsbook.enums.AnalyticsPageType
import gr.valdelor.sportsbook.foryou.ui.ForYouFragment
import gr.valdelor.sportsbook.fragments.BaseFragment
import gr.valdelor.sportsbook.fragments.CompetitionWinnerFragment
import gr.valdelor.sportsbook.fragments.LeagueFragment
import gr.valdelor.sportsbook.fragments.LiveEventFragment
import gr.valdelor.sportsbook.fragments.UpcomingFragment
import gr.valdelor.sportsbook.live.LiveEventPickerBottomSheetFragment
import gr.valdelor.sportsbook.models.LineupsEventInfo
import gr.valdelor.sportsbook.viewModels.BetListState
import gr.valdelor.sportsbook.myBets.viewmodel.MyBetsState
import gr.valdelor.sportsbook.seri.presentation.ui.campaigns.CampaignsFragment
import gr.valdelor.sportsbook.seri.presentation.ui.menu.SeriMenuBottomsheetFragment
import gr.valdelor.sportsbook.state.ScreenAction
import gr.valdelor.sportsbook.viewModels.LiveEventDetailsViewModel
import gr.valdelor.sportsbook.viewModels.PlayerMarketFilter
import gr.valdelor.sportsbook.viewModels.SbViewModel
import gr.valdelor.sportsbook.viewModels.TriggerOfferUiModel
import gr.valdelor.sportsbook.viewModels.UpcomingFragmentViewModel
import gr.valdelor.sportsbook.viewModels.missions.OpenLoginAction
import gr.valdelor.sportsbook.viewModels.missions.SbMissionViewModel
import gr.valdelor.sportsbook.viewholders.hot.PopularAccasViewHolder
import io.getstream.chat.android.client.socket.ChatSocket
import io.getstream.chat.android.client.socket.SocketListener
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.internal.ObjectSerializer
import elreLio.presentation.uiModels.ActiveRewardUiModel
import elreLio.presentation.viewmodel.ActiveRewardsState
import social.accountInfoCard.presentation.AccountInfoCardIntent
import social.accountInfoCard.presentation.AccountInfoCardState
import social.createPost.selectPost.presentation.SelectPostState
import social.host.HostState
import social.ui.components.common.error.SocialError
import kotlin.math.roundToInt

/**
 * Runs one of several single-argument lambda bodies, picked by [caseIndex], against [target].
 */
@Suppress("UNCHECKED_CAST")
class DispatchingFunction1(@JvmField val target: Any?, @JvmField val caseIndex: Int) : Function1<Any?, Any?> {

    /**
     * The casts run inside each branch, so pairing a caseIndex with the wrong target or argument
     * type only fails when the function is invoked, with a ClassCastException.
     */
    override fun invoke(obj: Any?): Any? {
        when (caseIndex) {
            // Delegates to a static helper on BetslipScreenView with the captured view and the
            // string argument, and returns its result unchanged.
            0 -> return BetslipScreenView.isSingleLegBet(target as BetslipScreenView, obj as String)
            1 -> {
                // The captured target is a two-argument callback; this branch fixes its first
                // argument to STAKE2, so each string passed in is forwarded tagged as that stake
                // field.
                val onEvent = target as (BetslipSettingsContract.Event.StakeField, String) -> Unit
                val it = obj as String
                onEvent.invoke(BetslipSettingsContract.Event.StakeField.STAKE2, it)
                return Unit
            }
            2 -> {
                val outcome = target as BookCodeOutcome.ErrorOutcome
                val state = obj as BookCodeState
                // Builds a new state rather than mutating. Loading is cleared and the captured
                // outcome's message is written into a copy of the nested load, leaving the rest of
                // BookCodeState as it was.
                return state.copy(load = state.load.copy(isLoading = false, errorMessage = outcome.message))
            }
            3 -> {
                val draggableState = target as AnchoredDraggableState<*>
                // Produces a vertical-only offset with x fixed at 0; the value from the draggable
                // state is rounded with roundToInt, so 12.5 becomes 13 and 12.4 becomes 12.
                return IntOffset(0, draggableState.e().roundToInt())
            }
            4 -> {
                // The fragment is typed as BaseFragment to reach offerWidget; case 6 repeats this
                // same bind-then-show body for CompetitionWinnerFragment.
                val fragment: BaseFragment = target as DetailedInfoFragment
                val offer = obj as TriggerOfferUiModel
                // The offer is bound before show, so the widget becomes visible with the new
                // offer's details already in place.
                fragment.offerWidget.bindOffer(offer.details.offer)
                fragment.offerWidget.show()
                return Unit
            }
            5 -> {
                val fragment = target as ForYouFragment
                val leagueIds = obj as Map<String, String>
                val viewModel = fragment.getViewModel()
                // Replaces the view model's whole leagueIds map with the emitted one; earlier
                // entries are not merged.
                viewModel.leagueIds = leagueIds
                return Unit
            }
            6 -> {
                val fragment: BaseFragment = target as CompetitionWinnerFragment
                val offer = obj as TriggerOfferUiModel
                fragment.offerWidget.bindOffer(offer.details.offer)
                fragment.offerWidget.show()
                return Unit
            }
            7 -> {
                val fragment = target as LeagueFragment
                val info = obj as LineupsEventInfo
                // Copies the emitted info but sets the eighth field to "hot", and uses
                // eventDescription as the name whenever eventName is null.
                val lineupsEventInfo = LineupsEventInfo(
                    info.eventId, info.leagueId,
                    info.eventDescription, info.leagueName, info.sportId, info.startTime,
                    info.isLive, "hot",
                    info.eventName ?: info.eventDescription,
                    info.eventPosition
                )
                // The lineups request goes through the fragment's shared view model, tagged with
                // the LEAGUE_V2 page name and a fixed section label.
                fragment.sbViewModel.onAction(
                    ScreenAction.ShowLineups(lineupsEventInfo, AnalyticsPageType.LEAGUE_V2.fragmentName, "Upcoming Matches")
                )
                return Unit
            }
            8 -> {
                val listener = target as LiveEventFragment.MarketSelectionListener
                // Clears the pending market selection by writing null into its holder; the invoke
                // argument is ignored.
                listener.fragment.liveEventViewModel.marketState.pendingSelection.value = null
                return Unit
            }
            9 -> {
                val fragment = target as UpcomingFragment
                // Unlike case 7, the info is forwarded unchanged, and the section label is the
                // selected sport's name, or an empty string when that name is null.
                val lineupsEventInfo = obj as LineupsEventInfo
                (fragment.sbViewModelDelegate.value as SbViewModel).onAction(
                    ScreenAction.ShowLineups(
                        lineupsEventInfo, AnalyticsPageType.SPORTS_UPCOMING.fragmentName,
                        fragment.viewModel.getSelectedSport().name ?: ""
                    )
                )
                return Unit
            }
            10 -> {
                val fragment = target as LiveEventPickerBottomSheetFragment
                val hasSelectedEvent = obj as Boolean
                // Marks loading as finished, then toggles the two views in opposite directions.
                // With a selected event the event container shows and the text hides; without one
                // it is the reverse. If binding is null, no view changes.
                fragment.isLoading = false
                fragment.binding?.clSelectedEvent?.visibility = if (hasSelectedEvent) View.VISIBLE else View.GONE
                fragment.binding?.tvSelectedEvent?.visibility = if (hasSelectedEvent) View.GONE else View.VISIBLE
                return Unit
            }
            11 -> {
                val betListState = target as BetListState
                val item = obj as q
                val key = item.key
                // Only String keys carrying the "betId-" prefix yield an id. For example, key
                // "betId-42" gives "42" unless "42" is in failedBetIds. A key such as "event-42",
                // or any non-string key, gives null.
                var betKey: String? = if (key is String) key else null
                var result: String? = null
                if (betKey != null) {
                    if (!betKey.startsWith("betId-", false)) {
                        betKey = null
                    }
                    if (betKey != null) {
                        val betId = betKey.removePrefix("betId-")
                        // The state must be Loaded at this point; any other BetListState subtype
                        // throws ClassCastException.
                        if (!(betListState as BetListState.Loaded).failedBetIds.contains(betId)) {
                            result = betId
                        }
                    }
                }
                return result
            }
            12 -> {
                val betsScreen = target as MyBetsState.BetsScreen
                // Rebuilds the screen state with the second constructor argument set to true,
                // keeping the bet list, available tabs and login flag.
                return MyBetsState.BetsScreen(betsScreen.betList, true, betsScreen.availableTabs, betsScreen.isLoggedIn)
            }
            13 -> {
                val fragment = target as CampaignsFragment
                // Passing null clears the currently selected campaign.
                fragment.getViewModel().onCampaignSelected(null)
                return Unit
            }
            14 -> {
                val fragment = target as SeriMenuBottomsheetFragment
                // Uses a safe cast, so nothing opens when the fragment has no activity or the
                // activity is not a CommonActivity.
                val commonActivity = fragment.activity as? CommonActivity
                commonActivity?.openWebPage("", fragment.campaignsUrl)
                return Unit
            }
            15 -> {
                val offsetState = target as MutableIntState
                // Vertical-only offset taken straight from the int state, with x fixed at 0.
                return IntOffset(0, offsetState.v())
            }
            16 -> {
                val viewModel = target as LiveEventDetailsViewModel
                val filter = obj as PlayerMarketFilter
                val marketUseCase = viewModel.marketUseCase
                val stateFlow = marketUseCase.state
                val analyticsData = filter.analyticsData
                // Compare-and-set retry loop. It reads the current state and copies it with
                // filter.id mapped to filter.name in selectedSubcategories, replacing any earlier
                // entry for that id. It retries if another writer changed the flow in between, so
                // concurrent selections are not lost.
                do {
                    val current = stateFlow.value
                    val selections = (current.selectedSubcategories + Pair(filter.id, filter.name)).toMutableMap()
                    val updated = current.copy(selectedSubcategories = selections)
                } while (!stateFlow.compareAndSet(current, updated))
                // Analytics is sent once, only after the state update has been committed.
                val eventData = analyticsData.event
                viewModel.analyticsTracker.track(
                    SbAnalyticsEvent.create(
                        "Market Subcategory Clicks Live Event",
                        AnalyticsPageType.LIVE_EVENT.fragmentName,
                        analyticsData.categoryName,
                        eventData.subcategoryName,
                        analyticsData.eventId,
                        eventData.sportId,
                        eventData.getLeagueTitle(),
                        eventData.eventName,
                        null,
                        analyticsData.viewLocation,
                        eventData.isLive
                    )
                )
                return Unit
            }
            17 -> {
                val viewModel = target as UpcomingFragmentViewModel
                val isEnabled = obj as Boolean
                val delegate = viewModel.betBuilderPlusDelegate
                // The flag is written before refresh, so the refresh runs with the new setting.
                delegate.settings.isEnabled = isEnabled
                delegate.refresh()
                return Unit
            }
            18 -> {
                val viewModel = target as SbMissionViewModel
                val action = obj as SbMissionViewModel.Action
                // Returns whether loading started. A logged-out, non-refresh load shows a
                // login-prompt empty state and returns false; every other case, including a
                // logged-out refresh, calls loadMissions and returns true.
                return when (action) {
                    is SbMissionViewModel.Action.Load -> {
                        val isRefresh = action.isRefresh
                        if (!viewModel.userSession.isLoggedIn && !isRefresh) {
                            viewModel.showEmptyState(
                                R.string.dashboard___login_to_view_more,
                                R.string.generic___empty,
                                R.drawable.ic_logged_out,
                                OpenLoginAction(viewModel)
                            )
                            false
                        } else {
                            viewModel.loadMissions(isRefresh)
                            true
                        }
                    }
                }
            }
            19 -> {
                val viewHolder = target as PopularAccasViewHolder
                // Destructures the item into its first two components, the acca id and its
                // position, which together build the analytics event.
                val (accaId, position) = obj as PopularAccaItem
                val analytics = PopularAccasAnalytics.create(accaId, position)
                viewHolder.analyticsHandler.onAnalyticsEvent(analytics)
                return Unit
            }
            20 -> {
                val errorModel = target as MissionErrorModel
                // Uses a safe call, so when no click handler is set nothing happens.
                errorModel.onActionClick?.invoke()
                return Unit
            }
            21 -> return ChatSocket.b(target as io.getstream.result.a_2, obj as SocketListener)
            22 -> {
                val list = target as ArrayList<String>
                val it = obj as String
                // Appends to the list, so duplicates are kept and order follows call order.
                list.add(it)
                return Unit
            }
            23 -> {
                val serializer = target as ObjectSerializer<*>
                val builder = obj as ClassSerialDescriptorBuilder
                // Assigns the builder's annotations from the serializer's b, replacing whatever
                // the builder held before.
                builder.annotations = serializer.b
                return Unit
            }
            24 -> {
                val cashDetails = target as ActiveRewardUiModel.CashDetailsUiModel
                val state = obj as ActiveRewardsState
                val activeReward = cashDetails.activeReward
                val footerText = cashDetails.footerText
                // The footer button is built from the captured footer text, an empty icon text, a
                // true flag and MAR_FOOTER_ACTION status. The reward carrying it becomes the
                // selected reward, and the rest of the state is left as it was.
                val icon = UiText.Empty
                val status = ActionButtonStatus.MAR_FOOTER_ACTION
                return state.copy(
                    selectedReward = cashDetails.withActiveReward(
                        activeReward.withFooterAction(BaseFooterActionButtonModel(footerText, icon, true, status))
                    )
                )
            }
            25 -> {
                val uiModel = target as NotificationsListUiModel
                val index = obj as Int
                // The argument is a position in notifications; an index outside the list throws
                // instead of returning null.
                return uiModel.notifications[index].key
            }
            // Only the width of the measured size is passed on; the height is ignored.
            26 -> {
                (target as MutableFloatState).k((obj as IntSize).width)
                return Unit
            }
            27 -> {
                val intent = target as AccountInfoCardIntent
                val state = obj as AccountInfoCardState
                // The intent must be OnCardRequested, or the cast throws. The copy takes the
                // profile, origin, post type and badges from the request, and resets accountInfo
                // and error to null, clearing anything left from a prior request.
                val request = intent as AccountInfoCardIntent.OnCardRequested
                return state.copy(
                    request.profileId, request.origin, request.postType, request.ownerBadges,
                    accountInfo = null, error = null
                )
            }
            // Ignores the argument and returns the captured state object itself.
            28 -> return target as SelectPostState.SelectPost
            else -> {
                // Fallback for every unmatched index: returns a copy of the host state carrying
                // the captured error.
                val error = target as SocialError
                val state = obj as HostState
                return state.copy(error = error)
            }
        }
    }
}
