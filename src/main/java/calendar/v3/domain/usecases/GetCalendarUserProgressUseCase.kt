package calendar.v3.domain.usecases

import calendar.v3.data.repositories.CalendarRepositoryImpl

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
    suspend operator fun invoke(calendarId: String): Result<UserCalendarProgress> =
        repository.getUserProgress(calendarId)
}
