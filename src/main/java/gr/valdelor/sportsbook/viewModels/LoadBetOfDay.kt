package gr.valdelor.sportsbook.viewModels

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Loads the Bet of the Day content within the view model scope.
 */
fun HomeFragmentViewModel.getBetOfDay() {
    // Goes through the use case's repository and bypasses the use case itself.
    viewModelScope.launch {
        betOfDayUseCase.useCase.repository.loadBetOfDay()
    }
}
