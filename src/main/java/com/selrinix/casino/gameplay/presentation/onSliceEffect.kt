/*
 * Turns regulatory-slice effects into dialog or alert screen effects, or into a relaunch action.
 */
package com.selrinix.casino.gameplay.presentation

import com.selrinix.casino.gameplay.presentation.slice.launch.LaunchAction
import com.selrinix.casino.gameplay.regulatory.presentation.SliceEffect

private suspend fun GamePlayViewModel.onSliceEffect(effect: SliceEffect) {
    when (effect) {
        is SliceEffect.OpenSessionLimits -> setEffect {
            GamePlayEffect.OpenDialog(GamePlayEffect.SESSION_LIMITS, effect.dialog)
        }

        is SliceEffect.ShowLaunchAlert -> setEffect { GamePlayEffect.ShowAlert(effect.alert) }

        // Relaunch is sent back to the launch slice as an action, not to the screen, so a new
        // launch attempt starts from there.
        SliceEffect.Relaunch -> gameLaunchSlice.dispatch(LaunchAction.Relaunch.INSTANCE)

    }
}
