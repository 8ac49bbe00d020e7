package gr.valdelor.sportsbook.viewModels

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Triggers the retrieval of sports data.
 *
 * This extension function on [HomeFragmentViewModel] calls the sports use case,
 * passing a descriptor ("homeFragment") to identify the calling context.
 *
 * This function does not return any value and is intended to initiate the sports data retrieval process.
 */
fun HomeFragmentViewModel.getSport() {
    // The "homeFragment" string is passed to the sports use case as the calling context.
    viewModelScope.launch {
        getSportsUseCase.getSports("homeFragment")
    }
}
