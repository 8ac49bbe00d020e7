/*
 * Implements one Function1 whose behaviour is chosen by an integer id, so a single class serves
 * many small callbacks. These cover lazy-list building, network requests, lifecycle and view
 * listeners, analytics tracking and state reducers. Each instance fixes two captured values and an
 * id. invoke casts those values and its argument to the types that id expects and runs the
 * matching branch. Depending on how the caller uses it, a branch returns Unit, an object holding
 * what it registered, or a new state copy. No state is kept between calls beyond what the captured
 * objects themselves hold.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package androidx.compose.animation.core

import renlaFen.presentation.StateMapper
import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.compose.foundation.gestures.v
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.g2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.MutableIntState as j1
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.TextUnit as p
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import arch.states.ViewState
import casino.composables.reliablefreespins.ComposableHolder
import casino.composables.reliablefreespins.IndexedItemMapper
import casino.composables.reliablefreespins.ListIndexGetter
import casino.composables.reliablefreespins.ListItemContent
import casino.controllers.CasinoController
import casino.enums.CasinoTabCode
import casino.enums.GamePageMainAction
import casino.models.CasinoTab
import casino.viewModels.missions.CasinoMissionError
import casino.viewModels.missions.inner.CasinoMissionInnerScreenState
import casino.viewModels.missions.inner.CasinoMissionInnerScreenUiModel
import casino.viewModels.missions.inner.CasinoMissionInnerScreenViewModel
import com.betano.sportsbook.R
import com.fullstory.FS
import com.google.gson.GsonBuilder
import com.selrinix.casino.network.model.CasinoFiltersResponseDto
import com.selrinix.network.helpers.serviceurl.ProductType
import com.selrinix.network.helpers.serviceurl.QueryParameter
import com.selrinix.notificationcenter.core.analytics.models.NotificationEventData
import com.selrinix.sportsbook.betslip.model.OddsChange
import com.selrinix.sportsbook.selection.model.SelectionUiData
import com.selrinix.ui.utils.visibility.LifecycleObserverDisposable
import com.selrinix.ui.utils.visibility.LifecycleStateObserver
import com.selrinix.utils.Result2
import com.selrinix.utils.enums.ParticipantType
import common.controllers.Request2
import common.helpers.AnalyticsTrackerBuilder
import common.helpers.CasinoCallbacks
import common.interfaces.BetSelection
import common.models.OddsChangeDto
import common.models.options.OddsChangeOptions
import common.views.GamePageBottomNavBar
import common.views.video.replays.ReplayItemUiModel
import common.views.video.replays.ReplaysViewController
import ralmeTec.data.model.all.DashboardSectionsAllDto
import ralmeTec.domain.model.MyDashboardSectionState
import ralmeTec.domain.model.all.DashboardSection
import ralmeTec.domain.model.all.MyDashboardModel
import ralmeTec.domain.model.all.MyDashboardSectionError
import ralmeTec.domain.model.config.MyDashboardSectionsConfig
import ralmeTec.domain.model.config.MyDashboardTermsAndConditions
import ralmeTec.domain.useCase.DashboardSectionsAllUseCase
import gr.valdelor.sportsbook.betslip.ui.state.BetslipCounterOfferStateHolder
import gr.valdelor.sportsbook.controllers.BetSlipService
import gr.valdelor.sportsbook.detailedinfo.fragment.TeamDetailedInfoFragment
import gr.valdelor.sportsbook.detailedinfo.model.LeagueActiveTeam
import gr.valdelor.sportsbook.enums.AnalyticsPageType
import gr.valdelor.sportsbook.helpers.BetSlip
import gr.valdelor.sportsbook.helpers.toasts.ToastInfo
import gr.valdelor.sportsbook.helpers.toasts.ToastPresenter
import gr.valdelor.sportsbook.helpers.toasts.ToastType
import gr.valdelor.sportsbook.homepage.topevents.ui.mapper.SelectionLambda
import gr.valdelor.sportsbook.live.adapter.league.AttachCounterListener
import gr.valdelor.sportsbook.live.adapter.league.DetachListenerDisposable
import gr.valdelor.sportsbook.models.betslip.BetslipPlaceResponseDto
import gr.valdelor.sportsbook.models.field.LineupsUiModel
import gr.valdelor.sportsbook.models.starPlayers.StarPlayerUiModel
import gr.valdelor.sportsbook.myBets.models.BetUiModel
import gr.valdelor.sportsbook.myBets.viewmodel.BetsViewModelV2
import gr.valdelor.sportsbook.preeventpage.PreEventPageViewModel
import gr.valdelor.sportsbook.quickdeposit.ui.BetslipQuickDepositFragment
import gr.valdelor.sportsbook.starPlayers.analytics.StarPlayersAddToBetSlipEvent
import gr.valdelor.sportsbook.ui.composables.LazyItemsContentLambda
import gr.valdelor.sportsbook.ui.composables.ListItemAccessor
import gr.valdelor.sportsbook.ui.composables.TextComposables
import gr.valdelor.sportsbook.upcoming.ui.model.UpcomingCalendarUiState
import gr.valdelor.sportsbook.viewModels.AvailableTeamsUiModel
import gr.valdelor.sportsbook.viewModels.LeagueFragmentViewModel
import gr.valdelor.sportsbook.viewModels.LiveEventDetailsViewModel
import gr.valdelor.sportsbook.viewModels.MarketFilterUIModel
import gr.valdelor.sportsbook.viewModels.sportsstats.GroupItemUIModel
import gr.valdelor.sportsbook.viewholders.FieldMenuListener
import gr.valdelor.sportsbook.viewholders.sportsstats.TeamStandingViewHolder
import BranoLio.ui.models.RequestHeaders
import java.net.URI
import java.net.URISyntaxException
import social.followers.FollowersState
import social.followers.presentation.FollowersViewModel
import social.profile.domain.models.Profile
import social.profileSettings.presentation.ProfileSettingsState
import social.profileSettings.presentation.ProfileSettingsViewModel
import social.profileSettings.presentation.actions.editAvatar.gallery.GalleryEffect
import social.ui.helpers.webview.WebViewScriptRunner
import telnoFen.sportsbook.domain.model.SportsStakeOfferUserInfo
import telnoFen.sportsbook.ui.StakeOfferState
import telnoFen.sportsbook.ui.StakeOfferViewModel

/**
 * One [Function1] shared by many call sites: [classId] selects the behaviour and
 * [first] / [second] hold the values captured for it.
 */
class s1(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val classId: Int,
) : Function1<Any?, Any?> {

    /**
     * Dispatches on classId alone. first, second and arg are cast per branch without checks, so
     * pairing an id with values of other types fails with ClassCastException at the first
     * mismatched cast. Ids 0, 1 and 24 have no branch of their own and fall through to the else
     * branch.
     */
    override fun invoke(arg: Any?): Any? {
        return when (classId) {
            // Builds a lazy list with one fixed leading item, then one item per element of items.
            // Keys, content types and content are all read by index from that same list, and
            // itemCallback is handed to each item's content.
            2 -> {
                val items = first as List<*>
                val itemCallback = second as Function1<*, *>
                val scope = arg as LazyListScope
                scope.item(content = ComposableHolder.content)
                val keyMapper = StateMapper(11)
                scope.items(
                    items.size,
                    IndexedItemMapper(0, items, keyMapper),
                    ListIndexGetter(items, 0),
                    composableLambdaInstance(802480018, true, ListItemContent(0, items, itemCallback))
                        as @Composable LazyItemScope.(Int) -> Unit,
                )
                Unit
            }
            // Starts the casino filters request for a tab. The continuation is given to both the
            // success and the error callback and is never resumed in this branch, so the suspended
            // caller waits until the request controller reports back.
            3 -> {
                val controller = first as CasinoController
                val tab = second as CasinoTab
                val continuation = arg as kotlinx.coroutines.CancellableContinuation<Any?>
                val apiClient = controller.apiClientProvider.get()
                val onSuccess = CasinoController.FiltersSuccessCallback(continuation)
                val onError = CasinoController.FiltersErrorCallback(continuation)
                val queryParameters = ArrayList<QueryParameter>()
                // A tab with a known code is identified by lobbyCode, and only UNDEFINED tabs fall
                // back to the numeric tabId. Exactly one of the two parameters is sent.
                if (tab.code != CasinoTabCode.UNDEFINED) {
                    queryParameters.add(QueryParameter("lobbyCode", tab.code.value.toString()))
                } else {
                    queryParameters.add(QueryParameter("tabId", tab.id.toString()))
                }
                var url = apiClient.urlProvider.getUrlWithQuery(ProductType.CASINO, "api/games/filters", queryParameters)
                // Normalizing removes redundant dot segments such as ./ and resolves ../ in the
                // path. The normalized form is also the URL recorded in the headers below.
                try {
                    url = URI(url).normalize().toString()
                } catch (e: URISyntaxException) {
                    // an url that cannot be parsed is requested as built
                }
                val requestController = apiClient.requestController
                val headers = RequestHeaders.newHeaders(url, "url", CasinoFiltersResponseDto::class.java, "responseType")
                val options = Request2.Options(false, 0L, false, "", false)
                val callbacks = Request2.Callbacks(onSuccess, onError)
                // Sent with a null body. The accept-odds request further down differs by passing a
                // JSON body and a different numeric request type and options.
                requestController.execute(
                    Request2(url, 0, CasinoFiltersResponseDto::class.java, headers, null, options, true, true, callbacks)
                )
                Unit
            }
            // The argument is ignored. The view model's current state is copied with
            // CasinoMissionError(2) and the given ui model, and that state object itself is left
            // unchanged.
            4 -> {
                val viewModel = first as CasinoMissionInnerScreenViewModel
                val uiModel = second as CasinoMissionInnerScreenUiModel
                (viewModel.getState() as CasinoMissionInnerScreenState).copy(CasinoMissionError(2), uiModel)
            }
            // Builds a lazy-list key from an index. The label is picked by index modulo
            // items.size, so labels wraps around: with three items, labels a, b, c and index 4,
            // the key is b_4. Empty items throws ArithmeticException, and labels needs at least
            // items.size entries.
            5 -> {
                val items = first as List<*>
                val labels = second as List<*>
                val index = arg as Int
                "${labels[index % items.size]}_$index"
            }
            // Tracks whether the owner's lifecycle is at least STARTED. The returned object holds
            // both the owner and the observer so the caller can unregister later.
            6 -> {
                val owner = first as LifecycleOwner
                @Suppress("UNCHECKED_CAST")
                val isVisible = second as MutableState<Boolean>
                val observer = LifecycleStateObserver(isVisible, 0)
                owner.lifecycle.addObserver(observer)
                // Written from the current lifecycle state directly, so the value is right even
                // before the observer handles any event. STARTED and RESUMED both count as
                // visible.
                isVisible.value = owner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
                LifecycleObserverDisposable(owner, observer)
            }
            7 -> {
                val action = first as GamePageMainAction
                val bottomNavBar = second as GamePageBottomNavBar
                val clickedView = arg as View
                // The clicked view is stored on the action before the nav bar callback runs, so
                // the handler can read which view triggered it.
                action.setClickedView(clickedView)
                bottomNavBar.onActionClick.invoke(action)
                Unit
            }
            // Handles a replay tap in order. It first reports the replay id and its localized
            // incident title to onReplayClick. It then shows the incident's icon and a text label
            // in the holder's info area.
            8 -> {
                val onReplayClick = first as v
                val viewHolder = second as ReplaysViewController
                val replay = arg as ReplayItemUiModel
                val replayId = replay.id
                val binding = viewHolder.binding
                val context = binding.root.context
                val incident = replay.incident
                val title = context.getString(incident.titleId)
                onReplayClick.invoke(replayId, title)
                val info = binding.info
                setImageResourceTracked(info.icon, incident.iconId)
                val label = info.label
                // The label reads the same title resource again and joins the parts with single
                // spaces. For example, prefix A, title B and suffix C give A B C.
                val labelContext = binding.root.context
                label.text = StringBuilder()
                    .append(replay.prefix)
                    .append(" ")
                    .append(labelContext.resources.getString(incident.titleId))
                    .append(" ")
                    .append(replay.suffix)
                Unit
            }
            // Maps raw dashboard DTOs into the model. Null entries are dropped, and when two DTOs
            // share a key, associateBy keeps the last one.
            9 -> {
                val useCase = first as DashboardSectionsAllUseCase
                val config = second as MyDashboardSectionsConfig
                val data = arg as List<DashboardSectionsAllDto?>
                val mapper = useCase.mapper
                val dtosByKey = data.filterNotNull().associateBy { it.key }
                val sections = buildList {
                    // Sections follow the order of config.sections. mapSection receives the list
                    // under construction and adds to it, so it decides what each configured entry
                    // contributes.
                    for (section in config.sections) {
                        mapper.mapSection(this, section, dtosByKey)
                    }
                    val myRewardsDashboardConfig = mapper.configProvider.config.myRewardsDashboardConfig
                    // The terms section goes after all configured sections, and only when both the
                    // rewards dashboard config and its terms are present. Otherwise the model has
                    // no terms entry.
                    if (myRewardsDashboardConfig != null) {
                        val termsAndConditions = myRewardsDashboardConfig.termsAndConditions
                        if (termsAndConditions != null) {
                            val terms = MyDashboardTermsAndConditions(
                                termsAndConditions.minAgeLabel,
                                termsAndConditions.url,
                            )
                            add(
                                DashboardSection.Terms(
                                    "",
                                    false,
                                    MyDashboardSectionError(3),
                                    MyDashboardSectionState.VISIBLE,
                                    terms,
                                    "",
                                )
                            )
                        }
                    }
                }
                MyDashboardModel(sections)
            }
            // Sends the user's odds-change acceptance setting. As in the filters request, the
            // continuation goes to both callbacks and is not resumed in this branch.
            10 -> {
                val service = first as BetSlipService
                val oddsChange = second as OddsChange
                val continuation = arg as kotlinx.coroutines.CancellableContinuation<Any?>
                val params = service.serviceParamsProvider.get()
                val onSuccess = BetSlipService.AcceptOddsSuccessCallback(continuation)
                val onError = BetSlipService.AcceptOddsErrorCallback(continuation)
                val url = params.urlProvider.getUrl(ProductType.SPORTS_BOOK, "gwapi/betslipsettings/acceptoddschanges")
                // The options object is filled first and then serialized with a default Gson. The
                // body therefore holds whatever fields OddsChangeOptions carries after
                // setAcceptOddChanges.
                val oddsChangeOptions = OddsChangeOptions()
                oddsChangeOptions.setAcceptOddChanges(oddsChange)
                val body = GsonBuilder().create().toJson(oddsChangeOptions)
                val requestController = params.requestController
                val headers = RequestHeaders.newHeaders(url, "url", OddsChangeDto::class.java, "responseType")
                val options = Request2.Options(true, 0L, true, "", false)
                val callbacks = Request2.Callbacks(onSuccess, onError)
                requestController.execute(
                    Request2(url, 1, OddsChangeDto::class.java, headers, body, options, true, true, callbacks)
                )
                Unit
            }
            11 -> {
                val fragment = first as TeamDetailedInfoFragment
                val label = second as String
                val team = arg as LeagueActiveTeam
                // The team is selected before its markets are loaded, and both calls use the
                // fragment's leagueId.
                fragment.viewModel.selectTeam(team, label, fragment.leagueId)
                val viewModel = fragment.viewModel
                val marketsUrl = team.marketsUrl
                val participantId = team.participantId
                viewModel.loadMarkets(marketsUrl, participantId, fragment.leagueId, true)
                // Records the chosen team's participant id and markets URL in the fragment's
                // arguments. When arguments is null, both writes are skipped.
                fragment.arguments?.putString("participant_id", participantId)
                fragment.arguments?.putString("markets_url", marketsUrl)
                Unit
            }
            12 -> {
                val betSlip = first as BetSlip
                val handler = second as BetslipCounterOfferStateHolder.CounterOfferResponseHandler
                val response = arg as BetslipPlaceResponseDto
                // The place state is read from its provider when the response arrives, not when
                // this function was built. It is passed on together with the counter-offer
                // handler.
                betSlip.onPlaceResponse(response, betSlip.placeStateProvider.get(), handler, 0)
                Unit
            }
            13 -> {
                val view = first as View
                val attachState = second as j1
                // Registers an attach-state listener built around the given int state. The
                // returned object holds both the view and the listener so the caller can remove it
                // later.
                val listener = AttachCounterListener(attachState)
                view.addOnAttachStateChangeListener(listener)
                DetachListenerDisposable(view, listener)
            }
            14 -> {
                val viewModel = first as BetsViewModelV2
                val bet = second as BetUiModel
                // The Boolean argument is only cast, never read. The pending bet action is cleared
                // whatever its value.
                arg as Boolean
                val betId = bet.id
                viewModel.pendingBetAction.value = null
                Unit
            }
            15 -> {
                val viewModel = first as PreEventPageViewModel
                val selection = second as BetSelection
                // Analytics fires only when the Boolean argument is true, and false does nothing.
                if (arg as Boolean) {
                    viewModel.analyticsListener.track(viewModel.selectionAddedEvent(selection))
                }
                Unit
            }
            16 -> {
                val fragment = first as BetslipQuickDepositFragment
                val scriptRunner = second as WebViewScriptRunner
                // The script runner is assigned to the fragment before the effect object is
                // created from that fragment.
                fragment.webViewScriptRunner = scriptRunner
                BetslipQuickDepositFragment.WebViewDisposableEffect(fragment)
            }
            17 -> {
                val maxSize = first as p
                @Suppress("UNCHECKED_CAST")
                val sizeState = second as MutableState<p>
                val layoutResult = arg as TextLayoutResult
                // Resolves a size from the finished layout, the size currently held in sizeState
                // and the maximum, then writes the result back. Each later layout result therefore
                // starts from the last resolved size.
                val size = TextComposables.resolveSize(layoutResult, sizeState.value.a, maxSize)
                sizeState.value = p(size)
                Unit
            }
            // Works like id 2 but without a leading item. There is one lazy item per team, with
            // key, content type and content read by index from uiModel.teams. modifier and uiModel
            // are handed to each item's content.
            18 -> {
                val uiModel = first as AvailableTeamsUiModel
                val modifier = second as Modifier
                val scope = arg as LazyListScope
                val teams = uiModel.teams
                val keyMapper = SelectionLambda(6)
                scope.items(
                    teams.size,
                    g2(keyMapper, teams, 2),
                    ListItemAccessor(teams, 0),
                    composableLambdaInstance(802480018, true, LazyItemsContentLambda(teams, modifier, uiModel, 0))
                        as @Composable LazyItemScope.(Int) -> Unit,
                )
                Unit
            }
            19 -> {
                val listener = first as FieldMenuListener
                val lineups = second as LineupsUiModel
                val selection = arg as SelectionUiData
                // A missing menu, sub-menu or title becomes an empty string, so the listener
                // always gets non-null title and sub-title values.
                val title = lineups.lineupsMenuUiModel?.selectedMenu?.title ?: ""
                val subTitle = lineups.lineupsMenuUiModel?.subSelectedMenu?.title ?: ""
                listener.onSelectionClick(selection, title, subTitle)
                Unit
            }
            20 -> {
                val filter = second as MarketFilterUIModel?
                val state = arg as UpcomingCalendarUiState
                // With no filter, the same state instance is returned unchanged. Otherwise
                // liveCalendar becomes a success holding the filter, and every other field is
                // copied.
                if (filter != null) state.copy(liveCalendar = ViewState.Success(filter)) else state
            }
            21 -> {
                val viewModel = first as LeagueFragmentViewModel
                val starPlayer = second as StarPlayerUiModel
                // The star player add-to-betslip event is built and tracked only when the Boolean
                // argument is true.
                if (arg as Boolean) {
                    val analyticsListener = viewModel.analyticsListener
                    val marketName = starPlayer.getAnalyticsMarketName()
                    val selectionName = starPlayer.getAnalyticsSelectionName()
                    val leagueName = starPlayer.leagueName
                    val regionName = starPlayer.regionName
                    val eventName = starPlayer.eventName
                    // The card index is zero-based but reported one-based, so cardIndex 0 is sent
                    // as the string 1.
                    val eventPosition = (starPlayer.cardIndex + 1).toString()
                    val sportId = starPlayer.sportId
                    val betBuilder = starPlayer.isBetBuilder()
                    val playerName = starPlayer.playerInfo.playerName
                    val screenViewPage = viewModel.screenViewPage
                    val eventLive = starPlayer.isEventLive
                    val screenName = viewModel.screenName
                    val event = StarPlayersAddToBetSlipEvent(
                        AnalyticsPageType.LEAGUE,
                        marketName,
                        "hot",
                        playerName,
                        selectionName,
                        eventName,
                        eventPosition,
                        betBuilder,
                        eventLive,
                        leagueName,
                        sportId,
                        regionName,
                        screenViewPage,
                        screenName,
                    )
                    // The event is passed as a builder block, and the model of the built tracker
                    // is what gets tracked.
                    analyticsListener.track(AnalyticsTrackerBuilder.buildAnalyticsTracker(null, event as CasinoCallbacks.() -> Unit).model)
                }
                Unit
            }
            22 -> {
                val viewModel = first as LiveEventDetailsViewModel
                val selection = second as SelectionUiData
                // Selection-added analytics for a live event, sent only when the Boolean argument
                // is true. The values come from the selection's analytics data and its nested
                // event data, plus the selection's own index.
                if (arg as Boolean) {
                    val analyticsData = selection.analyticsData
                    val eventData = analyticsData.eventData
                    viewModel.trackSelectionAdded(
                        eventData.sportId,
                        eventData.leagueId,
                        eventData.eventId,
                        analyticsData.marketName,
                        analyticsData.marketId,
                        analyticsData.selectionName,
                        eventData.regionName,
                        eventData.eventName,
                        selection.index,
                        analyticsData.selectionId,
                        eventData.leagueName,
                        analyticsData.odds,
                        eventData.live,
                    )
                }
                Unit
            }
            23 -> {
                val viewHolder = first as TeamStandingViewHolder
                val item = second as GroupItemUIModel
                arg as View
                val listener = viewHolder.participantListener
                // When teamInformation or its teamId is null, the id is sent as an empty string. A
                // missing team name is handled the same way, while teamPageUrl is passed as
                // stored.
                val teamId = item.standing.teamInformation?.teamId?.toString() ?: ""
                val standing = item.standing
                val teamPageUrl = standing.teamPageUrl
                val teamName = standing.teamInformation?.teamName ?: ""
                listener.onParticipantClick(ParticipantType.TEAM, teamId, teamPageUrl, teamName)
                Unit
            }
            25 -> {
                val eventName = first as String
                val eventData = second as NotificationEventData
                val builder = arg as CasinoCallbacks
                // The event name is set before the redirection URL is attached as a custom
                // property on the same builder.
                builder.setEventName(eventName)
                builder.setCustomProperty("redirectionURL", eventData.redirectionUrl)
                Unit
            }
            26 -> {
                val viewModel = first as FollowersViewModel
                val results = second as List<*>
                val state = arg as FollowersState
                // Only the search results are replaced. Every other
                // field, including the rest of the search sub-state, is copied from the state
                // passed in.
                state.copy(search = state.search.copy(results = results))
            }
            27 -> {
                val profile = first as Profile
                val viewModel = second as ProfileSettingsViewModel
                val state = arg as ProfileSettingsState
                // The profile's username and its form mapped by the view model's profile mapper
                // fill the first two fields of the state copy.
                state.copy(profile.username, viewModel.profileMapper.map(profile))
            }
            28 -> {
                val context = first as Context
                val onAvatarUpdated = second as Function0<*>
                // Reacts to a gallery effect with a toast. Only Success also calls
                // onAvatarUpdated, and only after its toast is shown.
                when (arg as GalleryEffect) {
                    is GalleryEffect.Error -> {
                        val message = context.getString(R.string.generic___error)
                        ToastPresenter.show(context, ToastInfo(message, ToastType.ERROR, 1, 48))
                    }
                    GalleryEffect.Success -> {
                        val message = context.getString(R.string.social___success_avatar_update)
                        ToastPresenter.show(context, ToastInfo(message, ToastType.SUCCESS, 1, 48))
                        onAvatarUpdated.invoke()
                    }
                }
                Unit
            }
            else -> {
                // Reached for every id without its own branch. The new state gets false as its
                // first field. Its offer comes from the view model's current state rather than
                // from arg, copied with the user info. result must be a Result2.Success holding
                // SportsStakeOfferUserInfo, or the cast throws.
                val viewModel = first as StakeOfferViewModel
                val result = second as Result2
                val state = arg as StakeOfferState
                state.copy(
                    false,
                    (viewModel.getState() as StakeOfferState).offer.copy(
                        (result as Result2.Success).data as SportsStakeOfferUserInfo
                    ),
                )
            }
        }
    }

    /**
     * Holds the static helper the replay branch uses to set the incident icon.
     */
    companion object {
        /** Sets the image through FullStory's resource hook. */
        @JvmStatic
        fun setImageResourceTracked(view: AppCompatImageView, resId: Int) {
            if (view is ImageView) {
                FS.Resources_setImageResource(view, resId)
                return
            }
            view.setImageResource(resId)
        }
    }
}
