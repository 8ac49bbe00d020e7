/*
 * Command object that refreshes the normal message list for one filter category. launchIn starts a
 * coroutine in the caller's scope and passes the stored refresh flag and filter to the view model.
 */
package notificationCenter.features.notificationsList.presentation

import com.selrinix.notificationcenter.features.notificationsList.presentation.models.filters.NotificationFilterUiModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class RefreshDataFilter(
    private val viewModel: NotificationScreenViewModel,
    private val forceRefresh: Boolean,
    private val selectedFilterCategory: NotificationFilterUiModel
) {
    fun launchIn(scope: CoroutineScope): Job = scope.launch {
        // The filter and flag are fixed when the command is built.
        viewModel.refreshNormalMessages(forceRefresh, selectedFilterCategory)
    }
}
