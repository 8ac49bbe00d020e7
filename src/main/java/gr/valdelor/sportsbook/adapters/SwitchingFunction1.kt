/*
 * Packs many unrelated one-argument callbacks into a single Function1 type: each instance stores a
 * captured receiver and a case number, and invoke picks the behaviour by that number. Each branch
 * casts the receiver and the argument to the classes its case expects, then either causes an
 * effect and returns Unit, or computes a value such as a Boolean predicate, a copied UI state, a
 * pair, a view or a new view model. The class holds no state beyond its two fields, so calls do
 * not depend on one another and need no fixed order. Any case number without its own branch falls
 * through to the stream player logging branch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package gr.valdelor.sportsbook.adapters

import android.content.Context
import android.view.View
import android.webkit.ConsoleMessage
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import arch.navigation_actions.NavigationAction
import com.selrinix.logging.Logger
import com.selrinix.network.helpers.serviceurl.ProductType
import com.selrinix.sportsbook.selection.model.SelectionUiData
import common.controllers.RequestQueue
import common.controllers.ServiceRequest
import common.helpers.AppUtils
import common.helpers.analytics.betslip.BettingActivityEvent
import common.helpers.analytics.sportsfragment.SportsFragmentAnalytics
import common.models.OddsChangeDto
import common.models.SessionTimerStatusResponse
import gr.valdelor.sportsbook.activities.SbActivity
import gr.valdelor.sportsbook.betslip.model.BetslipAction
import gr.valdelor.sportsbook.betslip.ui.settings.SettingsSwitchLambda
import gr.valdelor.sportsbook.interfaces.SportsbookApi
import gr.valdelor.sportsbook.controllers.SportsbookApiController
import gr.valdelor.sportsbook.controllers.SessionTimerStatusResponseContinuation
import gr.valdelor.sportsbook.controllers.SessionTimerStatusErrorContinuation
import gr.valdelor.sportsbook.databinding.PromotionSelectionBinding
import gr.valdelor.sportsbook.enums.AnalyticsPageType
import gr.valdelor.sportsbook.enums.VirtualsEntryPoint
import gr.valdelor.sportsbook.foryou.model.bets.ui.BetUiModel
import gr.valdelor.sportsbook.foryou.ui.ForYouAdapter
import gr.valdelor.sportsbook.fragments.BetSlipFragment
import gr.valdelor.sportsbook.fragments.CouponFragment
import gr.valdelor.sportsbook.fragments.SportsFragment
import gr.valdelor.sportsbook.fragments.missions.SbMissionDetailsFragment
import gr.valdelor.sportsbook.homepage.HomeFragment
import gr.valdelor.sportsbook.models.BetDto
import gr.valdelor.sportsbook.models.BetslipSettingsDto
import gr.valdelor.sportsbook.models.LineupsEventInfo
import gr.valdelor.sportsbook.models.SportsTreeDto
import gr.valdelor.sportsbook.models.betslipBonus.BetBonusOfferType
import gr.valdelor.sportsbook.models.danae.LiveOverviewSnapshot
import gr.valdelor.sportsbook.models.danae.Market
import gr.valdelor.sportsbook.models.danae.Sport
import gr.valdelor.sportsbook.models.events.LiveEventDto
import gr.valdelor.sportsbook.models.field.TeamType
import gr.valdelor.sportsbook.state.ScreenAction
import gr.valdelor.sportsbook.ui.StatsCard
import gr.valdelor.sportsbook.ui.composables.hottab.HotTabTeamCard
import gr.valdelor.sportsbook.ui.widgets.BadgeTabViewHolder
import gr.valdelor.sportsbook.viewModels.PreEventOffersUIModel
import gr.valdelor.sportsbook.viewModels.SbViewModel
import gr.valdelor.sportsbook.viewModels.hottab.HotTabTeamsUiModel
import gr.valdelor.sportsbook.viewModels.missions.MissionEvent
import gr.valdelor.sportsbook.viewholders.FieldMenuListener
import gr.valdelor.sportsbook.viewholders.MarketViewHolder
import gr.valdelor.sportsbook.viewholders.events.LeagueHeaderViewHolder
import BranoLio.ui.models.RequestParamsFactory
import kotlinx.coroutines.CancellableContinuation
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.internal.TripleSerializer
import social.core.presentation.models.posts.BasePostModel
import social.feed.presentation.FeedUiState
import social.leaderboard.LeaderboardState
import social.leaderboard.LeaderboardViewModel
import social.leaderboard.presentation.models.LeaderboardFilter
import social.leaderboard.presentation.models.LeaderboardRankListUiModel
import social.leaderboard.presentation.models.LeaderboardSelection
import social.leaderboard.presentation.models.states.RankListState
import social.profile.presentation.ProfileAction
import social.profile.presentation.ProfileUiState
import social.suggestions.presentation.SuggestionsState
import social.ui.components.posts.bet.CopyBetslipDialogType
import telnoFen.casino.navigation.CasinoStakeOfferKey
import telnoFen.casino.ui.TelnoFenViewModel
import streamPlayer.StreamPlayerViewModel

/**
 * Shared [Function1] whose behaviour is selected by [caseId]; [receiver] is the value captured for that case.
 */
class SwitchingFunction1(@JvmField val receiver: Any?, @JvmField val caseId: Int) : Function1<Any?, Any?> {
    /**
     * Nothing checks the types before the casts, so a receiver or argument of the wrong class for
     * the stored caseId throws ClassCastException. Any caseId not listed, such as a negative one
     * or one above 28, runs the else branch.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p: Any?): Any? = when (caseId) {
        // The adapter is reset through prepareForEventSelection before the event goes to
        // analytics. If analyticsEngine is null, the analytics call is skipped but the preparation
        // has still happened.
        0 -> {
            val adapter = receiver as BetShareMessageKt
            val dto = p as LiveEventDto
            adapter.prepareForEventSelection()
            adapter.analyticsEngine?.e(dto)
            Unit
        }
        1 -> {
            // Acts as a market predicate that is true only when the market's typeId, widened to
            // Long, is in the captured set; for example, typeId 18 matches a set holding 18L. The
            // widening is required because a boxed Int never equals a Long, so contains would
            // otherwise always be false.
            val typeIds = receiver as Set<Long>
            val market = p as Market
            typeIds.contains(market.typeId.toLong())
        }
        2 -> {
            // Returns whatever withAcceptOddsChanges produces for the given settings, using the
            // setting id from the captured odds change.
            val oddsChange: OddsChangeDto = receiver as OddsChangeDto
            val settings: BetslipSettingsDto = p as BetslipSettingsDto
            settings.withAcceptOddsChanges(oddsChange.oddsChangeSetting.oddsChangeSettingId)
        }
        3 -> {
            // Queues a session timer status request and wraps the continuation in separate success
            // and error adapters, so the suspended caller resumes from whichever callback the
            // queue fires. The branch itself returns Unit as soon as the request is queued.
            val controller: SportsbookApiController = receiver as SportsbookApiController
            val continuation = p as CancellableContinuation<SessionTimerStatusResponse?>
            val sportsBookApi = controller.serviceControllerFactory.createComponentController()
            val successCallback = SessionTimerStatusResponseContinuation(continuation)
            val errorCallback = SessionTimerStatusErrorContinuation(continuation)
            // The URL is resolved for the sports-book product from a relative path. The same
            // string is both the request target and the "url" entry in the params map below.
            val getSessionTimerStatusDetailsUrl: String =
                sportsBookApi.serviceUrlProvider.getUrl(ProductType.SPORTS_BOOK, "api/user/sessiontimerstatusdetails")
            val requestQueue: RequestQueue = sportsBookApi.requestQueue
            val clazz: Class<SessionTimerStatusResponse> = SessionTimerStatusResponse::class.java
            val serviceRequestParams = RequestParamsFactory.newParamsMap(
                getSessionTimerStatusDetailsUrl, "url",
                SessionTimerStatusResponse::class.java, "responseType"
            )
            val headerParamsProvider = ServiceRequest.HeaderParamsProvider(
                true, 0L,
                true, "", false
            )
            // Both callbacks share the one continuation, so they wrap the same suspended caller.
            val responseCallback = ServiceRequest.ResponseCallback(successCallback, errorCallback)
            requestQueue.executeRequest(
                ServiceRequest(
                    getSessionTimerStatusDetailsUrl, 0, clazz,
                    serviceRequestParams, null, headerParamsProvider, false, false, responseCallback
                )
            )
            Unit
        }
        4 -> {
            // Fills the whole draw area with the state's current colour. Because the value is read
            // during drawing, a colour change invalidates only the draw phase, not composition.
            val color: State<Color> = receiver as State<Color>
            val drawScope = p as DrawScope
            drawScope.drawRect(color.value)
            Unit
        }
        5 -> {
            // Toggles one league against the list the differ currently shows, applies the
            // adapter's collapse-all state to the result, and submits that list. The null commit
            // callback means nothing extra runs once diffing completes.
            val adapter = receiver as ForYouAdapter
            val leagueId = p as String
            val updatedLeague = adapter.leagueExpandCollapseHelper.toggleLeague(
                leagueId,
                null,
                null,
                null,
                adapter.differ.currentList,
            )
            adapter.differ
                .submitList(adapter.applyCollapseAllState(updatedLeague), null)
            Unit
        }
        6 -> {
            val model: BetUiModel = receiver as BetUiModel
            val selection: SelectionUiData = p as SelectionUiData
            // The click handler receives the bet model itself, not the clicked selection.
            model.onSelectionClicked.invoke(model)
            Unit
        }
        7 -> {
            // Forwards the save outcome to the betslip model as OnSaveBetslipFinished. If the
            // fragment has no model yet, nothing is sent.
            val fragment: BetSlipFragment = receiver as BetSlipFragment
            val saved: Boolean = p as Boolean
            val model = fragment.model
            model?.let { model.sendEvent(BetslipAction.OnSaveBetslipFinished(saved)) }
            Unit
        }
        8 -> {
            // Opens lineups through the fragment's view model, which must be an SbViewModel or the
            // cast throws. The action carries the coupon add-to-betslip label and the
            // upcoming-coupon page name.
            val fragment: CouponFragment = receiver as CouponFragment
            val info: LineupsEventInfo = p as LineupsEventInfo
            (fragment.viewModel as SbViewModel).handleEvent(
                ScreenAction.ShowLineups(
                    info,
                    BettingActivityEvent.AddToBetSlipEventLabel.ADDTOBETSLIP_COUPON.eventLabel,
                    AnalyticsPageType.UPCOMING_COUPON.fragmentName
                )
            )
            Unit
        }
        9 -> {
            // Handles a tap on a sports menu tab. The virtuals check runs first, so a tab that
            // would pass both checks is treated as virtuals, and a tab passing neither does
            // nothing. Unlike most branches, this one returns null rather than Unit.
            val fragment: SportsFragment = receiver as SportsFragment
            val tab: BadgeTabViewHolder = p as BadgeTabViewHolder
            if (SportsTreeDto.validateSportForTab(
                    fragment.sportsTreeHolder.sportsTree, tab,
                    "VIRTUALS"
                )
            ) {
                // Analytics is sent only while the fragment has an activity, but the virtuals
                // navigation below runs in either case.
                if (fragment.getActivity() != null) {
                    val analyticsEngine = fragment.analyticsEngine
                    // The event is named Sports_Menu, with label Virtuals, action Prematch and
                    // category Sports Menu.
                    val event = SportsFragmentAnalytics().apply {
                        eventName = "Sports_Menu"
                        properties.putString(
                            "event_label",
                            "Virtuals"
                        )
                        properties.putString(
                            "event_action",
                            "Prematch"
                        )
                        properties.putString("event_category", "Sports Menu")
                    }
                    analyticsEngine.onEvent(event)
                }

                fragment.sbViewModel.handleEvent(
                    ScreenAction.OpenVirtuals(
                        NavigationAction.VirtualSports(),
                        VirtualsEntryPoint.SPORTS_MENU
                    )
                )

            } else if (SportsTreeDto.validateSportForTab(
                    fragment.sportsTreeHolder.sportsTree, tab,
                    "FANTASY"
                )
            ) {
                if (fragment.getActivity() != null) {
                    val analyticsEngine = fragment.analyticsEngine
                    // This event is the same as the virtuals one except that its label is Fantasy.
                    val event = SportsFragmentAnalytics().apply {
                        eventName = "Sports_Menu"
                        properties.putString(
                            "event_label",
                            "Fantasy"
                        )
                        properties.putString(
                            "event_action",
                            "Prematch"
                        )
                        properties.putString("event_category", "Sports Menu")
                    }
                    analyticsEngine.onEvent(event)
                }

                // Fantasy opens only when the host is an SbActivity. Any exception from
                // openFantasy is logged through AppUtils and does not propagate to the caller.
                if (fragment.getActivity() is SbActivity) {
                    try {
                        (fragment.getActivity() as SbActivity).openFantasy(fragment.navigationComponent)
                    } catch (e: Exception) {
                        AppUtils.logThrowable(e)
                    }
                }
            }

            null
        }
        10 -> {
            val fragment: SbMissionDetailsFragment = receiver as SbMissionDetailsFragment
            // The Boolean is cast only to check its type, so true and false both trigger the
            // reload.
            p as Boolean
            fragment.missionViewModel.sendEvent(MissionEvent.Reload)
            Unit
        }
        11 -> {
            val type: BetBonusOfferType = receiver as BetBonusOfferType
            val bet: BetDto = p as BetDto
            // True only when the bet has a bonus offer whose campaign type equals the captured
            // type's value. A bet without an offer gives false.
            bet.bonusOffer != null && bet.bonusOffer?.campaignType == type.value
        }
        12 -> {
            val snapshot = receiver as LiveOverviewSnapshot
            val sport: Sport = p as Sport
            // Pairs the sport with the snapshot zones whose id appears in the sport's zone id
            // list, kept in the map's iteration order. A null zone id list yields an empty list.
            Pair(
                sport,
                snapshot.zones.entries
                    .filter { (_, zone) ->
                        sport.zoneIdList?.contains(zone.id) ?: false
                    }.map { (_, zone) -> zone }
            )
        }
        13 -> {
            val fragment: HomeFragment = receiver as HomeFragment
            val value: String? = p as String?
            fragment.getViewModel().reloadContent()
            Unit
        }
        14 -> {
            val model: HotTabTeamsUiModel = receiver as HotTabTeamsUiModel
            val lazyListScope = p as LazyListScope
            val teams = model.teams
            // Adds one lazy list item per team, each drawn as a HotTabTeamCard. Null teams and an
            // empty list both add no items.
            if (teams != null) {
                lazyListScope.items(teams) { team ->
                    HotTabTeamCard(team)
                }
            }
            Unit
        }
        15 -> {
            val listener: FieldMenuListener = receiver as FieldMenuListener
            val type = p as TeamType
            listener.onTeamTypeSelected(type)
            Unit
        }
        16 -> {
            val callback = receiver as Function2<Any?, Any?, Any?>
            val stats: StatsCard.Stats = p as StatsCard.Stats
            // Splits the stats into its model and analytics parts for the two-argument callback.
            // The callback's result is dropped.
            callback.invoke(stats.statsModel, stats.analytics)
            Unit
        }
        17 -> {
            val holder: MarketViewHolder = receiver as MarketViewHolder
            val market = p as PreEventOffersUIModel
            // Calls the market click handler only if one is set; otherwise the click is ignored.
            holder.onMarketClick?.let { it(market) }
            Unit
        }
        18 -> {
            val holder: LeagueHeaderViewHolder = receiver as LeagueHeaderViewHolder
            val view: View = p as View
            // The clicked view is not passed on; the header's filter listener takes no arguments.
            holder.leagueFilterListener.invoke()
            Unit
        }
        19 -> {
            val binding: PromotionSelectionBinding = receiver as PromotionSelectionBinding
            val context: Context = p as Context
            // Returns the binding's firstSelection view. The context argument does not affect the
            // result.
            binding.firstSelection
        }
        20 -> {
            val serializer = receiver as TripleSerializer<*, *, *>
            val builder = p as ClassSerialDescriptorBuilder
            // Declares the triple's elements as first, second and third, each using the descriptor
            // of the matching component serializer. Declaration order fixes their serial indices
            // at 0, 1 and 2.
            builder.element("first", serializer.aSerializer.descriptor)
            builder.element("second", serializer.bSerializer.descriptor)
            builder.element("third", serializer.cSerializer.descriptor)
            Unit
        }
        21 -> {
            val callback: SettingsSwitchLambda = receiver as SettingsSwitchLambda
            val message: String = p as String
            // Wraps the error message in a ResponseError dialog type and passes it to the settings
            // callback.
            callback.invoke(CopyBetslipDialogType.ResponseError(message))
            Unit
        }
        22 -> {
            val loaded = receiver as FeedUiState.Loaded
            val state = p as FeedUiState
            // The result is built from the captured Loaded value with isRefreshing set, not from
            // the incoming state.
            loaded.copy(isRefreshing = true)
        }
        23 -> {
            val viewModel: LeaderboardViewModel = receiver as LeaderboardViewModel
            val state: LeaderboardState = p as LeaderboardState
            // Marks the sportsbook rank list as no longer loading, with the end reached. The rank
            // list is copied from the view model's current state, while every other field comes
            // from the state passed in.
            state.copy(
                sportbooksRankList = (viewModel.getState() as LeaderboardState).sportbooksRankList.copy(
                    isLoadingMore = false,
                    rankListState = RankListState.Loaded.EndReached
                )
            )
        }
        24 -> {
            val filter: LeaderboardFilter = receiver as LeaderboardFilter
            val state: LeaderboardState = p as LeaderboardState
            // Applying a filter also resets the rank list to a fresh model and the period to
            // CURRENT.
            state.copy(
                sportbooksRankList = LeaderboardRankListUiModel(),
                selectedPeriod = LeaderboardSelection.Period.CURRENT,
                filter = filter
            )
        }
        25 -> {
            val action: ProfileAction = receiver as ProfileAction
            val state: ProfileUiState = p as ProfileUiState
            // The captured action must be OnStatsAnimationStarted, or the cast throws. Its statsId
            // becomes the state's animation id.
            state.copy(statsAnimationId = (action as ProfileAction.OnStatsAnimationStarted).statsId)
        }
        26 -> {
            val suggestions = receiver as SuggestionsState.SuggestionsList
            val state = p as SuggestionsState
            // As in the feed case, the captured suggestions list is the base, here with isLoading
            // cleared, not the incoming state.
            suggestions.copy(isLoading = false)
        }
        27 -> {
            val posts = receiver as ArrayList<*>
            val index: Int = p as Int
            (posts[index] as BasePostModel).configuration.trackingData
        }
        28 -> {
            val key: CasinoStakeOfferKey = receiver as CasinoStakeOfferKey
            val factory = p as TelnoFenViewModel.Factory
            // Builds the casino view model through the given factory from the key's offerId and
            // returns it.
            factory.create(key.offerId, false)
        }
        else -> {
            // Every caseId without its own branch lands here. The web console message text is
            // logged under the StreamPlayer tag, and a null message is logged as an empty string.
            val viewModel: StreamPlayerViewModel = receiver as StreamPlayerViewModel
            val consoleMessage: ConsoleMessage = p as ConsoleMessage
            val message: String? = consoleMessage.message()
            Logger.log(4, "StreamPlayer", message ?: "")
            Unit
        }
    }
}
