/*
 * Sends OnMatchStarted only when the timer has finished, content is showing and the match is not
 * yet marked started. Once the state reports the match as started, further calls send nothing.
 */
package arena.presentation.screens.battle

import androidx.compose.runtime.State

internal suspend fun checkTimerAndMatchStarted(
	viewModel: BattleScreenViewModel,
	hasTimerFinished: State<Boolean>,
	state: State<BattleScreenUiState>,
) {
	if (hasTimerFinished.value && state.value.isContent && !state.value.hasMatchStarted) {
		viewModel.onEvent(BattleScreenIntent.OnMatchStarted)
	}
}
