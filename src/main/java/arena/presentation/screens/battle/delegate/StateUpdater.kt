/*
 * A state transform that sets battleId to the held value and turns a null value into an empty
 * string.
 */
package arena.presentation.screens.battle.delegate

import arena.presentation.screens.battle.BattleScreenUiState

class StateUpdater(
    private val value: String?,
) : (BattleScreenUiState) -> BattleScreenUiState {
    override fun invoke(state: BattleScreenUiState): BattleScreenUiState = state.copy(battleId = value.orEmpty())
}
