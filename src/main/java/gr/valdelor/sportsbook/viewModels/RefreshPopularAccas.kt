package gr.valdelor.sportsbook.viewModels

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Refreshes the popular accas.
 *
 * This function is intended to be called when the popular accas data needs to be updated.
 *
 * @receiver The HomeFragmentViewModel instance.
 */
fun HomeFragmentViewModel.refreshPopularAccas() {
    // The launch returns at once, and the refresh is cancelled if the view model is cleared before
    // it finishes.
    viewModelScope.launch {
        popularAccasDelegate.refreshAccas()
    }
}
