/*
 * Loads the game providers for one casino and exposes them as a state flow. It also turns each
 * provider click into an analytics event plus a one-off selection event. The init block fetches
 * once, when the view model is built, and moves the state from loading to success or error.
 * onProviderClicked records analytics first, then emits the clicked provider on a shared flow for
 * the screen to collect. The nested factory builds the view model for a fixed casino id through an
 * injected creator.
 */
package casino.viewModels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.selrinix.casino.analytics.firstdepositnotqualified.FirstDepositNotQualifiedAnalytics
import com.selrinix.casino.data.mapper.toGameProvider
import com.selrinix.casino.model.GameProvider
import com.selrinix.casino.model.GameProviders
import com.selrinix.network.states.ResultState
import com.selrinix.utils.concurrency.DispatcherProvider
import common.helpers.AnalyticsEventListener
import casino.interfaces.CasinoApi
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class CasinoGameProvidersViewModel(
    private val dispatcherProvider: DispatcherProvider,
    private val casinoNetworkServiceController: CasinoApi,
    private val analyticsEngine: AnalyticsEventListener,
    private val casinoId : Int
) : ViewModel() {

    /**
     * This has no replay and no buffer, so a click emitted while nothing is collecting is dropped
     * rather than delivered later.
     */
    private val providerSelectionEvents: MutableSharedFlow<GameProvider> =
        MutableSharedFlow()
    val providerSelectionEventsFlow: SharedFlow<GameProvider> =
        providerSelectionEvents.asSharedFlow()

    /**
     * This starts as loading, so collectors see a loading state before the fetch finishes.
     */
    private val providersState =  MutableStateFlow<ProviderState<GameProviders>>(ProviderState.LoadingState)
    val providersStateFlow : StateFlow<ProviderState<GameProviders>> = providersState.asStateFlow()

    init {
        // getGameProviders
        if(casinoId > 0){
            viewModelScope.launch(dispatcherProvider.mainDispatcher) {
                providersState.value = ProviderState.LoadingState
                val result = casinoNetworkServiceController.getGameProviders(casinoId)
                // Any result other than success becomes an error. A success whose data is null is
                // also treated as an error.
                if(result is ResultState.SuccessState){
                    result.data?.let { cresult ->
                        providersState.value = ProviderState.Success(GameProviders(cresult.title, cresult.providers.map {
                            it.toGameProvider()
                        }))
                    } ?: run {
                        providersState.value = ProviderState.ErrorState
                    }

                } else {
                    providersState.value = ProviderState.ErrorState
                }
            }
        } else {
            providersState.value = ProviderState.ErrorState
        }
    }

    fun onProviderClicked(provider: GameProvider, position: Int) {

        val providerName = provider.name
        val analyticsEvent = FirstDepositNotQualifiedAnalytics().apply {
            eventName = "CasinoProviderClicks"
        }
        with(analyticsEvent.properties) {
            putString("event_action", "Provider Click")
            putString("event_label", providerName)
            putString("event_category", "Casino Provider Clicks")
            // The zero-based adapter position is reported one-based, so position 0 is sent as 1.
            putInteger(position+1, "providerPosition")
        }

        analyticsEngine.onEvent(analyticsEvent)
        // emit suspends, so it runs in a coroutine. The analytics event above is sent before the
        // provider reaches collectors.
        viewModelScope.launch(dispatcherProvider.mainDispatcher) {
            providerSelectionEvents.emit(provider)
        }
    }


    interface CasinoGameProvidersViewModelFactory {
        fun create(casinoId: Int): CasinoGameProvidersViewModel
    }

    class ProviderViewModelFactory(
        private val viewModelFactory: CasinoGameProvidersViewModelFactory,
        private val casinoId: Int
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(CasinoGameProvidersViewModel::class.java)) {
                // This unchecked cast relies on the isAssignableFrom check above.
                return viewModelFactory.create(casinoId) as T
            }
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }

    /**
     * Loading and error are typed with Nothing, so through covariance they fit any ProviderState.
     */
    sealed class ProviderState<out T> {
        object LoadingState : ProviderState<Nothing>()
        data class Success(val data: GameProviders) : ProviderState<GameProviders>()
        object ErrorState : ProviderState<Nothing>()
    }
}
