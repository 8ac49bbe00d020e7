/*
 * Command object that loads important messages through the view model's use case, in a coroutine
 * on the caller's scope.
 */
package notificationCenter.features.notificationsList.presentation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class RefreshDataNewMessages(
    private val viewModel: NotificationScreenViewModel,
    private val forceRefresh: Boolean
) {
    /**
     * Returns the Job so the reload can be cancelled or awaited.
     */
    fun launchIn(scope: CoroutineScope): Job  = scope.launch {
        viewModel.importantMessagesUseCase.loadImportantMessages(forceRefresh)
    }
}
