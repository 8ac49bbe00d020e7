/*
 * Applies a filter click to the offer feed on viewModelScope, collecting the helper's filter flow
 * on the IO dispatcher and storing each emitted filter set.
 */
package notificationCenter.features.notificationsList.presentation

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.viewModelScope
import com.selrinix.notificationcenter.features.notificationsList.presentation.models.filters.NotificationFilterUiModel
import com.selrinix.notificationcenter.features.notificationsList.presentation.models.notification.NotificationUiModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun NotificationScreenViewModel.updateFilterCategory4(selectedFilterCategory: NotificationFilterUiModel): Job =
    viewModelScope.launch { // Main
        // Keeps only the first Offers entry, or a new empty one: [Offers(a), X] becomes
        // [Offers(a)], and [] becomes [Offers(empty)].
        _offerContent.update {
            listOf(
                it.find { it is NotificationUiModel.Offers }
                    ?: NotificationUiModel.Offers(feedNotifications = SnapshotStateList())
            )
        }
        withContext(Dispatchers.IO) {
            notificationCategoryFilterHelper.onFilterClick(notificationOfferFilters.value, selectedFilterCategory)
                .collect { newFilters ->
                    if (selectedFilterCategory == notificationCategoryFilterHelper.lastSelectedFilterNotCategory) {
                        // Emitting false before the reload and true after it marks the span in
                        // which the reload runs.
                        _categoryApplied.tryEmit(false)
                        loadMore(true)
                        _categoryApplied.tryEmit(true)
                    }
                    // Stored after the check, so during loadMore notificationOfferFilters still
                    // holds the previous value.
                    notificationOfferFilters.value = newFilters
                }
        }
    }
