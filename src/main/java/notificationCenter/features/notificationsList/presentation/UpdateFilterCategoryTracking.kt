/*
 * Sends an analytics event for a filter-category click, then reloads messages for that category
 * with refresh forced on.
 */
package notificationCenter.features.notificationsList.presentation

import com.selrinix.notificationcenter.core.analytics.models.FilterClickEventData
import com.selrinix.notificationcenter.features.notificationsList.presentation.models.filters.NotificationFilterUiModel
import com.selrinix.ui.utils.UiText
import common.helpers.AnalyticsTrackerBuilder

class UpdateFilterCategoryTracking(
    private val viewModel: NotificationScreenViewModel,
    private val selectedFilterCategory: NotificationFilterUiModel
) {
    /**
     * Runs inside the view model's scope, so uiState, analyticsHelper and messagesUseCase resolve
     * to its members.
     */
    suspend fun run() {
        viewModel.apply {
            val currentState = uiState.stateFlow.value
            val category = selectedFilterCategory

            // The name falls back to "All" when the title is not dynamic text. For the order, a
            // category at index 2 of allFilters gives 3. A missing category gives -1 from
            // indexOfFirst, which becomes 0, so the order is 1.
            val event = AnalyticsTrackerBuilder.buildAnalyticsTracker(
                eventData = FilterClickEventData(
                    filterCategoryName =(category.categoryTitle as? UiText.DynamicText)?.value ?: "All",
                    // 1-based order; a category missing from the list counts as the first
                    filterCategoryOrder = (currentState.filterListUiModel.allFilters.indexOfFirst { it.categoryId == category.categoryId }.takeIf { it != -1 } ?: 0) + 1,
                    position = category.index
                ),
                analyticsContext = analyticsHelper.createContext()
            ).value

            // The event is sent before the reload starts, and a failure while sending it stops the
            // reload.
            analyticsHelper.analyticsEngine.sendEvent(event)
            messagesUseCase.loadMessagesByCategory(
                category.categoryType,
                category.categoryId,
                true
            )
        }
    }
}
