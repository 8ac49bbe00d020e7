/*
 * Implements a single one-argument function object whose behavior is fixed by the integer `a` at
 * construction, with `b` and `c_4` as the values it works on. Each branch casts the two stored
 * values and the argument to the types it expects, then either performs a side effect and returns
 * `Unit` or returns a new, copied state object for a caller that replaces its state with the
 * result. The casts are unchecked, so pairing a branch number with values of other types throws
 * `ClassCastException` only when `invoke` runs. Any `a` without its own branch, including 0, 1, 9
 * and 18, runs the `else` branch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package androidx.compose.foundation

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import arch.states.ViewState
import casino.activities.CasinoActivity
import casino.adapters.CasinoHotColdCategoryAdapter
import casino.composables.missions.MissionsItemContentLambda
import casino.composables.missions.MissionsItemLookup
import casino.composables.missions.details.CasinoMissionDetailsActions
import casino.viewModels.missions.details.MissionDetailsEffect
import casino.viewModels.missions.details.MissionDetailsState
import casino.viewModels.missions.details.MissionDetailsViewModel
import casino.viewModels.missions.details.CasinoMissionUiModel as MissionUiModel
import casino.viewModels.missions.details.MissionUserInfo
import casino.viewModels.missions.details.OfferEvents
import casino.viewholders.CasinoGameViewHolder
import com.raltefen.kds.semantics.KdsFontWeights
import com.raltefen.kds.semantics.KdsTypography
import com.raltefen.kds.utils.ThemeTokens
import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.notificationcenter.core.analytics.models.DetailPageViewEventData
import com.selrinix.notificationcenter.core.analytics.models.NotificationCenterAnalyticsContext
import com.selrinix.sportsbook.betofday.domain.model.BetOfDayModel
import com.selrinix.ui.compose.SpanInput
import com.selrinix.utils.Result
import com.lexisnexisrisk.threatmetrix.TMXConfig
import com.lexisnexisrisk.threatmetrix.TMXProfilingOptions
import common.activities.CommonActivity
import common.helpers.ProfilingContracts
import common.helpers.CasinoCallbacks
import common.helpers.extensions.shareText
import common.models.ThreatMetrixSessionDto
import common.models.bonus.model.InGameNotification
import common.services.responsible_gaming.session.SessionState
import common.services.responsible_gaming.session.ui.ResponsibleGamingSessionDialogManager
import gr.valdelor.sportsbook.detailedinfo.fragment.TeamDetailedInfoFragment
import gr.valdelor.sportsbook.detailedinfo.model.LeagueActiveTeam
import gr.valdelor.sportsbook.helpers.toasts.ToastPresenter
import gr.valdelor.sportsbook.leaguepicker.model.ui.LeaguePickerRegionUiModel
import gr.valdelor.sportsbook.leaguepicker.ui.holder.RegionViewHolder
import gr.valdelor.sportsbook.state.HighlightsComponentsUIState
import gr.valdelor.sportsbook.state.Resource
import gr.valdelor.sportsbook.state.UpcomingComponentsUIState as UpcomingComponentsState
import gr.valdelor.sportsbook.viewModels.HomeFragmentViewModel
import gr.valdelor.sportsbook.viewModels.LinkBannerClickHandler
import gr.valdelor.sportsbook.viewModels.TrendingEventsUiModel
import gr.valdelor.sportsbook.viewModels.hottab.MatchesContainerUIModel
import BranoLio.ui.models.MarketCardUtils
import social.config.domain.models.feedConfig.FilterConfigModel
import social.core.presentation.models.common.dialog.ConfirmDialog
import social.feed.presentation.FeedState
import social.leaderboard.LeaderboardEvent
import telnoFen.casino.domain.model.CasinoStakeOfferUserInfo
import telnoFen.casino.ui.CasinoState
import telnoFen.casino.ui.CasinoStakeOfferViewModel
import telnoFen.common.domain.model.StakeOfferFooter
import telnoFen.common.domain.model.StakeOfferFooterState
import telnoFen.sportsbook.ui.StakeOfferState
import telnoFen.sportsbook.ui.StakeOfferViewModel
import kotlinx.coroutines.flow.update
import java.util.Date
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.graphics.Shape

// Shared body of several lambdas; [a] selects which one runs, [b] and [c_4] are its captured values.
class a0(
    @JvmField val b: Any?,
    @JvmField val c_4: Any?,
    @JvmField val a: Int,
) : Function1<Any?, Any?> {

    /**
     * The argument's meaning depends on the branch. Branches 4, 12, 14, 20, 21 and 22 never read
     * it and work only from the stored values.
     */
    override fun invoke(p1: Any?): Any? {
        val value = p1
        return when (a) {
            2 -> {
                // The two `State` objects are read inside the draw callback, so color and alpha
                // come from whatever the states hold at the moment of drawing.
                val primary = b as State<*>
                val secondary = c_4 as State<*>
                (value as DrawScope).drawRect(
                    color = primary.value as Color,
                    alpha = (secondary.value as Number).toFloat(),
                )
                Unit
            }
            3 -> {
                val casinoActivity = b as CasinoActivity
                val notification = c_4 as InGameNotification
                // The Boolean argument is passed to the notifications manager together with the
                // stored notification.
                val didSelection = value as Boolean
                casinoActivity.notificationsManager.handleReminderExit(didSelection, notification)
                Unit
            }
            4 -> {
                val viewHolder = b as CasinoHotColdCategoryAdapter.GameViewHolder
                val adapter = c_4 as CasinoHotColdCategoryAdapter
                // When the view holder has no game bound, nothing happens: no index is set and no
                // click is reported.
                val game = viewHolder.game
                if (game != null) {
                    // The index is set from the current adapter position before the click is
                    // reported, so the listener sees an up-to-date position. When `clickListener`
                    // is null, only the index update takes effect.
                    game.setIndexInList(viewHolder.absoluteAdapterPosition)
                    adapter.clickListener?.onGameClick(game, false)
                }
                Unit
            }
            5 -> {
                val item = b as OfferEvents
                val missionItemContentLambda = c_4 as ComposableLambdaImpl
                val listScope = value as LazyListScope
                val missions = item.events
                // This uses the `items(count, key, contentType, itemContent)` overload. The key is
                // null, so items are identified by position. One item is emitted per event, and
                // each item's content is built from the events list and the stored composable.
                listScope.items(
                    missions.size,
                    null,
                    MissionsItemLookup(missions, 0),
                    composableLambdaInstance(
                        2039820996,
                        true,
                        MissionsItemContentLambda(0, missions, missionItemContentLambda),
                    ) as @Composable LazyItemScope.(Int) -> Unit,
                )
                Unit
            }
            6 -> {
                val context = b as Context
                val actions = c_4 as CasinoMissionDetailsActions
                // The `when` covers each effect type. `Empty`, `Dismiss` and `Idle` are handled by
                // doing nothing. `ShowMessage` resolves its string resource through the stored
                // context before showing it.
                when (val effect = value as MissionDetailsEffect) {
                    is MissionDetailsEffect.ShowMessage -> {
                        ToastPresenter.showError(context, 12, context.getString(effect.a))
                    }
                    is MissionDetailsEffect.NavigateToUrl -> actions.onNavigateToUrl(effect.a)
                    is MissionDetailsEffect.Share -> context.shareText(effect.b, effect.a)
                    is MissionDetailsEffect.Empty -> Unit
                    is MissionDetailsEffect.Dismiss -> Unit
                    is MissionDetailsEffect.Idle -> Unit
                    is MissionDetailsEffect.NavigateToOfferGames ->
                        actions.onNavigateToOfferGames(effect.a)
                    is MissionDetailsEffect.Login -> actions.onLogin()
                    is MissionDetailsEffect.NavigateBack -> actions.onNavigateBack()
                }
                Unit
            }
            7 -> {
                val viewModel = b as MissionDetailsViewModel
                val offerFooter = c_4 as StakeOfferFooter
                val uiState = value as MissionDetailsState
                // The user info comes from the view model's current state, not from the `uiState`
                // argument. The returned copy keeps the argument's other fields but takes its
                // whole `uiModel` from the current state, with only the user info replaced by a
                // version that includes the stored footer.
                val current = viewModel.getState() as MissionDetailsState
                val footerUserInfo =
                    MissionUserInfo.withFooter(current.uiModel.userInfo, offerFooter)
                uiState.copy(
                    uiModel = MissionUiModel.withUserInfo(current.uiModel, footerUserInfo),
                )
            }
            8 -> {
                val game = b as CasinoGameViewModel
                val mainListener = c_4 as CasinoGameViewHolder
                val didSelection = value as Boolean
                // The game is always present in this branch. Its index is set first, and the
                // selection change reaches the listener only when `listener` is non-null.
                game.setIndexInList(mainListener.absoluteAdapterPosition)
                mainListener.listener?.onGameSelectionChanged(game, didSelection)
                Unit
            }
            10 -> {
                val brush = b as Shape
                val colorProvider = c_4 as () -> Color
                val draw = value as DrawScope
                // Compared against CircleShape to choose a circle for that shape; every other shape gets a
                // plain rect filling the draw area.
                if (brush == CircleShape) {
                    draw.drawCircle(color = colorProvider())
                } else {
                    draw.drawRect(color = colorProvider())
                }
                Unit
            }
            11 -> {
                val profiling = b as ProfilingContracts
                val navigationCallback = c_4 as CommonActivity
                val session = value as ThreatMetrixSessionDto?
                profiling.dataStoreHelper.addPreference(Date().time, "TM_MILLIS")
                val sessionId = session?.sessionId
                // Profiling starts only when all three checks pass: the session is non-null, the
                // cached organization id is non-empty, and the session id is non-empty. For
                // example, a session whose id is an empty string records the timestamp and returns
                // `Unit` at the third check.
                if (session == null) return Unit
                if (profiling.territoryManager.cachedConfiguration
                        .threadMetrixOrganizationId.isNullOrEmpty()
                ) {
                    return Unit
                }
                if (sessionId.isNullOrEmpty()) return Unit

                // The configuration uses the application context rather than the activity itself,
                // and it must be applied to the profiler before `startProfiling` is called.
                val tmxConfig = TMXConfig()
                    .setOrgId(profiling.territoryManager.cachedConfiguration.threadMetrixOrganizationId)
                    .setContext(navigationCallback.applicationContext)
                profiling.threatMetrixProfiler.configure(tmxConfig)
                val tmxProfilingOptions = TMXProfilingOptions().setSessionID(sessionId)
                // The result callback is built around the same `ProfilingContracts` instance that
                // supplied the profiler and configuration.
                profiling.threatMetrixProfiler.startProfiling(
                    tmxProfilingOptions,
                    ProfilingContracts.ProfilingResultCallback(profiling),
                )
                Unit
            }
            12 -> {
                val manager = b as ResponsibleGamingSessionDialogManager
                val state = c_4 as SessionState
                // The stored session state is forwarded and the argument is ignored.
                manager.sessionTimerService.onSessionStateChanged(state)
                Unit
            }
            13 -> {
                val fragment = b as TeamDetailedInfoFragment
                val leagueId = c_4 as String
                val team = value as LeagueActiveTeam
                // The click is tracked before statistics are loaded. Both calls use the stored
                // league id or the fragment's sport id along with the tapped team.
                fragment.viewModel.trackTeamClick(team, leagueId, fragment.getSportId())
                val viewModel = fragment.viewModel
                viewModel.loadStatistics(team.url, team.id, fragment.getSportId(), true)
                // The team id and URL are written into the fragment's arguments bundle. When
                // `arguments` is null, both writes are skipped.
                fragment.arguments?.putString("participant_id", team.id)
                fragment.arguments?.putString("markets_url", team.url)
                Unit
            }
            14 -> {
                val viewHolder = b as RegionViewHolder
                val item = c_4 as LeaguePickerRegionUiModel
                viewHolder.onSelectRegion(item)
                Unit
            }
            15 -> {
                val currentGames = b as MatchesContainerUIModel
                val trendingFilters = c_4 as TrendingEventsUiModel
                val highlightsComponentsUIState = value as HighlightsComponentsUIState
                // This reducer returns a copy of the given state with both the filters and the
                // events marked `Success` from the stored values. All other fields are kept.
                highlightsComponentsUIState.copy(
                    trendingFiltersState = ViewState.Success(trendingFilters),
                    trendingEventsState = ViewState.Success(currentGames),
                )
            }
            16 -> {
                val viewModel = b as HomeFragmentViewModel
                val filterGameIdSet = c_4 as Set<String>
                val betOfDayList = value as List<BetOfDayModel>
                // A mapped value of null is dropped. Positions are 1-based and come from the
                // original list, so a dropped entry leaves a gap. For example, if three entries
                // are given and the second maps to null, the new list holds the items at positions
                // 1 and 3. Each item gets its own click handler bound to the view model.
                val newItems = betOfDayList.mapIndexedNotNullTo(
                    ArrayList(),
                    { index, betOfDay ->
                        viewModel.betOfDayUiModelMapper.mapToUiModel(
                            betOfDay,
                            index + 1,
                            filterGameIdSet,
                            LinkBannerClickHandler(viewModel, 0),
                        )
                    },
                )
                // `update` re-runs the lambda if the flow changed concurrently, so the lambda only
                // derives values and causes no side effects. When configuration is missing,
                // infinite scroll defaults to true, auto-scroll to false and the delay to 10.
                // Auto-scroll is on only when the configuration enables it and
                // `isCasinoTrackingEnabled` is true. Of `betsOfDay`, only its items are replaced.
                viewModel.betOfDayMutableState.update {
                    it.copy(
                        hasInfiniteScroll = viewModel.localConfiguration
                            .cachedConfiguration?.betOfDayConfiguration?.infiniteScrollEnabled
                            ?: true,
                        hasAutoScroll = (
                            viewModel.localConfiguration
                                .cachedConfiguration?.betOfDayConfiguration?.autoScrollEnabled
                                ?: false
                            ) && viewModel.isCasinoTrackingEnabled,
                        hasAutoScrollDelay = viewModel.localConfiguration
                            .cachedConfiguration?.betOfDayConfiguration?.autoScrollSeconds
                            ?: 10,
                        betsOfDay = it.betsOfDay.copy(items = newItems),
                    )
                }
            }
            17 -> {
                // `first()` throws `NoSuchElementException` when the stored success holds an empty
                // list.
                val currentGamesUiModel =
                    (b as Resource.Success<List<MatchesContainerUIModel>>).data.first()
                val newEvents = c_4 as ArrayList<*>
                val upcomingState = value as UpcomingComponentsState
                // The result always holds exactly one container: the first one, with its events
                // replaced by the stored list. Any further containers in the stored resource are
                // not carried over. For example, a resource holding two containers yields an
                // `eventsState` with one.
                upcomingState.copy(eventsState = Resource.Success(listOf(currentGamesUiModel.copy(eventViewModelList = newEvents))))
            }
            19 -> {
                val notification = b as DetailPageViewEventData
                val notificationCenterContext = c_4 as NotificationCenterAnalyticsContext
                val casinoCallbacks = value as CasinoCallbacks
                // This branch fills an analytics event builder passed as the argument, starting
                // from fixed texts and then adding values taken from the stored event data and
                // context.
                MarketCardUtils.fillTexts(
                    casinoCallbacks,
                    "\$this\$analyticsEventBuilder",
                    "NotificationCenter",
                    "NotificationCenter",
                    "Notification Page Viewed",
                )
                casinoCallbacks.setEventValue(notification.component1())
                casinoCallbacks.extra("itemLabel", notification.component2())
                casinoCallbacks.extra("itemName", notification.component3())
                casinoCallbacks.extra(
                    "vertical",
                    notificationCenterContext.component1(),
                )
                // The status extra is "Read" when the fourth component is true and "Unread"
                // otherwise.
                casinoCallbacks.extra(
                    "status",
                    if (notification.component4()) {
                        "Read"
                    } else {
                        "Unread"
                    },
                )
                casinoCallbacks.extra("notification_id", notification.component5())
                // The page name is set after all the extras have been added.
                casinoCallbacks.setPageName("Notification Nested Page")
                Unit
            }
            20 -> {
                val feedPosts = b as FeedState.FeedPosts
                val dialog = c_4 as ConfirmDialog.DeleteDialog
                // The argument is ignored. The result is built from the stored `FeedPosts`, so it
                // reflects the posts as they were when this object was created, now with the
                // delete dialog in its loading form.
                feedPosts.copy(dialogType = ConfirmDialog.DeleteDialog.withLoading(dialog))
            }
            21 -> {
                val onFilterApply = b as (FilterConfigModel) -> Unit
                val filter = c_4 as FilterConfigModel
                // The stored filter is applied and the argument is ignored.
                onFilterApply.invoke(filter)
                Unit
            }
            22 -> {
                val kdsTheme = b as ThemeTokens
                val kdsTypography = c_4 as KdsTypography
                // The span takes the theme's accent text color and a bold weight, and takes its
                // size, style and family from the small-text typography. The argument is not used.
                SpanInput(
                    primaryColor = kdsTheme.text.accent.color,
                    fontSize = kdsTypography.smallText.textStyle.a.b,
                    fontWeight = KdsFontWeights.boldFontWeight,
                    fontStyle = kdsTypography.smallText.textStyle.a.d_3,
                    fontFamily = kdsTypography.smallText.textStyle.a.f_3,
                )
            }
            23 -> {
                val onEvent = b as (LeaderboardEvent) -> Unit
                val onLoadMore = c_4 as (Long) -> Unit
                val skip = value as Long
                // The dismiss event is sent before more items are requested, and the argument is
                // passed through as the skip count.
                onEvent.invoke(LeaderboardEvent.OnBottomSheetDismiss)
                onLoadMore.invoke(skip)
                Unit
            }
            24 -> {
                val vm = b as CasinoStakeOfferViewModel
                val tokenResult = c_4 as Result<CasinoStakeOfferUserInfo>
                val it = value as CasinoState
                val base = vm.getState() as CasinoState
                // Only a `Result.Success` is expected here. Any other result type makes this cast
                // throw `ClassCastException`.
                val newUserInfo = (tokenResult as Result.Success).value
                // The data is rebuilt from the view model's latest state rather than from the
                // argument, with only the user info replaced. The argument supplies the remaining
                // top-level fields.
                it.copy(
                    data = base.data.copy(userInfo = newUserInfo),
                )
            }
            else -> {
                val viewModel = b as StakeOfferViewModel
                val componentsState = c_4 as StakeOfferFooterState
                val sportsStakeOfferState = value as StakeOfferState
                // Like the branch above, this reads the latest model from the view model and
                // replaces only the footer inside its user info. The stored footer state is
                // combined with the existing footer, and every other field comes from the
                // argument.
                val modelLatestValue = viewModel.getState() as StakeOfferState
                val stakeOfferModel = modelLatestValue.data
                val userInfo = stakeOfferModel.userInfo
                sportsStakeOfferState.copy(
                    data = stakeOfferModel.copy(
                        userInfo = userInfo.copy(
                            footer = StakeOfferFooter.withFooterState(
                                userInfo.footer,
                                componentsState,
                            ),
                        ),
                    ),
                )
            }
        }
    }
}
