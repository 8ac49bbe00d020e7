/*
 * Kind 0 starts the screen, sending OnScreenStarted to the view model and returning a
 * BattleScreenCallback for the effect scope; any other kind copies a UI state with the view
 * model's poll and comments flags.
 */
package arena.presentation.screens.battle

// Callbacks bound to the battle view model; kind selects which one runs.
class BattleViewModelAction(val value: BattleScreenViewModel, val eventName: Int) : (Any?) -> Any? {

    override fun invoke(n: Any?): Any? {
        return when (eventName) {
            0 -> {
                val effectScope = n as androidx.lifecycle.compose.n
                value.onEvent(BattleScreenIntent.OnScreenStarted)
                BattleScreenCallback(effectScope, value)
            }
            else -> (n as BattleScreenUiState).copy(
                pollEnabled = value.pollEnabled,
                commentsEnabled = value.commentsEnabled
            )
        }
    }
}
