/*
 * Renders the reality-check and session-timer items that go inside a flow row, reading both State
 * holders during composition so the row recomposes when either one changes. Items come out in a
 * fixed order: the elapsed game timer, then the session timers, then the reality-check content.
 */
package common.services.responsible_gaming.casino_game_page

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import common.helpers.RealityCheckManager
import common.views.sessiontimers.data.SessionTimersViewModel

internal class RealityCheckFlowRowContent(
    private val realityCheckState: State<RealityCheckManager.RealityCheckState?>,
    private val sessionTimersState: State<SessionTimersViewModel.SessionTimersSettingsState?>,
    private val sessionTimersDataHolder: SessionTimersViewModel,
    private val showRunningTimer: Boolean,
) {
    @Composable
    operator fun invoke(scope: FlowRowScope) {
        realityCheckState.value?.settings?.let {
            if (it.displayElapsedRunningTimer) {
                // Elapsed seconds fall back to 0 when the state holds no value.
                GameTimer(realityCheckState.value?.gameTimerElapsedSeconds ?: 0)
            }
        }
        sessionTimersState.value?.let { state ->
            if (state.shouldBypassSessionExpiration) {
                showSessionTimer(
                    settings = state,
                    sessionTimersDataHolder = sessionTimersDataHolder,
                )
            }
        }
        realityCheckState.value?.let {
            RealityCheckContent(it, showRunningTimer)
        }
    }
}
