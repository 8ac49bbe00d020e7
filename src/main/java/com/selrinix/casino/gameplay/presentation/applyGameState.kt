/*
 * Stores a new GameLaunchState as the launch field of the screen state.
 */
package com.selrinix.casino.gameplay.presentation

import com.selrinix.casino.gameplay.presentation.uimodels.GameLaunchState

private fun GamePlayViewModel.applyGameState(state: GameLaunchState) = updateState { copy(launch = state) }
