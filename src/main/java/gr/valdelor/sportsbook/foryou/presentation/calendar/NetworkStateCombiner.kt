/*
 * Turns the repository's CalendarState into an EventsState for the screen. Along the way it merges
 * the freshly fetched days into the calendar kept in segment.selectedDate. That flow is both read
 * and written here, so the last calendar it publishes is what the next call merges against.
 * Success ends in one of four results: empty favourites, empty events with popular-sport buttons,
 * Success for a first load, or SuccessDateChanged when a calendar already existed.
 */
package gr.valdelor.sportsbook.foryou.presentation.calendar

import com.selrinix.sportsbook.sport.SportIcons
import common.helpers.assets.AssetsState
import gr.valdelor.sportsbook.foryou.model.calendar.presentation.CalendarState
import gr.valdelor.sportsbook.foryou.model.calendar.presentation.EventsState
import gr.valdelor.sportsbook.foryou.model.calendar.ui.CalendarDateUiModel
import gr.valdelor.sportsbook.foryou.model.calendar.ui.CalendarUiModel
import gr.valdelor.sportsbook.foryou.model.empty.ui.EmptyEventsCalendarUiModel
import gr.valdelor.sportsbook.foryou.model.empty.ui.EmptySportButtonUiModel

class NetworkStateCombiner(private val segment: ForYouCalendarUseCase) {
    suspend operator fun invoke(
        state: CalendarState,
        assets: AssetsState,
        favourites: Set<String>
    ): EventsState<List<PageableMatchUiModel>> {
        return when (state) {
            is CalendarState.Error -> EventsState.Error(state.exception)
            is CalendarState.Loading -> {
                // Shows the existing calendar while events load, but only if it already has days.
                // Otherwise it falls back to a plain Loading.
                segment.selectedDate.value?.takeIf { it.days != null }?.let { EventsState.LoadingEvents(it) }
                    ?: EventsState.Loading
            }

            is CalendarState.Success -> {
                val header = state.data.getHeader() ?: return EventsState.EmptyFavourites
                // A missing day entry does not rule out favourites; with no day flagged and no
                // local favourites there is nothing to show.
                val hasFavouritesDay = header.getDates().any { it?.getHasFavorites() != false }
                if (!hasFavouritesDay && favourites.isEmpty()) {
                    return EventsState.EmptyFavourites
                }

                val currentUi = segment.selectedDate.value
                // This keeps the user's current choice. If no day is selected, or no calendar
                // exists yet, the value is null.
                val selectedDate = currentUi?.days?.firstOrNull { it.isSelected }?.timestamp

                val newDays = header.getDates().mapIndexedNotNull { index, dateDto ->
                    if (dateDto == null) return@mapIndexedNotNull null
                    // Without a previous selection, the day at index 0 is selected. If that entry
                    // is null, no day is selected. If the previous timestamp is not among the new
                    // dates, no day is selected either.
                    val isSelected = selectedDate?.let { dateDto.getDate() == it } ?: (index == 0)
                    CalendarDateUiModel(
                        day = segment.dateFormatHelper.formatShortDateNoYearShortTime(dateDto.getDate())
                            ?.take(2) ?: "",
                        dateNum = dateDto.getInitials(),
                        month = dateDto.getMonth(),
                        timestamp = dateDto.getDate(),
                        isSelected = isSelected,
                        hasFavourites = dateDto.getHasFavorites()
                    )
                }

                // The existing day list keeps its order and length, and only the days whose
                // timestamps match are replaced. For example, current [A, B, C] and new [B', D]
                // give [A, B', C], so D is dropped.
                val updatedDays = currentUi?.days?.map { current ->
                    newDays.find { it.timestamp == current.timestamp } ?: current
                } ?: newDays

                val baseCalendar =
                    currentUi?.copy(days = updatedDays) ?: CalendarUiModel(updatedDays, true, true)
                // The merged calendar is published before the body is checked, so the empty-events
                // path below starts from it.
                segment.selectedDate.value = baseCalendar

                if (state.data.getBody().isEmpty()) {
                    // With no events there is nothing to expand, so the button is hidden.
                    val emptyCalendarUiModel = baseCalendar.copy(showExpandCollapseBtn = false)
                    segment.selectedDate.value = emptyCalendarUiModel
                    return EventsState.EmptyEvents(
                        emptyCalendarUiModel, EmptyEventsCalendarUiModel(
                            emptyButtons = state.data.getPopularSports().map {
                                EmptySportButtonUiModel(
                                    sportName = it.getName(),
                                    sportDrawable = SportIcons.getUnselectedSportIcon(it.getSportId()),
                                    sportPath = it.getPath()
                                )
                            }
                        )
                    )
                }

                val items =
                    segment.buildMatches(state, assets)
                // The expand/collapse button is shown only when at least one match item was built.
                val finalCalendar = baseCalendar.copy(showExpandCollapseBtn = items.isNotEmpty())

                // An existing calendar means this load followed a date change, so the result is
                // SuccessDateChanged rather than Success.
                return if (currentUi != null) {
                    segment.selectedDate.value = finalCalendar
                    EventsState.SuccessDateChanged(
                        finalCalendar, items
                    )
                } else {
                    segment.selectedDate.value = finalCalendar
                    EventsState.Success(
                        finalCalendar,
                        items
                    )
                }
            }
        }
    }

}
