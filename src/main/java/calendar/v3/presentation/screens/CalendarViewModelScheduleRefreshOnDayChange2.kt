package calendar.v3.presentation.screens

import BranoLio.ui.ResponseParser
import kotlinx.coroutines.delay

internal class CalendarViewModelScheduleRefreshOnDayChange2(
    private val viewModel: CalendarViewModel,
    private final val nextDayStartTime: Long,
) {
    public final suspend fun run() {
        // Wait until a few seconds after the next day starts, then reload the calendar.
        val remaining = ResponseParser.millisUntil(viewModel.timeProvider, nextDayStartTime)
        // A day start already passed (remaining zero or negative) schedules nothing; e.g. 5000 ms
        // remaining waits 8000 ms.
        if (remaining > 0L) {
            delay(3000L + remaining)
            viewModel.refreshCalendar()
        }
    }
}
