/*
 * Says whether the regulatory slot is hidden or shown; Shown carries a game that may be null.
 */
package com.selrinix.casino.gameplay.regulatory.presentation.uimodels

import com.selrinix.casino.model.CasinoGameViewModel

sealed interface RegulatoryUiState {

    data object Hidden : RegulatoryUiState

    data class Shown(
        val game: CasinoGameViewModel?
    ) : RegulatoryUiState
}
