/*
 * Runs the day-change refresh step on the IO dispatcher, passing along the next day's start time.
 */
package calendar.v3.presentation.screens

import kotlinx.coroutines.withContext

internal class CalendarViewModelScheduleRefreshOnDayChange1(
    private val viewModel: CalendarViewModel,
    private final val nextDayStartTime: Long,
) {
    public final suspend fun run() {
        withContext(viewModel.dispatcherProvider.ioDispatcher) {
            CalendarViewModelScheduleRefreshOnDayChange2(viewModel, nextDayStartTime).run()
        }
    }
}
