/*
 * Fetches the session timer from the network service and, when the call succeeds with data, stores
 * it as a reality-check timer and starts the check if it is enabled.
 */
package common.helpers

import com.selrinix.network.states.ResultState
import common.models.SessionTimerConfigurationDto
import common.models.SessionTimerDto

/**
 * Because this is an alias, the extension below reads and writes the session timer manager's own
 * members.
 */
typealias ResponsibleGamingHelper = SessionTimerManager

suspend fun ResponsibleGamingHelper.refreshRealityCheckConfiguration() {

    // Any non-success state, or a success with null data, leaves the stored timer untouched and
    // starts nothing.
    when (val state = networkServiceController.getSessionTimer()) {
        is ResultState.SuccessState<*> -> {
            (state.data as SessionTimerDto?)?.let { sessionTimerDto ->

                // Build the configuration from the DTO's own fields when none is nested
                val sessionTimerConfig = sessionTimerDto.sessionTimerConfiguration ?: SessionTimerConfigurationDto().apply {
                    this.checkInterval = sessionTimerDto.checkInterval
                    this.popupInactivityInterval = sessionTimerDto.timeOutSeconds
                    this.isTimedOut = sessionTimerDto.isTimedOut
                    this.isEnabled = sessionTimerDto.isEnabled
                    this.interval = sessionTimerDto.interval
                }

                this.sessionTimerDto = sessionTimerDto.asRealityCheck(sessionTimerConfig)

                // The start time is saved under REALITY_TIMER_STARTED just before the check
                // starts; when the check is disabled, neither step happens.
                if (sessionTimerConfig.isEnabled) {
                    dataStoreManager.addPreference(System.currentTimeMillis(), "REALITY_TIMER_STARTED")
                    startRealityCheck()
                }
            }
        }
        else -> Unit
    }
}
