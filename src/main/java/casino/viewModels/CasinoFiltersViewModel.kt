/*
 * Holds the state of a casino filters dialog and turns user actions into analytics events and
 * one-shot view events. The selection is seeded from the incoming CasinoFilters and published
 * through filtersState. uiState re-reads that state to decide whether the dialog is Ready or
 * Pending and whether its controls are enabled. Each button handler logs a Casino_Lobby_Filter
 * event tagged by caller location, then emits ApplyFilters or Dismiss on eventFlow from the main
 * dispatcher.
 */
package casino.viewModels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import casino.enums.CasinoSortingOption
import casino.models.CasinoAnalyticsMetadataParcel
import casino.models.CasinoAnalyticsMetadataParcel.CallerLocation
import com.selrinix.casino.analytics.bonusabuseopenbets.BonusAbuseOpenBetsAnalytics
import com.selrinix.casino.model.CasinoProvider
import com.selrinix.utils.concurrency.DispatcherProvider
import common.helpers.AnalyticsEventListener
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class CasinoFiltersViewModel(
    private val dispatcherProvider: DispatcherProvider,
    private val analyticsEngine: AnalyticsEventListener,
    private val casinoFilters: CasinoFilters,
    internal val analyticsMetadata: CasinoAnalyticsMetadataParcel,
) : ViewModel() {

    /**
     * Supplies the real construction step for CasinoFiltersViewModelFactory, which only forwards
     * the filters and metadata it was given.
     */
    interface Factory {
        fun create(
            filters: CasinoFilters,
            analyticsMetadata: CasinoAnalyticsMetadataParcel,
        ): CasinoFiltersViewModel
    }

    sealed class ViewEvent {
        class ApplyFilters(val casinoFilters: CasinoFilters) : ViewEvent()
        object Dismiss : ViewEvent()
    }

    sealed class UiState {
        class Pending(val enabled: Boolean) : UiState()
        class Ready(val enabled: Boolean) : UiState()
    }

    /**
     * No replay buffer is set, so an event emitted while nothing collects eventFlow is not
     * delivered later; the screen must be collecting before the buttons are used.
     */
    private val events = MutableSharedFlow<ViewEvent>()
    val eventFlow = events.asSharedFlow()

    val selectedProviders = arrayListOf<CasinoProvider>()
    private val appliedSortingOptions = arrayListOf<CasinoSortingOption>()

    /**
     * Starts from the default of the incoming filters and is read once below, when filtersState is
     * built.
     */
    var sortingOption = casinoFilters.getSortingOptionOrDefault()

    /**
     * Runs after the property initializers above and before the filtersState initializer, so the
     * provider list handed to the state already holds the incoming providers.
     */
    init {
        selectedProviders.addAll(casinoFilters.getProviders())
        appliedSortingOptions.addAll(casinoFilters.getSortingOptions())
    }

    val filtersState = MutableStateFlow(
        CasinoFilters(
            providers = selectedProviders,
            sortingOptions = casinoFilters.sortingOptions,
            sortingOption = sortingOption,
        )
    )

    val filtersFlow = filtersState.asStateFlow()

    /**
     * Emits one UiState for every filtersState value. enabled is true when the selection differs
     * from the filters the dialog opened with. Ready versus Pending depends on the last applied
     * sorting option and on whether any provider is selected.
     */
    val uiState: Flow<UiState> = flow {
        filtersState.collect { filters ->
            val currentFilters = filtersFlow.value
            // True when the current selection differs from the filters the dialog was opened with
            val sortingOptionsTriggersState =
                casinoFilters.getSortingOptionOrDefault() != currentFilters.getSortingOptionOrDefault()
            val shouldTriggerState = sortingOptionsTriggersState ||
                casinoFilters.getProviders().indices.any {
                    casinoFilters.getProviders()[it].isSelected != currentFilters.getProviders()[it].isSelected
                }
            // Example: opened with sorting A, applied list [A], and no provider selected before or
            // after. Switching to B gives Pending(true); switching back to A gives Ready(false).
            if (
                (appliedSortingOptions.isEmpty() || filters.getSortingOptionOrDefault() == appliedSortingOptions.last()) &&
                filters.getProviders().none { it.isSelected }
            ) {
                emit(UiState.Ready(shouldTriggerState))
            } else {
                emit(UiState.Pending(shouldTriggerState))
            }
        }
    }

    fun onApplyFiltersButtonClicked() {
        // Any caller location other than the three listed maps to an empty event_action.
        val eventAction = when (analyticsMetadata.callerLocation) {
            CallerLocation.CATEGORY_PAGE, CallerLocation.FAVOURITES_PAGE -> "Category Page Entry"
            CallerLocation.SEARCH -> "Search Bar Entry"
            else -> ""
        }
        BonusAbuseOpenBetsAnalytics().apply {
            eventName = "Casino_Lobby_Filter"
            properties.putString("event_category", "Casino Lobby Filter")
            properties.putString("event_action", eventAction)
            properties.putString("event_label", "Apply")
        }.also {
            analyticsEngine.onEvent(it)
        }
        // Emits on the main dispatcher after the analytics call; the filters sent are the state
        // value at the moment the coroutine runs, not at the click.
        viewModelScope.launch(dispatcherProvider.mainDispatcher) {
            events.emit(ViewEvent.ApplyFilters(filtersState.value))
        }
    }

    fun onCloseButtonClicked() {
        val eventAction = when (analyticsMetadata.callerLocation) {
            CallerLocation.CATEGORY_PAGE, CallerLocation.FAVOURITES_PAGE -> "Category Page Entry"
            CallerLocation.SEARCH -> "Search Bar Entry"
            else -> ""
        }
        BonusAbuseOpenBetsAnalytics().apply {
            eventName = "Casino_Lobby_Filter"
            properties.putString("event_category", "Casino Lobby Filter")
            properties.putString("event_action", eventAction)
            properties.putString("event_label", "Close")
        }.also {
            analyticsEngine.onEvent(it)
        }
        viewModelScope.launch(dispatcherProvider.mainDispatcher) {
            events.emit(ViewEvent.Dismiss)
        }
    }

    /**
     * Differs from onCloseButtonClicked only in the X button label sent to analytics.
     */
    fun onCloseDialogClicked() {
        val eventAction = when (analyticsMetadata.callerLocation) {
            CallerLocation.CATEGORY_PAGE, CallerLocation.FAVOURITES_PAGE -> "Category Page Entry"
            CallerLocation.SEARCH -> "Search Bar Entry"
            else -> ""
        }
        BonusAbuseOpenBetsAnalytics().apply {
            eventName = "Casino_Lobby_Filter"
            properties.putString("event_category", "Casino Lobby Filter")
            properties.putString("event_action", eventAction)
            properties.putString("event_label", "X button")
        }.also {
            analyticsEngine.onEvent(it)
        }
        viewModelScope.launch(dispatcherProvider.mainDispatcher) {
            events.emit(ViewEvent.Dismiss)
        }
    }

    class CasinoFiltersViewModelFactory(
        private val viewModelFactory: Factory,
        private val casinoFilters: CasinoFilters,
        private val casinoAnalyticsMetadataParcel: CasinoAnalyticsMetadataParcel,
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return when {
                modelClass.isAssignableFrom(CasinoFiltersViewModel::class.java) -> viewModelFactory.create(
                    casinoFilters, casinoAnalyticsMetadataParcel
                ) as T

                else -> throw IllegalArgumentException("Unknown ViewModel class")
            }
        }
    }
}
