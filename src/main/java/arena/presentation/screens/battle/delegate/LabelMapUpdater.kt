/*
 * Returns a state copy with the eventId-to-label pair added to selectedPlayerFilterKeys; the
 * receiver itself stays unchanged.
 */
package arena.presentation.screens.battle.delegate

import arena.presentation.screens.battle.BattleScreenUiState

private fun BattleScreenUiState.updatePlayerFilterLabel(
    eventId: Long,
    label: String,
): BattleScreenUiState = copy(
    selectedPlayerFilterKeys = selectedPlayerFilterKeys + (eventId to label)
)
