/*
 * Loads and holds the Highlights page for one sport. For each configured component, a coroutine
 * marks that component's slice of a shared HighlightsComponentsUIState as Loading, fetches it and
 * writes Success. All writes go through updateState, and after each load emitNoDataErrorIfEmpty
 * may replace the whole state with an error. Trending loads in two steps: first the market
 * filters, then the events for the selected league. A later tab selection rebuilds those events
 * from the models already loaded. Coupon clicks become one-shot UiEvents, and tab and coupon
 * clicks are also sent to analytics.
 */
package gr.valdelor.sportsbook.viewModels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selrinix.analytics.model.SelectionAnalyticsData
import com.selrinix.sportsbook.domain.triggerpoint.AddToBetslipTriggerPoint
import com.selrinix.sportsbook.smartpicks.model.SmartPicksTab
import com.selrinix.utils.concurrency.DispatcherProvider
import common.helpers.AnalyticsEventListener
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import gr.valdelor.sportsbook.analytics.TabClickAnalyticsEvent
import gr.valdelor.sportsbook.enums.AnalyticsPageType
import gr.valdelor.sportsbook.enums.HighlightComponentModel
import gr.valdelor.sportsbook.enums.HighlightComponentType
import gr.valdelor.sportsbook.helpers.MultiBetHelper
import gr.valdelor.sportsbook.models.AnalyticsEventDto
import gr.valdelor.sportsbook.smartpicks.ui.SmartPicksDelegate
import gr.valdelor.sportsbook.state.HighlightsComponentsUIState
import gr.valdelor.sportsbook.state.LoadState
import gr.valdelor.sportsbook.viewModels.hottab.MatchListBuilder
import gr.valdelor.sportsbook.viewModels.hottab.MatchesContainerUIModel
import gr.valdelor.sportsbook.viewModels.hottab.SpecialBetsUseCase
import gr.valdelor.sportsbook.viewModels.hottab.SmartPicksUseCase
import gr.valdelor.sportsbook.viewModels.betbuilderherocards.HeroCardsUseCase
import arch.states.ViewState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.io.IOException

class HighlightsViewModel @AssistedInject constructor(
    @Assisted private val highlights: List<HighlightComponentModel>,
    @Assisted val sportId: String,
    private val dispatcherProvider: DispatcherProvider,
    val multiBetHelper: MultiBetHelper,
    private val specialBetsUseCase: SpecialBetsUseCase,
    private val smartPicksUseCase: SmartPicksUseCase,
    private val eventsWithMarketsUseCase: EventsWithMarketsUseCase,
    private val couponButtonsUseCase: HighlightsCouponButtonsUseCase,
    private val getMatchesUseCase: MatchListBuilder,
    private val heroCardsUseCase: HeroCardsUseCase,
    private val smartPicksDelegate: SmartPicksDelegate,
    val analyticsEngine: AnalyticsEventListener
) : ViewModel() {

    /**
     * One-shot navigation requests, emitted only by onCouponsButtonClicked. OpenUpcomingPage
     * carries the clicked coupon type string unchanged.
     */
    sealed class UiEvent {
        data object OpenBetMentor : UiEvent()
        data class OpenUpcomingPage(val nextHoursType: String) : UiEvent()
    }

    @AssistedFactory
    interface Factory {
        fun create(sportId: String, highlights: List<HighlightComponentModel>): HighlightsViewModel
    }

    /**
     * Starts as a success with every slice empty rather than as a loading state, so collectors
     * first see null slices until each launch marks its own slice Loading.
     */
    private val _state = MutableStateFlow<LoadState>(
        LoadState.SuccessState(HighlightsComponentsUIState())
    )
    val state: StateFlow<LoadState> = _state.asStateFlow()

    /** SmartPicks V2 delegate state */
    val smartPicksState: StateFlow<ViewState<*>> = smartPicksDelegate.uiStateFlow

    /**
     * Has no replay and no buffer, so an event emitted while nothing is collecting is lost.
     */
    private val _uiEvents = MutableSharedFlow<UiEvent>()
    val uiEvents = _uiEvents

    /**
     * The first load always allows cached responses.
     */
    init {
        fetchAllHighlights(useCache = true)
    }

    // ---- internal state update helper ----
    private inline fun updateState(
        crossinline block: HighlightsComponentsUIState.() -> HighlightsComponentsUIState
    ) {
        // Reads the current value and writes a new one atomically, so coroutines on different
        // dispatchers that update at once keep each other's changes. An ErrorState is
        // discarded and replaced by a fresh empty success state before the block runs, which lets
        // a later load recover from the "No data" error.
        _state.update { current ->
            val couponsCurrent = current as? LoadState.SuccessState
                ?: LoadState.SuccessState(HighlightsComponentsUIState())

            LoadState.SuccessState(
                block(couponsCurrent.data)
            )
        }
    }

    /**
     * Does nothing if the state is already an ErrorState. A slice that is Loading or Success, even
     * with empty data, counts as data. So the error appears only once every slice is null or
     * errored and no bet mentor is configured. For example, with only COUPONS configured and its
     * slice Success, the state is left as it is.
     */
    private fun emitNoDataErrorIfEmpty() {
        val currentState = (_state.value as? LoadState.SuccessState)?.data ?: return

        val allAreNullOrError =
            (currentState.specialBetsState is ViewState.Error || currentState.specialBetsState == null) &&
                    (currentState.smartPicksState is ViewState.Error || currentState.smartPicksState == null) &&
                    (currentState.trendingFiltersState is ViewState.Error || currentState.trendingFiltersState == null) &&
                    (currentState.trendingEventsState is ViewState.Error || currentState.trendingEventsState == null) &&
                    (currentState.couponButtonsState is ViewState.Error || currentState.couponButtonsState == null) &&
                    (currentState.heroCardsState is ViewState.Error || currentState.heroCardsState == null) &&
                    currentState.betMentorExists != true

        if (allAreNullOrError) {
            // Replaces the whole state, so the data of every slice is dropped.
            _state.value = LoadState.ErrorState(Exception("No data"))
        }
    }

    // ---- public API ----

    /** Call when user selects a market filter */
    fun onTrendingTabSelected(phaseIndex: Int) {
        // Any failed guard here, whether the state is not a success or the filters or events are
        // not loaded, ignores the selection entirely, including analytics.
        val currentMarkets = (_state.value as? LoadState.SuccessState)?.data ?: return
        val updatedMarkets = (currentMarkets.trendingFiltersState as? ViewState.Success)?.data ?: return
        // The new selection is built before the launch, so the coroutine and the analytics below
        // read the same filter.
        val newMarketsUiModel = updatedMarkets.copy(marketsModel = updatedMarkets.marketsModel.selectMarketFilter(phaseIndex))
        val trendingEvents = (currentMarkets.trendingEventsState as? ViewState.Success)?.data ?: return

        // The event list is rebuilt off the main thread. The analytics call below runs without
        // waiting, so it may be sent before this state update lands.
        viewModelScope.launch(dispatcherProvider.defaultDispatcher) {
            val marketFilter = newMarketsUiModel.marketsModel.selectedMarketFilter
            val eventsList = if (marketFilter != null) {
                val models = trendingEvents.withSelectedMarket(marketFilter.marketIndex, marketFilter.marketTypes)
                getMatchesUseCase.updateHeaderVisibility(models)
                models
            } else {
                null
            }
            val updatedEvents = trendingEvents.copy(eventViewModelList = eventsList)
            updateState {
                copy(
                    trendingFiltersState = ViewState.Success(newMarketsUiModel),
                    trendingEventsState = ViewState.Success(updatedEvents)
                )
            }
        }

        val selectedFilter = newMarketsUiModel.marketsModel.selectedMarketFilter
        val tabName = selectedFilter?.tabName.orEmpty()
        val tabType = selectedFilter?.phaseType.orEmpty()
        // With no selected league, analytics is skipped, but the state update launched above still
        // runs.
        val selectedLeague = newMarketsUiModel.leagues.find { it.selected }?.name ?: return
        analyticsEngine.onEvent(
            TabClickAnalyticsEvent.TabClickFactory.buildFromDto(
                AnalyticsEventDto(
                    "SportsbookTabClicks",
                    "Sportsbook Tab Clicks",
                    "Highlights",
                    tabName,
                    "Trending",
                    sportId
                ),
                "subTab",
                competitionName = selectedLeague,
                filter = tabType
            )
        )
    }

    fun onCouponsButtonClicked(type: String) {
        // The emits run on viewModelScope's default main dispatcher. A type that matches none of
        // the branches emits nothing.
        viewModelScope.launch {
            when (type) {
                HighlightsCouponType.BET_MENTOR.type -> {
                    _uiEvents.emit(UiEvent.OpenBetMentor)
                }
                HighlightsCouponType.THREE_HOURS.type,
                HighlightsCouponType.TWELVE_HOURS.type,
                HighlightsCouponType.TWENTY_FOUR_HOURS.type -> {
                    _uiEvents.emit(UiEvent.OpenUpcomingPage(type))
                }
            }
        }

        // Analytics is sent for every clicked type, including types the branches above ignore.
        analyticsEngine.onEvent(
            TabClickAnalyticsEvent.TabClickFactory.buildFromDto(
                AnalyticsEventDto(
                    "SportsbookCoupons",
                    "Sportsbook Coupons",
                    "Highlights",
                    type,
                    "More Coupons",
                    sportId
                )
            )
        )
    }


    // ---- fetch logic ----

    private fun fetchAllHighlights(useCache: Boolean) {
        // Components are handled independently and their loads run concurrently. If a type appears
        // twice, both loads write the same slice and the last write wins.
        for (component in highlights) {
            val type = component.type
            val url = component.url
            when (type) {
                // An UNDEFINED component leaves no slice set, so it adds nothing to the no-data
                // check.
                HighlightComponentType.UNDEFINED -> Unit

                HighlightComponentType.SPECIAL_BETS -> {
                    // Every async component follows the same pattern: Loading, then fetch, then
                    // Success, then the empty check, so an error can only be raised after some
                    // load finishes.
                    viewModelScope.launch(dispatcherProvider.defaultDispatcher) {
                        updateState { copy(specialBetsState = ViewState.Loading()) }
                        val specialBetButtons = specialBetsUseCase.createModels(url, useCache, sportId, false, null)
                        updateState {
                            copy(specialBetsState = ViewState.Success(specialBetButtons))
                        }
                        emitNoDataErrorIfEmpty()
                    }
                }

                HighlightComponentType.COUPONS -> {
                    viewModelScope.launch(dispatcherProvider.defaultDispatcher) {
                        updateState { copy(couponButtonsState = ViewState.Loading()) }
                        val couponsList = couponButtonsUseCase.fetchCouponButtons(url, useCache)
                        updateState { copy(couponButtonsState = ViewState.Success(couponsList)) }
                        emitNoDataErrorIfEmpty()
                    }
                }

                // Set synchronously with no fetch. This flag alone is enough to stop the no-data
                // error from ever being raised.
                HighlightComponentType.BET_MENTOR -> {
                    updateState { copy(betMentorExists = true) }
                }

                HighlightComponentType.SMART_PICKS -> {
                    viewModelScope.launch(dispatcherProvider.defaultDispatcher) {
                        updateState { copy(smartPicksState = ViewState.Loading()) }
                        val smartPicksList = smartPicksUseCase.fetchSmartPicks(url, useCache)
                        updateState {
                            copy(smartPicksState = ViewState.Success(smartPicksList))
                        }
                        emitNoDataErrorIfEmpty()
                    }
                }

                HighlightComponentType.TRENDING -> {
                    // Runs on the main dispatcher, unlike the other component loads.
                    viewModelScope.launch {
                        updateState { copy(trendingFiltersState = ViewState.Loading()) }
                        val trendingFilters = eventsWithMarketsUseCase.fetchTrendingMarkets(url, useCache, sportId)
                        if (trendingFilters != null) {
                            updateState { copy(trendingFiltersState = ViewState.Success(trendingFilters)) }
                            // fetchTrendingEvents launches its own coroutine, so the empty check
                            // below runs before the events arrive. At that point the filters slice
                            // is already Success, which keeps trending from causing the error.
                            fetchTrendingEvents(trendingFilters as TrendingEventsUiModel, useCache)
                        } else {
                            // A missing filter model marks both the filters and the events as
                            // errored, so the empty check can report the error state.
                            updateState {
                                copy(
                                    trendingFiltersState = ViewState.Error(Exception()),
                                    trendingEventsState = ViewState.Error(Exception())
                                )
                            }
                        }
                        emitNoDataErrorIfEmpty()
                    }
                }

                // The delegate publishes its results through smartPicksState, not through this
                // slice. It always skips the cache, whatever useCache says.
                HighlightComponentType.SMART_PICKS_V2 -> {
                    val tabType = SmartPicksTab.HighlightsTab.INSTANCE
                    smartPicksDelegate.attach(tabType, viewModelScope, useCache = false)
                    smartPicksDelegate.loadSmartPicks(url, broadcast = false)
                    // This slice stays Loading permanently, so configuring SMART_PICKS_V2 also
                    // keeps the no-data error from being raised.
                    updateState {
                        copy(smartPicksState = ViewState.Loading())
                    }
                }

                HighlightComponentType.HERO_CARDS -> {
                    viewModelScope.launch(dispatcherProvider.defaultDispatcher) {
                        updateState { copy(heroCardsState = ViewState.Loading()) }

                        // Whenever the use case invokes the callback, the cards without updated
                        // logos are published and checked first. After updateHeroCardLogos
                        // returns, the Success below overwrites them with the updated cards.
                        val heroCards = heroCardsUseCase.fetchBetBuilderHeroCards(url, useCache, sportId)
                        val updatedHeroCards = heroCardsUseCase.updateHeroCardLogos(heroCards, fetchBetBuilderContextLogoInfo = {
                            updateState {
                                copy(heroCardsState = ViewState.Success(heroCards))
                            }
                            emitNoDataErrorIfEmpty()
                        })

                        updateState {
                            copy(heroCardsState = ViewState.Success(updatedHeroCards))
                        }

                        emitNoDataErrorIfEmpty()
                    }
                }
            }
        }
    }

    /**
     * Events come from the first league marked selected. With none selected it returns at once and
     * the events slice stays unset.
     */
    private fun fetchTrendingEvents(updatedMarketsUiModel: TrendingEventsUiModel, useCache: Boolean) {
        val eventsUrl = updatedMarketsUiModel.leagues.firstOrNull { it.selected }?.url ?: return
        viewModelScope.launch {
            try {
                // A non-empty list is published. An empty or null list hides the trending view
                // through shouldHideView and leaves the events slice unchanged.
                val eventsModel = fetchEventsOrEmpty(updatedMarketsUiModel, eventsUrl, useCache)
                if (eventsModel.eventViewModelList?.isNotEmpty() == true) {
                    applyTrendingModel(updatedMarketsUiModel, eventsModel)
                } else {
                    updateState {
                        copy(
                            trendingFiltersState = ViewState.Success(
                                updatedMarketsUiModel.copy(
                                    marketsModel = updatedMarketsUiModel.marketsModel.copy(shouldHideView = true)
                                )
                            )
                        )
                    }
                }
            } catch (e: IOException) {
                // Only an IOException is turned into an error slice. The filters slice stays
                // Success, so the page keeps its filters.
                updateState { copy(trendingEventsState = ViewState.Error(e)) }
            }
        }
    }

    /**
     * Falls back to an empty container when no filter is selected, when the filter has no market
     * types, or when the builder returns null. Every one of these cases then takes the hide-view
     * path in fetchTrendingEvents.
     */
    private suspend fun fetchEventsOrEmpty(
        updatedMarketsUiModel: TrendingEventsUiModel,
        eventsUrl: String,
        useCache: Boolean
    ): MatchesContainerUIModel {
        val selectedFilter = updatedMarketsUiModel.marketsModel.selectedMarketFilter
            ?: return MatchesContainerUIModel(emptyList())
        val marketTypes = selectedFilter.marketTypes ?: return MatchesContainerUIModel(emptyList())
        return eventsWithMarketsUseCase.matchListBuilder.fetchMatches(
            eventsUrl, useCache, AnalyticsPageType.SPORTS_HIGHLIGHTS, marketTypes, selectedFilter.marketIndex
        ) ?: MatchesContainerUIModel(emptyList())
    }

    private fun applyTrendingModel(
        updatedMarketsUiModel: TrendingEventsUiModel,
        eventsModel: MatchesContainerUIModel
    ) {
        // Resets shouldHideView to false so that an earlier hide is undone once events exist.
        val requestModel = updatedMarketsUiModel.copy(
            marketsModel = updatedMarketsUiModel.marketsModel.copy(
                shouldHideView = false
            )
        )

        // Mutates each event in place before publishing. Every selection is tagged as a markets
        // add-to-betslip with "Trending" analytics, and the position is the selected filter's
        // phaseType, or an empty string without one.
        eventsModel.eventViewModelList?.forEach { event ->
            event.addToBetslipTriggerPoint = AddToBetslipTriggerPoint.markets
            event.selectionAnalyticsData = SelectionAnalyticsData(
                belongsTo = "Trending",
                positionNo = updatedMarketsUiModel.marketsModel.selectedMarketFilter?.phaseType ?: "",
                sportName = sportId
            )
        }

        updateState {
            copy(
                trendingFiltersState = ViewState.Success(requestModel),
                trendingEventsState = ViewState.Success(eventsModel)
            )
        }
    }
}
