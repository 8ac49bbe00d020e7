/*
 * Holds the screen state that GamePlayRoute reads, from favourite and bottom-bar data to the
 * launch and regulatory UI models.
 */
package com.selrinix.casino.gameplay.presentation

import com.selrinix.casino.gameplay.presentation.uimodels.FavouriteState
import com.selrinix.casino.gameplay.presentation.uimodels.GamePlayBottomBarItem
import com.selrinix.casino.gameplay.presentation.uimodels.GamePlayState as GamePlayUiState
import com.selrinix.casino.gameplay.regulatory.presentation.uimodels.RegulatoryUiState
import com.selrinix.mvi.MviEffect

/**
 * The launch field's type is the imported uimodels GamePlayState under the alias GamePlayUiState,
 * since its name clashes with this class.
 */
data class GamePlayState(
    val favourite: FavouriteState,
    val isShuffleVisible: Boolean,
    val bottomBarItems: List<GamePlayBottomBarItem>,
    val launch: GamePlayUiState,
    val isSessionActive: Boolean,
    val regulatory: RegulatoryUiState,
) : MviEffect {
    /**
     * Replaces the generated data-class toString with a State prefix and lists the fields in
     * declaration order.
     */
    override fun toString(): String =
        "State(favourite=$favourite, isShuffleVisible=$isShuffleVisible, bottomBarItems=$bottomBarItems, " +
            "launch=$launch, isSessionActive=$isSessionActive, regulatory=$regulatory)"
}
