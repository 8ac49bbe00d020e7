package calendar.v3.domain.usecases

import calendar.v3.data.repositories.CalendarRepositoryImpl

/**
 * UseCase for opting in to a calendar
 */
class OptInToCalendarUseCase(
    private val repository: CalendarRepositoryImpl,
) {
    /**
     * Wraps the opt-in outcome as a Result, so failures stay in the Result instead of being
     * thrown.
     */
    suspend operator fun invoke(calendarId: String): Result<Boolean> = repository.optInToCalendar(calendarId).map { it.success }
}
