/*
 * Wraps the repository's calendar lookup as one suspending, callable use case.
 */
package calendar.v3.domain.usecases

import calendar.v3.data.repositories.CalendarRepositoryImpl
import calendar.v3.domain.models.CalendarInfo

/**
 * UseCase for fetching calendar information
 */
class GetCalendarInfoUseCase(
    private val repository: CalendarRepositoryImpl,
) {
    /**
     * Returns the repository's Result as is, failures included.
     */
    suspend operator fun invoke(calendarId: String): Result<CalendarInfo> = repository.getCalendarInfo(calendarId)
}
