/*
 * Stores the modal data in userProgressModalState on every call, then sets isLoaderVisible to true
 * the first time only.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page

import androidx.lifecycle.viewModelScope
import gr.valdelor.sportsbook.seri.domain.master_v2.UserProgressModal
import kotlinx.coroutines.launch

internal fun MasterDetailsViewModel.displayUserModal(userProgressModal: UserProgressModal) {
    viewModelScope.launch {
        userProgressModalState.value = userProgressModal
        // Only show the modal the first time
        if (!isLoading) {
            // After isLoading is set here, later calls skip this block unless isLoading is reset.
            // Those calls still update userProgressModalState.
            isLoading = true
            isLoaderVisible.value = true
        }
    }
}
