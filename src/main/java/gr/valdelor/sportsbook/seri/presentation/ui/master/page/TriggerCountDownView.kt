/*
 * Collects the countdown flow toward endTimeMillis and acts only on ticks within the configured
 * threshold: it refreshes the displayed time, and at zero it shows the user-status popup, shows
 * the loader, reloads screen data and cancels the countdown job.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page

import androidx.lifecycle.viewModelScope

import common.models.CommonSbCasinoConfiguration

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal suspend fun MasterDetailsViewModel.triggerCountDownView(endTimeMillis: Long) {
    countDownTimer.start(endTimeMillis).collectLatest { remainingTimeMillis ->
        val configuration =
            localConfiguration.getConfiguration() as CommonSbCasinoConfiguration
        val durationInSec =
            configuration.seriConfiguration?.getMasterCountdownDurationInSec()
        // Defaults to ten minutes when no duration is configured
        val thresholdMillis = if (durationInSec != null) durationInSec * 1000L else 600000L

        // Example: a 300 s setting gives a 300000 ms threshold, so ticks above five minutes
        // remaining are skipped.
        if (remainingTimeMillis <= thresholdMillis) {
            if (remainingTimeMillis <= 0) {
                displayPopUp(userProgressModalStateView.value.userStatus.popUp)
                viewModelScope.launch {
                    displayLoader()
                }
                retrieveScreenData(true)
                this@triggerCountDownView.endTimeMillis = 0
                countDownJob?.cancel()
            } else {
                viewModelScope.launch {
                    updateCountDownTime(remainingTimeMillis)
                }
            }
        }
    }
}
