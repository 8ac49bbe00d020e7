/*
 * Runs the calendar opt-in flow. It updates state and calls the opt-in use case. On success it
 * re-reads user progress to confirm the opt-in, then hands off to handleOptInSuccess; otherwise it
 * shows an error.
 */
package calendar.v3.presentation.screens

import renlaFen.presentation.StateMapper
import androidx.compose.animation.core.h2
import com.betano.sportsbook.R
import com.selrinix.ui.utils.UiText
import kotlinx.coroutines.delay

internal class CalendarViewModelOptInToCalendar1(private val viewModel: CalendarViewModel) {
    public final suspend fun run() {
        viewModel.updateState(h2(5))
        val optInResult = viewModel.optInUseCase.optIn(viewModel.calendarId)
        optInResult.onSuccess { optIn ->
            val userProgress = viewModel.userProgressUseCase.fetchUserProgress(viewModel.calendarId).getOrNull()
            val errorText = optIn.errorText
            // Success needs both the opt-in result and freshly fetched progress, so a failed or
            // null progress fetch also ends in the error branch.
            if (optIn.success && userProgress != null && userProgress.isOptedIn) {
                viewModel.updateState(StateMapper(10))
                delay(1000L)
                viewModel.handleOptInSuccess(userProgress)
            } else {
                val displayedText = if (errorText is UiText.EmptyText) UiText.ResourceText(R.string.generic___error) else errorText
                val log = (errorText as? UiText.DynamicText)?.text
                viewModel.showError(displayedText, log ?: "")
            }
        }
        // A failed opt-in call skips onSuccess, so only this check reports it, with the generic
        // error and an empty log.
        if (optInResult.exceptionOrNull() != null) {
            viewModel.showError(UiText.ResourceText(R.string.generic___error), "")
        }
    }
}
