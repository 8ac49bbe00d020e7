/*
 * Holds session-timer state for the UI: LiveData for timeout and elapsed time, a StateFlow of
 * settings, and the login and remaining-time texts. The elapsed clock advances only while
 * timerTickRunnable is posted on timerHandler, and each run reschedules itself one second later.
 */
package common.views.sessiontimers.data

import android.os.Handler

import androidx.lifecycle.MutableLiveData

import common.helpers.LocalConfiguration
import common.models.RegulatoryLogoDto
import common.services.responsible_gaming.session.ui.SessionCountdownTimer

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class SessionTimersViewModel(
    val localConfiguration: LocalConfiguration
) {
    var sessionController: SessionCountdownTimer? = null
    var regulatoryLogo: RegulatoryLogoDto? = null
    var isTimerRunning: Boolean = false
    val sessionTimeoutLiveData: MutableLiveData<Long> by lazy { MutableLiveData<Long>() }
    val elapsedTimeLiveData: MutableLiveData<Long> by lazy { MutableLiveData<Long>() }
    var timerHandler: Handler? = null
    val timerTickRunnable: Runnable = object : Runnable {
        override fun run() {
            // Adds 1000 ms per tick; while the value is null it stays null, so it must be seeded
            // before the ticks start.
            elapsedTimeLiveData.value = elapsedTimeLiveData.value?.plus(1000)
            timerHandler?.postDelayed(this, 1000)
        }
    }

    data class SessionTimersSettingsState(
        val loginText: String,
        val remainingTimerText: String,
        val shouldBypassSessionExpiration: Boolean,
        val isEnabled: Boolean
    )

    val settingsStateFlow = MutableStateFlow<SessionTimersSettingsState?>(null)
    val settingsState = settingsStateFlow.asStateFlow()

    var loginText: String = ""
    var remainingTimerText: String = ""
}
