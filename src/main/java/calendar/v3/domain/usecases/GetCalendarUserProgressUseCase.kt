package calendar.v3.domain.usecases

import calendar.v3.data.repositories.CalendarRepositoryImpl
import calendar.v3.domain.models.CalendarUserProgress

/**
 * UseCase for fetching user progress in a specific calendar
 */
class GetCalendarUserProgressUseCase(
    private val repository: CalendarRepositoryImpl,
) {
    /**
     * Delegates straight to the repository; callers unwrap the Result to tell a missing progress
     * record from a fetch failure.
     */
    suspend operator fun invoke(calendarId: String): Result<CalendarUserProgress> =
        repository.getUserProgress(calendarId)
}
