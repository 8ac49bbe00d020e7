/*
 * Replaces only the regulatory field of the screen state with the given RegulatoryUiState.
 */
package com.selrinix.casino.gameplay.presentation

import com.selrinix.casino.gameplay.regulatory.presentation.uimodels.RegulatoryUiState

private fun GamePlayViewModel.applyRegulatoryState(state: RegulatoryUiState) =
    updateState { copy(regulatory = state) }
