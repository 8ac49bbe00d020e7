/*
 * Turns launch, bridge and session-limits events into regulatory UI state and one-off effects for
 * the game play screen. Construction launches a coroutine in the given scope that asks
 * DecideLaunchAlert for an alert and queues ShowLaunchAlert when one is returned. Callers pass
 * SliceEvent values to handleEvent, read uiState and collect effectFlow.
 */
package com.selrinix.casino.gameplay.regulatory.presentation

import android.util.Log
import com.selrinix.casino.gameplay.domain.model.GameLaunchState
import com.selrinix.casino.gameplay.domain.model.GameplayDialog
import com.selrinix.casino.gameplay.presentation.webview.GameBridgeEvent
import com.selrinix.casino.gameplay.regulatory.presentation.uimodels.RegulatoryUiState
import com.selrinix.logging.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Regulatory slice of the game play screen: launch alerts and session limits.
 */
class GamePlayRegulatorySlice(
    stackItem: RegulatoryBanner,
    private val launchAlert: LaunchAlertUseCases,
    sessionLimits: RegulatoryDialog,
    scope: CoroutineScope,
) {
    private val state = MutableStateFlow<RegulatoryUiState>(RegulatoryUiState.Hidden)
    /**
     * Buffered, so effects sent before anyone collects are kept, and each effect reaches only one
     * collector.
     */
    private val effects = Channel<SliceEffect>(Channel.BUFFERED)

    val uiState: StateFlow<RegulatoryUiState> = state.asStateFlow()
    val effectFlow: Flow<SliceEffect> = effects.receiveAsFlow()

    init {
        scope.launch {
            sliceLaunchAlert()
        }
    }

    /**
     * Runs once per slice, and a null decision means no alert, so nothing is sent.
     */
    private suspend fun sliceLaunchAlert() {
        val alertType = launchAlert.decideLaunchAlert.execute()
        if (alertType != null) {
            effects.send(SliceEffect.ShowLaunchAlert(alertType))
        }
    }

    suspend fun handleEvent(event: SliceEvent) {
        var sliceEffects: SliceEffect? = null
        when (event) {
            is SliceEvent.LaunchResolved -> {
                state.update { current ->
                    when (current) {
                        // Only the first LaunchResolved moves Hidden to Shown, and later outcomes
                        // keep the first game.
                        RegulatoryUiState.Hidden -> RegulatoryUiState.Shown(event.outcome.game)
                        is RegulatoryUiState.Shown -> current
                    }
                }
                val failure = event.outcome as? GameLaunchState.Failed
                // Session limits open only when the launch failed with a SessionLimits dialog, and
                // a success or any other failure sends nothing.
                val limitsDialog = failure?.error as? GameplayDialog.SessionLimits
                if (limitsDialog != null) {
                    sliceEffects = SliceEffect.OpenSessionLimits(limitsDialog.footer)
                }
            }
            is SliceEvent.LaunchAlertAcknowledged -> {
                launchAlert.acknowledgeLaunchAlert.execute(type = event.type)
            }
            is SliceEvent.BridgeCalled -> {
                val call = event.call
                // Other bridge calls are ignored here.
                if (call is GameBridgeEvent.SessionNotFound) {
                    sliceEffects = SliceEffect.OpenSessionLimits(call.message)
                }
            }
            is SliceEvent.SessionLimitsClosed -> {
                // A false result sends nothing, and only success asks for Relaunch.
                if (event.isSuccess) {
                    Logger.log(Log.INFO, LOG_TAG, "Returned from Session Limits. Refreshing game play page data")
                    sliceEffects = SliceEffect.Relaunch
                }
            }
        }
        // At most one effect is sent per event, and send suspends only when the channel buffer is
        // full.
        sliceEffects?.let { effects.send(it) }
    }

    fun interface Factory {
        fun create(scope: CoroutineScope): GamePlayRegulatorySlice
    }

    companion object {
        private const val LOG_TAG = "SessionLimitsItem"
    }
}
