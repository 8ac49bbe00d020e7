package gr.valdelor.sportsbook.viewModels

import androidx.lifecycle.viewModelScope
import arch.states.ViewState as UiState
import com.selrinix.sportsbook.upcoming.presentation.model.UpcomingCalendarDayItem
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Selects the calendar day matching the given hours, or the unfiltered day when no day has those
 * hours; does nothing if neither exists.
 */
internal fun UpcomingFragmentViewModel.handleFilterSelectedFromHighlights(hoursId: Int?) {
    viewModelScope.launch {
        // Waits until the calendar days have been loaded
        val calendarDays = upcomingCalendar.uiState.first { it.calendarDays is UiState.Success }.calendarDays
        // A null data list is treated as no days, so no day gets selected.
        val days = (calendarDays as UiState.Success<List<UpcomingCalendarDayItem>>).data ?: emptyList()
        // Falls back to the day without an hours filter
        val day = days.firstOrNull { it.hours == hoursId } ?: days.firstOrNull { it.hours == null }
        if (day != null) {
            upcomingCalendar.uiState.value.actions.onDaySelected(day)
        }
    }
}
