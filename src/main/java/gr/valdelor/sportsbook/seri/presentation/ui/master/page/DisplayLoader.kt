/*
 * Emits true on loaderEvents inside a coroutine launched in the view model's scope.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal fun MasterDetailsViewModel.displayLoader() {
    viewModelScope.launch {
        loaderEvents.emit(true)
    }
}
