/*
 * Sets the modeEnabled flag of the screen state through updateState.
 */
package com.selrinix.casino.gameplay.presentation

private fun GamePlayViewModel.setModeEnabled(enabled: Boolean) =
    updateState { copy(modeEnabled = enabled) }
