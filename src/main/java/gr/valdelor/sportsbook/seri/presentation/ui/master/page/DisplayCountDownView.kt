/*
 * Sets isSubmitSuccessful to true inside a coroutine launched in the view model's scope.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal fun MasterDetailsViewModel.displayCountDownView() {
    viewModelScope.launch {
        // The check means a value that is already true is not written again.
        if (!isSubmitSuccessful.value) {
            isSubmitSuccessful.value = true
        }
    }
}
