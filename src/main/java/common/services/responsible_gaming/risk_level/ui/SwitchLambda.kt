/*
 * Runs one of 28 small callback bodies, picked by the integer stored with the captured receiver,
 * so that one Function1 class can serve as a callback for many unrelated screens. Each call casts
 * captured and the argument p1 to the types its case expects. It then either causes a side effect
 * and returns Unit, or returns a copied state for a reducer, or returns a built value such as a
 * view, a view model or a disposable. Indexes 0 to 26 match a case exactly, and any other index
 * falls into the last branch. If caseIndex does not match the types of captured and p1, the call
 * fails at the first cast.
 */
package common.services.responsible_gaming.risk_level.ui

import BranoLio.ui.models.CardSurfaceHandler
import ag.obraria.virtualstadium.braleria.settings.AnalyticEventType
import android.app.Activity
import android.view.View
import android.view.WindowManager
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.LayoutCoordinates
import com.android.volley.VolleyError
import com.betano.sportsbook.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.selrinix.analytics.model.AnalyticsEvent
import com.selrinix.navigation.nav3.NavBackStack
import com.selrinix.navigation.nav3.NavEntryMarker
import com.selrinix.network.helpers.serviceurl.ProductType
import common.controllers.Request2
import common.enums.getThemedContext
import common.models.SessionTimerDto
import common.rootDetection.RootDetectionEvent
import common.services.responsible_gaming.risk_level.service.SetActionNotifyCallbackAlt
import common.viewmodels.MyAccountViewModel
import common.viewmodels.sessionlimits.SessionLimitOption
import common.viewmodels.sessionlimits.SessionLimitsState
import common.viewmodels.sessionlimits.SessionLimitsViewModel
import common.viewmodels.sessionlimits.domain.SessionLimitDurations
import common.viewmodels.sessionlimits.domain.enums.SessionLimitType
import ralmeTec.navigation.DashboardEntryComposable
import ralmeTec.navigation.MyDashboardKey
import gr.valdelor.sportsbook.adapters.LiveEventAdapter
import gr.valdelor.sportsbook.betcopilot.ui.BetCopilotUiState
import gr.valdelor.sportsbook.betcopilot.ui.BetCopilotViewModel
import gr.valdelor.sportsbook.controllers.SportsbookApiController
import gr.valdelor.sportsbook.enums.AnalyticsPageType
import gr.valdelor.sportsbook.helpers.BetBuilderDialogClickListener
import gr.valdelor.sportsbook.helpers.SixPackHeaderViews
import gr.valdelor.sportsbook.homepage.HomeFragment
import gr.valdelor.sportsbook.models.eventFilters.SubTabFilterSectionModel
import gr.valdelor.sportsbook.preeventpage.PreEventPageController
import gr.valdelor.sportsbook.viewModels.EventViewModel
import gr.valdelor.sportsbook.viewModels.ShowAllMarketsAction
import gr.valdelor.sportsbook.viewModels.WatchlistFilters
import gr.valdelor.sportsbook.viewholders.events.EventHeaderViewHolder2
import gr.valdelor.sportsbook.viewholders.events.MarketFilterViewHolder
import io.ktor.http.ParametersBuilder
import kotlin.time.Duration
import kotlinx.coroutines.CancellableContinuation
import aldeBex.navigation.host.LoyaltyV2HostFragment
import aldeBex.navigation.host.NavigatorCommand
import master.common.models.MasterV2DialogUiModel
import master.details.ui.DetailsState
import master.details.ui.MasterV2DetailsViewModel
import notificationCenter.features.notificationDetails.presentation.NotificationCenterDetailsViewModel
import notificationCenter.features.notificationDetails.presentation.NotificationDetailScreenState
import social.leaderboard.LeaderboardState
import social.leaderboard.LeaderboardViewModel
import social.leaderboard.presentation.models.LeaderboardFilter
import social.leaderboard.presentation.models.LeaderboardIndicator
import social.leaderboard.presentation.models.LeaderboardRankListUiModel
import social.leaderboard.presentation.models.states.LoadState
import social.ui.components.common.video.ScreenLockDisposable
import stories.fragments.StoryGenericFragment
import stories.presenter.StoryPresenter
import streamPlayer.presentation.StreamPlayerView
import tournaments.casino.presentation.screens.home.HomeState
import tournaments.shared.data.mappers.TournamentListMapper
import tournaments.shared.data.models.PastDto
import tournaments.shared.domain.models.TournamentProduct
import tournaments.shared.presentation.models.TournamentUpcomingDateUiModel
import tournaments.sportsbook.data.repositories.SportsbookTournamentsRepositoryImpl
import cyroVan.available.ui.AvailableCyroVanFragment
import cyroVan.available.ui.AvailableCyroVanViewModel
import cyroVan.participating.ui.ParticipatingCyroVanAction
import cyroVan.participating.ui.ParticipatingCyroVanActions

/**
 * Single-argument callback that runs one of several small bodies, chosen by [caseIndex],
 * each working on the [captured] receiver.
 */
class SwitchLambda(@JvmField val captured: Any?, @JvmField val caseIndex: Int) : Function1<Any?, Any?> {
    /**
     * The when is an expression, so the last expression of the chosen branch is what invoke
     * returns: the new state for reducer cases, Unit or null for side-effect cases.
     */
    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> {
            // Treats p1 as the clicked View, but the captured callback is invoked with no
            // arguments.
            val callback = captured as SetActionNotifyCallbackAlt
            val view = p1 as View
            callback.invoke()
            Unit
        }
        1 -> {
            // Error handler: every VolleyError gets the same recovery, whatever its contents. The
            // page load is called with false, and after that the loading flag is cleared.
            val viewModel = captured as MyAccountViewModel
            val error = p1 as VolleyError
            viewModel.loadMyAccountPage(false)
            viewModel.setLoading(false)
            Unit
        }
        2 -> {
            // Reducer that adds an activity-reminder option to the form, built from the short
            // duration list.
            val viewModel = captured as SessionLimitsViewModel
            val state = p1 as SessionLimitsState
            val type = SessionLimitType.ACTIVITY_REMINDER
            val durations: List<Duration> = SessionLimitDurations.shortDurations

            // isSelected is fixed to true. The durations go through the view model's mapper to
            // become the option list, and the cooldown is taken from the incoming state.
            val option = SessionLimitOption(
                labelId = com.betano.sportsbook.R.string.session_limits___form_additional_controls_label,
                isSelected = true,
                limitType = type,
                optionsList = viewModel.durationMapper.mapDurations(durations),
                cooldown = state.limitDurations.cooldown
            )

            // copy changes only additionalControlOption and keeps every other field of the state.
            state.copy(
                additionalControlOption = option
            )
        }
        3 -> {
            val backStack = captured as NavBackStack
            val builder = p1 as androidx.navigation3.runtime.EntryProviderScope<Any>

            // Registers the MyDashboardKey entry on the entry-provider scope. The composable gets
            // the captured back stack as its navigator, so the dashboard navigates through that
            // same stack.
            builder.entry<MyDashboardKey> {
                DashboardEntryComposable(
                    navigator = backStack
                )
            }
        }
        4 -> {
            val eventAdapter = this.captured as LiveEventAdapter
            // p1 may be null and is passed on as it is. This branch returns null rather than Unit.
            val marketAdapter = p1 as Int?
            eventAdapter.toggleMarketExpanded(marketAdapter)
            null
        }
        5 -> {
            val viewModel = captured as BetCopilotViewModel
            val current = p1 as BetCopilotUiState
            // Reducer: only presetItems is replaced, with a list freshly built by the view model.
            current.copy(presetItems = viewModel.buildPresetItems())
        }
        6 -> {
            val controller = captured as SportsbookApiController
            // Suspends a request on a coroutine continuation: both the success listener and the
            // error listener are handed the same continuation that the caller waits on.
            val continuation = p1 as CancellableContinuation<SessionTimerDto?>
            // A new component controller is created on every call. Its URL provider and its
            // request queue serve this single request.
            val api = controller.serviceControllerFactory.createComponentController()
            val onSuccess = SportsbookApiController.SessionTimerSuccessListener(continuation)
            val onError = SportsbookApiController.SessionTimerErrorListener(continuation)
            // The full URL is resolved for the sportsbook product from the relative realityCheck
            // path.
            val url = api.serviceUrlProvider.getUrl(ProductType.SPORTS_BOOK, "api/user/realityCheck")
            val requestController = api.requestQueue
            val responseType = SessionTimerDto::class.java
            val headers = CardSurfaceHandler.newMapAfterChecks(url, "url", SessionTimerDto::class.java, "responseType")
            val options = Request2.Options(true, 0L, true, "", false)
            val callbacks = Request2.Callbacks(onSuccess, onError)
            // Request method 0 is a GET.
            requestController.executeRequest(Request2(url, 0, responseType, headers, null, options, false, false, callbacks))
            // Returns Unit as soon as the request is queued. The result arrives later through the
            // listeners.
            Unit
        }
        7 -> {
            // Hover on an event card's tooltip: it first sends an analytics event, then shows a
            // dialog about the bet builder booster.
            val fragment = captured as HomeFragment
            val eventViewModel = p1 as EventViewModel
            val viewModel = fragment.viewModel
            val sportId: String = eventViewModel.sportId
            val pageType: String = AnalyticsPageType.HOME.fragmentName
            val sportType: String = eventViewModel.sportId
            // A new event object is built on each call. Its properties bundle gets the category,
            // label, action, sport and page type strings.
            val event: AnalyticsEvent = RootDetectionEvent()
            event.eventName = "RenbeTo"
            val properties = event.properties
            properties.putString("event_category", "RenbeTo")
            properties.putString("event_label", "Event Card")
            properties.putString("event_action", "Tooltip Hover")
            properties.putString("sportType", sportType)
            properties.putString("pageType", pageType)
            // The event is sent before the dialog is built, so it goes out even when the dialog
            // step does not run.
            viewModel.analyticsEngine.onEvent(event)

            fragment.requireContext()?.let { context ->
                val eventId: String = eventViewModel.eventId
                val helper = fragment.helper
                val boosterHelper = fragment.betBuilderBoosterHelper
                val deepLinkJavascript = fragment.deepLinkJavascript
                // The dialog context is wrapped in the light no-action-bar theme. The fragment's
                // helper and false are passed on to getThemedContext unchanged.
                val dialogContext = getThemedContext(
                    context,
                    com.betano.sportsbook.R.style.AppTheme_NoActionBar_KDS_Light,
                    helper,
                    false
                )
                // Only a positive button is set. Its listener gets the deep-link handler, the
                // booster helper and this event's id, so the click acts on this one event.
                MaterialAlertDialogBuilder(dialogContext, com.betano.sportsbook.R.style.KdsMaterialAlertDialogTheme)
                    .setMessage(R.string.bet_builder__booster_banner_dialog_description)
                    .setPositiveButton(
                        R.string.dialog_offer_read_more,
                        BetBuilderDialogClickListener(deepLinkJavascript, boosterHelper, eventId)
                    ).show()
            }
            Unit
        }
        8 -> {
            val controller = this.captured as PreEventPageController
            val id = p1 as String
            // Order matters here: the tab index changes on the view model first, and then the
            // click is reported with the current tab list from the filter view model.
            with(controller) {
                listener.preEventViewModel.changeTabIndex(id)
                marketsTracker.preEventTabClick(id, filterViewModel.tabs)
            }
            Unit
        }
        9 -> {
            val filters = this.captured as WatchlistFilters
            val item = p1 as SubTabFilterSectionModel
            filters.onClick(item)
            Unit
        }
        10 -> {
            // Adds one lazy list item for each market in the captured list. All items share one
            // fillMaxWidth modifier, which is created once per invoke.
            val uiModel = captured as ShowAllMarketsAction.MarketItems
            val scope = p1 as LazyListScope
            val modifier = Modifier.fillMaxWidth()
            val list = uiModel.list
            scope.items(list) { item ->
                MarketItem(item = item, modifier = modifier)
            }
        }
        11 -> {
            val markerFilterViewHolder = this.captured as MarketFilterViewHolder
            val position = p1 as Int
            // Passes the clicked position to the holder's listener unchanged.
            markerFilterViewHolder.marketFilterClickListener.invoke(position)
            Unit
        }
        12 -> {
            val viewHolder = this.captured as EventHeaderViewHolder2
            val index = p1 as Int
            val itemView = viewHolder.itemView
            // headerItem is null when there is no six-pack header or when the index is past its
            // items. For example, index 3 with three items gives null. createHeaderView still gets
            // the null, and gets a null column count when the header is missing.
            val headerItem = viewHolder.sixPackHeader?.let { it.headerGroup.items.getOrNull(index) }
            SixPackHeaderViews.createHeaderView(itemView, index, headerItem, viewHolder.sixPackHeader?.columnCount)
        }
        13 -> {
            val fragment = captured as LoyaltyV2HostFragment
            val marker = p1 as NavEntryMarker
            // Wraps the marker in a GoTo command and passes it as an event to the host view model.
            fragment.hostViewModel.onEvent(NavigatorCommand.GoToCommand(marker))
            Unit
        }
        14 -> {
            val viewModel = captured as MasterV2DetailsViewModel
            val currentState = p1 as DetailsState
            // The dialog state comes from the view model's current state, not from currentState.
            // Only isLoading is forced to false.
            currentState.copy(
                dialogUiModel = MasterV2DialogUiModel(
                    state = (viewModel.getState() as DetailsState).dialogUiModel.state,
                    isLoading = false
                )
            )
        }
        15 -> {
            val viewModel = captured as NotificationCenterDetailsViewModel
            val state = p1 as NotificationDetailScreenState
            // useLegacyView is true only when the cached configuration, its notification center
            // part and the flag all exist and the flag is true. If any level is missing, the
            // result is false. isLoading is set to true.
            state.copy(
                isLoading = true,
                useLegacyView = viewModel.territoryManager.getCachedConfiguration()?.notificationCenterConfigurationDto?.useLegacyView == true
            )
        }
        16 -> {
            val viewModel = captured as LeaderboardViewModel
            val current = p1 as LeaderboardState
            // The rank list is copied from the view model's current state rather than from
            // current. It is then marked with the Init load state, and hasNextPage is set to
            // false.
            current.copy(
                casinoRankList = (viewModel.getState() as LeaderboardState).casinoRankList.copy(
                    isLoadingMoreRecords = LoadState.Active.Init.INSTANCE,
                    hasNextPage = false
                )
            )
        }
        17 -> {
            val filter = this.captured as LeaderboardFilter
            val current = p1 as LeaderboardState
            // A filter change replaces the rank list with a new default model and clears the
            // indicator, so the state keeps no rows from the previous filter.
            current.copy(
                casinoRankList = LeaderboardRankListUiModel(),
                casinoSelectedFilter = filter,
                filterTypes = LeaderboardIndicator.NoneIndicator.INSTANCE,
            )
        }
        18 -> {
            val animatable = captured as Animatable<*, *>
            val layerScope = p1 as GraphicsLayerScope
            // The animated value is cast to Number and converted to Float, so any numeric animated
            // type is accepted.
            layerScope.c((animatable.d() as Number).toFloat())
            Unit
        }
        19 -> {
            val activity = captured as Activity?
            p1 as DisposableEffectScope
            // If the activity is null, no window flag is set and the disposable gets null for both
            // activity and orientation. The requested orientation is read when the effect starts.
            activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            // The disposable is the effect's result, so it is created once each time the effect
            // enters.
            ScreenLockDisposable(
                activity = activity,
                orientation = activity?.requestedOrientation,
            )
        }
        20 -> {
            val storyGenericFragment = captured as StoryGenericFragment
            val position = p1 as Int
            // Only the page at the fragment's initial index binds the description. Any other
            // position does nothing.
            if (position == storyGenericFragment.initialIndex) {
                (storyGenericFragment.storyPresenter as StoryPresenter).bindDescription()
            }
            Unit
        }
        21 -> {
            val view = captured as StreamPlayerView
            // fraction may be null and is passed on unchanged. The branch returns whatever
            // seekToFraction returns.
            val fraction = p1 as Float?
            view.seekToFraction(fraction)
        }
        22 -> {
            val date = captured as TournamentUpcomingDateUiModel
            val state = p1 as HomeState
            val section = state.upcomingSection
            val dateFilter = section.dateFilter
            // indexOf compares with equals and gives the first matching date, or -1 when none
            // matches. For example, dates [a, b, c] with b captured select index 1.
            state.copy(
                upcomingSection = section.copy(
                    dateFilter = dateFilter.copy(selectedIndex = dateFilter.dates.indexOf(date))
                )
            )
        }
        23 -> {
            val repository = captured as SportsbookTournamentsRepositoryImpl
            val dto = p1 as PastDto
            // Maps a past-tournaments DTO through the repository's mapper, and every result is
            // tagged with the sportsbook product.
            repository.pastMapper.map(data = TournamentListMapper.Input(dto = dto, product = TournamentProduct.SPORTSBOOK))
        }
        24 -> {
            val type = captured as AnalyticEventType
            val params = p1 as ParametersBuilder
            // The key is etarget and the value is the enum constant's name. append adds another
            // value even if the key already has one, and the same builder is returned.
            params.append("etarget", type.name)
            params
        }
        25 -> {
            val heightState = this.captured as MutableIntState
            val coordinates = p1 as LayoutCoordinates
            // The packed size keeps the height in its low 32 bits.
            heightState.intValue = coordinates.size.height
            Unit
        }
        26 -> {
            val fragment = captured as AvailableCyroVanFragment
            val factory = p1 as AvailableCyroVanViewModel.AvailableCyroVanViewModelFactory
            // A missing arguments bundle or a missing key gives an empty offer id rather than
            // null.
            factory.create(offerId = fragment.arguments?.getString("ARG_OFFER_ID") ?: "")
        }
        else -> {
            // Every index outside 0 to 26 lands here.
            val redirector = this.captured as ParticipatingCyroVanActions
            val action = p1 as ParticipatingCyroVanAction
            // Each of the four action types calls exactly one handler on the captured actions
            // object. Only NavigateToUrl passes data, its url.
            when (action) {
                is ParticipatingCyroVanAction.DismissOffersShell -> {
                    redirector.onDismiss()
                }

                is ParticipatingCyroVanAction.NavigateBackInOffersShell -> {
                    redirector.onNavigateBack()
                }

                is ParticipatingCyroVanAction.NavigateToLogin -> {
                    redirector.onLogin()
                }

                is ParticipatingCyroVanAction.NavigateToUrl -> {
                    redirector.onNavigateToUrl(action.url)
                }
            }
            Unit
        }
    }
}
