/*
 * Drives a league picker screen: it loads a sport's leagues, merges them with favorite, suggested
 * and asset data, and publishes UI states while logging analytics for each interaction.
 * fetchLeagueFilters stores a picker in the shared LeaguePickerDataProvider and then starts
 * observeFavorites, whose combined flows rebuild that picker and emit states. Every rebuild goes
 * through createViewState, which hands the provider a set of callbacks so rendered items can read
 * selection state and report taps back here. Screen states go to a replaying shared flow, while
 * one-shot actions such as limit warnings and navigation go to selectionEvents. Most handlers run
 * on the default dispatcher and change the shared picker before re-emitting.
 */
package gr.valdelor.sportsbook.leaguepicker

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.selrinix.network.states.ResultState
import com.selrinix.sportsbook.network.model.LeagueDescriptionV2Dto
import com.selrinix.utils.concurrency.DispatcherProvider

import common.helpers.AnalyticsEventListener
import common.helpers.ExpiringDataStore
import common.helpers.SingleLiveEvent
import common.helpers.TerritoryManager
import common.helpers.analytics.sbNavigation.SbNavigationAnalytics
import common.helpers.assets.AssetsRepo
import common.interfaces.UserHelperIf
import common.models.assets.AssetsModel

import gr.valdelor.sportsbook.foryou.presentation.favorites.ForYouSuggestedLeaguesRepo
import gr.valdelor.sportsbook.interfaces.SportsbookApi
import gr.valdelor.sportsbook.leaguepicker.repo.FavoriteLeaguesRepository

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.combine
import gr.valdelor.sportsbook.leaguepicker.model.ui.FavoriteLeagueUiModel

/**
 * The two analytics strings are what getPopularLeagues and getFavoriteLeaguesTitle return to built
 * items, and favoriteLeaguesAnalyticString is also sent when navigating from a favorite league.
 */
class LeaguePickerViewModel(
        private val savedStateHandle: SavedStateHandle,
        private val networkServiceController: SportsbookApi,
        private val localConfiguration: TerritoryManager,
        val dispatcherProvider: DispatcherProvider,
        val analyticsEngine: AnalyticsEventListener,
        private val userHelper: UserHelperIf,
        private val favoriteLeaguesRepository: FavoriteLeaguesRepository,
        val selfDestructingDataStoreKeys: ExpiringDataStore,
        private val forYouSuggestedLeaguesRepo: ForYouSuggestedLeaguesRepo,
        private val assetsRepo: AssetsRepo,
        val popularLeaguesAnalyticString: String,
        private val favoriteLeaguesAnalyticString: String,
        val leaguePickerDataModelProvider: LeaguePickerDataProvider) : ViewModel() {

    /**
     * Holds the collector started by observeFavorites so a repeated fetch cancels the previous one
     * instead of stacking collectors that would each emit states.
     */
    var favoritesJob: Job? = null
    /**
     * replay = 1 lets a collector that subscribes late receive the latest state at once.
     */
    val eventsFlow = MutableSharedFlow<LeaguePickerUiState>(replay = 1)
    val eventsFlowView: SharedFlow<LeaguePickerUiState> = eventsFlow

    /**
     * One-shot actions are kept apart from eventsFlow so they are not replayed along with the
     * latest state.
     */
    val selectionEvents = SingleLiveEvent<LeaguePickerAction>()
    val resultFlow = MutableSharedFlow<LeaguePickerAction>()

    /**
     * The lambdas below are handed to buildLeaguePicker in createViewState, letting built items
     * read the current selection and report taps back to this view model.
     */
    private val getPopularLeagues: () -> String = { popularLeaguesAnalyticString }

    private val setPopularLeagueSelected: (String, String, String?, Int) -> Unit =
            { eventLabel, headerTitle, leagueId, position ->
                trackPopularLeagueSelection(eventLabel, headerTitle, leagueId, position)
            }

    private val getFavoriteLeaguesTitle: () -> String = { favoriteLeaguesAnalyticString }

    /**
     * Reads the multiple-leagues toggle of the current picker; with no picker loaded it reports
     * false.
     */
    private val isFavoriteLeaguesSelected: () -> Boolean = {
        leaguePickerDataModelProvider.leaguePicker?.multipleLeaguesModel?.isChecked ?: false
    }

    /**
     * Toggling runs resetViewState on a coroutine, which leaves favorites mode and emits a rebuilt
     * state.
     */
    private val setFavoriteLeaguesSelectedToggleState: (Boolean) -> Unit = { isChecked ->
        viewModelScope.launch(dispatcherProvider.defaultDispatcher) { resetViewState(isChecked) }
    }

    /**
     * Reports false for every league while no picker is loaded.
     */
    private val isLeagueSelected: (String) -> Boolean = { leagueId ->
        leaguePickerDataModelProvider.leaguePicker?.getSelectedLeagueIds()?.contains(leagueId) ?: false
    }

    val setLeagueSelected: (Boolean, String, String, String?, Int) -> Unit =
            { isSelected, eventLabel, headerTitle, leagueId, position ->
                trackLeagueSelection(isSelected, eventLabel, headerTitle, leagueId, position)
            }

    /**
     * Besides returning the answer, canSelectLeague posts SelectionLimitReached when it refuses,
     * so callers only need the Boolean.
     */
    val leagueSelectionLimitCheck: (Int) -> Boolean = { count -> canSelectLeague(count) }

    init {
        // The first collector sees Loading before any fetch has started.
        viewModelScope.launch { eventsFlow.emit(LeaguePickerUiState.Loading) }
    }

    private fun buildFavoritesViewState(
            favoriteLeagues: List<LeagueDescriptionV2Dto?>,
            suggestedLeagues: List<LeagueDescriptionV2Dto>,
            assets: AssetsModel
    ) =
            leaguePickerDataModelProvider.let {
                // FavoritesUpdated is posted before the picker is replaced; the rebuilt state is
                // returned for the combine in observeFavorites, which skips it when null.
                selectionEvents.value = LeaguePickerAction.FavoritesUpdated
                it.leaguePicker = it.buildFavoritesLeaguePicker(favoriteLeagues, suggestedLeagues, assets)
                createViewState()
            }

    private fun trackLeagueSelection(
            isSelected: Boolean,
            eventLabel: String,
            headerTitle: String,
            leagueId: String?,
            position: Int
    ) {
        // A missing sport or page type is sent as an empty string, and eventLabel fills two
        // argument slots in both the select and deselect events.
        val sportId = leaguePickerDataModelProvider.leaguePicker?.sportId ?: ""
        val pageType = leaguePickerDataModelProvider.leaguePicker?.analyticsPageType ?: ""
        val event =
                if (isSelected) {
                    SbNavigationAnalytics.SbNavigationEventFactory.selectLeagueEvent(
                            eventLabel, position, eventLabel, sportId, headerTitle, leagueId, pageType
                    )
                } else {
                    SbNavigationAnalytics.SbNavigationEventFactory.deselectLeagueEvent(
                            eventLabel, position, eventLabel, sportId, headerTitle, leagueId, pageType
                    )
                }
        analyticsEngine.onEvent(event)
    }

    private fun trackPopularLeagueSelection(
            eventLabel: String,
            headerTitle: String,
            leagueId: String?,
            position: Int
    ) {
        val sportId = leaguePickerDataModelProvider.leaguePicker?.sportId ?: ""
        // The action and page names are fixed literals whatever triggers this event, and
        // eventLabel again fills two slots.
        analyticsEngine.onEvent(
                SbNavigationAnalytics.SbNavigationEventFactory.selectPopularLeagueEvent(
                        position,
                        "Select League",
                        eventLabel,
                        headerTitle,
                        leagueId,
                        sportId,
                        eventLabel,
                        "Sports Home"
                )
        )
    }

    private suspend fun resetViewState(isMultipleLeaguesChecked: Boolean) {
        // Does nothing when no picker is loaded; otherwise favorites mode is turned off and the
        // toggle value is applied to the selections before the rebuilt state is emitted.
        leaguePickerDataModelProvider.leaguePicker?.let {
            it.isFavoritesMode = false
            it.multipleLeaguesModel.isChecked = isMultipleLeaguesChecked
            it.updateMultipleLeaguesSelection(isMultipleLeaguesChecked)
            createViewState()?.let { state -> eventsFlow.emit(state) }
        }
    }

    internal fun canSelectLeague(count: Int): Boolean {
        // With no picker loaded nothing can be selected, and no limit event is posted.
        val leaguePicker = leaguePickerDataModelProvider.leaguePicker ?: return false
        val sportId = leaguePickerDataModelProvider.leaguePicker?.sportId ?: ""
        // Favorites that belong to other sports also count towards the overall favorites limit
        val otherSportsFavoritesCount =
                favoriteLeaguesRepository.favoriteLeagues.count { it?.getSportId() != sportId }
        val selectedCount = leaguePicker.selectedLeagues?.size ?: 0

        val (canSelect, limit) =
                when {
                    // The multiple-leagues toggle is tested first, so it wins over favorites mode;
                    // its limit falls back to 0 when unconfigured, which refuses any positive
                    // count. Example: limit 5, 4 selected, count 2 gives 6 > 5, so selection is
                    // refused and 5 is reported.
                    leaguePicker.multipleLeaguesModel.isChecked -> {
                        val limit =
                                localConfiguration.getCommonConfiguration()?.sportPageConfig?.multiLeagueLimit ?: 0
                        if (count + selectedCount > limit) Pair(false, limit) else Pair(true, -1)
                    }
                    // Null favorite entries count as other-sport favorites, since their sport ID
                    // is null and never equals sportId. Example: limit 50, 38 selected, 10
                    // elsewhere, count 3 gives 51 > 50, so selection is refused.
                    leaguePicker.isFavoritesMode -> {
                        val limit =
                                localConfiguration.getCommonConfiguration()?.myLeaguesConfig?.totalFavoriteLeaguesLimit
                                        ?: 50
                        if (count + selectedCount + otherSportsFavoritesCount > limit) Pair(false, limit)
                        else Pair(true, -1)
                    }
                    else -> Pair(true, -1)
                }

        // The -1 paired with allowed results is never reported.
        if (!canSelect) {
            selectionEvents.value = LeaguePickerAction.SelectionLimitReached(limit)
        }
        return canSelect
    }

    fun fetchLeagueFilters(sport: String?) {
        // A null sport is ignored and the current state stays as it is.
        if (sport == null) return
        viewModelScope.launch(dispatcherProvider.defaultDispatcher) {
            eventsFlow.emit(LeaguePickerUiState.Loading)

            val resultState =
                    networkServiceController.getSportsId(
                            sportId = sport,
                            componentName = this@LeaguePickerViewModel.javaClass.simpleName
                    )

            when (resultState) {
                is ResultState.ErrorState -> {
                    eventsFlow.emit(LeaguePickerUiState.Error)
                }
                is ResultState.SuccessState -> {
                    // A success with null data reaches the elvis below and emits Error, because
                    // otherwise the let block ends in Unit, which is never null.
                    resultState.data?.let {
                        // A sport with neither top leagues nor region groups counts as an error,
                        // and observeFavorites is not started.
                        if (it.topLeagues.isNullOrEmpty() && it.regionGroups.isNullOrEmpty()) {
                            eventsFlow.emit(LeaguePickerUiState.Error)
                            return@launch
                        }

                        // Previously chosen IDs are restored from saved state so they survive the
                        // view model being recreated.
                        leaguePickerDataModelProvider.leaguePicker =
                                leaguePickerDataModelProvider.getLeaguePickerForSport(
                                        it,
                                        savedStateHandle.get<ArrayList<String>>("SELECTED_LEAGUE_IDS")
                                                ?.toSet()
                                )

                        // No state is emitted here directly; the first picker state arrives once
                        // each of the flows combined in observeFavorites has produced a value.
                        observeFavorites()
                    }
                            ?: eventsFlow.emit(LeaguePickerUiState.Error)
                }
            }
        }
    }

    fun filterData(filter: String?) {
        viewModelScope.launch(dispatcherProvider.defaultDispatcher) {
            // The query stays on the picker, so later rebuilds and the search analytics in
            // onCloseButtonPressed and onFocusChange reuse it.
            leaguePickerDataModelProvider.leaguePicker?.searchQuery = filter
            createViewState()?.let { eventsFlow.emit(it) }
        }
    }

    /**
     * Rebuilds from the provider's current picker on each call; the result may be null, which
     * callers skip rather than emit.
     */
    fun createViewState() =
            leaguePickerDataModelProvider.buildLeaguePicker(
                    getPopularLeagues,
                    setPopularLeagueSelected,
                    getFavoriteLeaguesTitle,
                    isFavoriteLeaguesSelected,
                    setFavoriteLeaguesSelectedToggleState,
                    isLeagueSelected,
                    setLeagueSelected
            )

    fun onClearButtonPressed() {
        viewModelScope.launch(dispatcherProvider.defaultDispatcher) {
            // The clear event is logged only when the picker has a sport ID, but selections are
            // cleared and the state re-emitted either way.
            leaguePickerDataModelProvider.leaguePicker?.let {
                it.sportId?.let { sport ->
                    analyticsEngine.onEvent(
                            SbNavigationAnalytics.SbNavigationEventFactory.clearLeaguesEvent(sport)
                    )
                }
            }

            leaguePickerDataModelProvider.leaguePicker?.clearSelections()
            createViewState()?.let { eventsFlow.emit(it) }
        }
    }

    fun onCloseButtonPressed() {
        viewModelScope.launch(dispatcherProvider.defaultDispatcher) {
            val searchInputText = leaguePickerDataModelProvider.leaguePicker?.searchQuery ?: ""
            // The search is logged only when a query was typed, together with the current
            // selection count.
            if (searchInputText.isNotEmpty()) {
                analyticsEngine.onEvent(
                        SbNavigationAnalytics.SbNavigationEventFactory.searchLeagueEvent(
                                searchInputText,
                                leaguePickerDataModelProvider.leaguePicker?.sportId ?: "",
                                leaguePickerDataModelProvider.leaguePicker?.selectionCount ?: 0,
                                searchInputText
                        )
                )
            }
        }
    }

    fun onFocusChange(hasFocus: Boolean) {
        viewModelScope.launch(dispatcherProvider.defaultDispatcher) {
            // Gaining focus logs a search-box click; losing it logs the typed query, if any, like
            // onCloseButtonPressed.
            if (hasFocus) {
                analyticsEngine.onEvent(
                        SbNavigationAnalytics.SbNavigationEventFactory.leaguePickerSearchClick()
                )
            } else {
                val searchInputText = leaguePickerDataModelProvider.leaguePicker?.searchQuery
                if (!searchInputText.isNullOrEmpty()) {
                    analyticsEngine.onEvent(
                            SbNavigationAnalytics.SbNavigationEventFactory.searchLeagueEvent(
                                    searchInputText,
                                    leaguePickerDataModelProvider.leaguePicker?.sportId ?: "",
                                    leaguePickerDataModelProvider.leaguePicker?.selectionCount ?: 0,
                                    searchInputText
                            )
                    )
                }
            }
        }
    }

    fun onShowLeaguesPressed() {
        viewModelScope.launch(dispatcherProvider.defaultDispatcher) {
            // The selected IDs are captured before any clearing below, so the navigation action
            // carries the user's choice.
            selectionEvents.value =
                    LeaguePickerAction.ShowLeaguesPressed(
                            leaguePickerDataModelProvider.leaguePicker?.getSelectedLeagueIds()
                                    ?: setOf()
                    )

            val popularLeagues = leaguePickerDataModelProvider.leaguePicker?.multipleLeaguesModel
            // Without the multiple-leagues toggle checked the selections are kept; with it checked
            // the event is logged and the picker is cleared and re-emitted.
            if (popularLeagues?.isChecked != true) return@launch
            val sportId = leaguePickerDataModelProvider.leaguePicker?.sportId ?: ""
            analyticsEngine.onEvent(
                    SbNavigationAnalytics.SbNavigationEventFactory.showMultipleLeaguesEvent(
                            sportId
                    )
            )

            leaguePickerDataModelProvider.leaguePicker?.clearSelections()
            createViewState()?.let { eventsFlow.emit(it) }
        }
    }

    fun saveFavoriteLeagues(source: String?) {
        // Runs on the caller's thread and does nothing with no picker loaded; the analytics event
        // is sent before the IDs and source are handed to the repository.
        leaguePickerDataModelProvider.leaguePicker?.let {
            val selectedLeagues = it.getSelectedLeagueIds()
            val selectedCount = selectedLeagues.size
            val sportId = leaguePickerDataModelProvider.leaguePicker?.sportId ?: ""
            val pageType = leaguePickerDataModelProvider.leaguePicker?.analyticsPageType ?: ""

            analyticsEngine.onEvent(
                    SbNavigationAnalytics.SbNavigationEventFactory.saveFavoritesEvent(
                            selectedCount,
                            sportId,
                            pageType
                    )
            )
            favoriteLeaguesRepository.saveFavoriteLeagues(
                    source,
                    selectedLeagues.toList()
            )
        }
    }

    fun observeFavorites() {
        // Cancelling first keeps a single collector even when fetchLeagueFilters runs again.
        favoritesJob?.cancel()
        favoritesJob =
                viewModelScope.launch(dispatcherProvider.ioDispatcher) {
                    // combine waits for each of the three flows to emit once, then rebuilds on the
                    // IO dispatcher whenever any of them emits again.
                    combine(
                            favoriteLeaguesRepository.favoriteLeaguesFlow,
                            forYouSuggestedLeaguesRepo.suggestedLeaguesFlow,
                            assetsRepo.assetsFlow
                    ) { favoriteLeagues, suggestedLeagues, assets ->
                        buildFavoritesViewState(favoriteLeagues, suggestedLeagues, assets)
                    }
                            .collect { state -> state?.let { eventsFlow.emit(it) } }
                }
    }

    /**
     * shouldReload is passed on as the multiple-leagues toggle value.
     */
    fun resetView(shouldReload: Boolean) {
        viewModelScope.launch(dispatcherProvider.defaultDispatcher) {
            resetViewState(shouldReload)
        }
    }

    /**
     * Creates the view model from the two analytics strings and the data provider.
     */
    interface ViewModelFactory {
        fun create(
                popularLeaguesAnalyticString: String,
                favoriteLeaguesAnalyticString: String,
                leaguePickerDataModelProvider: LeaguePickerDataProvider
        ): LeaguePickerViewModel
    }

    suspend fun onFavoriteLeagueNavigate(leagueUiModel: FavoriteLeagueUiModel) {
        // A null name or ID becomes an empty string; the event uses the favorites analytics
        // string, "Not Set" and position 0, then navigation is requested for that single league
        // ID.
        val leagueName = leagueUiModel.leagueName.orEmpty()
        sendSelectLeagueEvent(
            leagueName,
            favoriteLeaguesAnalyticString,
            "Not Set",
            0
        )
        selectionEvents.trySend(LeaguePickerAction.ShowLeaguesPressed(setOf(leagueUiModel.leagueId.orEmpty())))
    }
}
