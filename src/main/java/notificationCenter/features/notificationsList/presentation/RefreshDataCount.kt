/*
 * Command object that reloads message categories through the view model's use case, in a coroutine
 * on the scope the caller passes.
 */
package notificationCenter.features.notificationsList.presentation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class RefreshDataCount(
    private val viewModel: NotificationScreenViewModel,
    private val forceRefresh: Boolean,
) {
    /**
     * The returned Job lets the caller cancel or join the reload.
     */
    fun launchIn(scope: CoroutineScope): Job = scope.launch {
        viewModel.messagesCategoriesUseCase.loadMessagesCategories(forceRefresh)
    }
}
