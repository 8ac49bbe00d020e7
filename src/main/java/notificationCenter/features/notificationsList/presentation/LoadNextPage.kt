/*
 * Launches a next-page fetch in the view model's scope for the selected filter and reports
 * pagination errors to analytics, labelled by whether a manual refresh or scrolling started it.
 */
package notificationCenter.features.notificationsList.presentation

import androidx.lifecycle.viewModelScope
import com.selrinix.notificationcenter.core.domain.model.PaginationStatus
import com.selrinix.notificationcenter.core.domain.model.categories.MessageCategoryType
import com.selrinix.notificationcenter.features.notificationsList.presentation.models.filters.NotificationFilterUiModel
import kotlinx.coroutines.launch

fun loadNextPage(viewModel: NotificationScreenViewModel, selectedFilterCategory: NotificationFilterUiModel, isManualRefresh: Boolean) = viewModel.viewModelScope.launch {
    val repository = viewModel.messagesNextPageUseCase.repository
    // The exhaustive when uses the per-category page query for DYNAMIC filters and the combined
    // query for ALL, keeping only the resulting pagination status.
    val paginationStatus = when (selectedFilterCategory.type) {
        MessageCategoryType.DYNAMIC -> repository.getMessagesPage(selectedFilterCategory.id).paginationStatus
        MessageCategoryType.ALL -> repository.getMessages().paginationStatus
    }
    when (paginationStatus) {
        PaginationStatus.NEXT_PAGE_ERROR -> {
            // Manual refreshes and scroll loads are tracked under different labels.
            viewModel.analyticsHelper.trackError(if (isManualRefresh) "Notification Center Feed Refresh" else "Notification Scroll")
        }

        // Loading and empty statuses need no follow-up here.
        PaginationStatus.NEXT_PAGE_LOADING,
        PaginationStatus.NEXT_PAGE_EMPTY -> {
        }
    }
}
