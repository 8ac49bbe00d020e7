/*
 * Cleanup result for a Compose disposable effect. On dispose it stops the timer, sends the timer's
 * reading to the view model as a late-join-shown intent, and then reactivates an inactive backdrop
 * registry.
 */
package trivia.presentation

import androidx.compose.runtime.DisposableEffectResult
import common.composables.glass.BackdropStateRegistry
import common.helpers.compose.Timer2

class TriviaGameDisposable(
    val timer: Timer2,
    val viewModel: TriviaGameViewModel,
    val backdrops: BackdropStateRegistry?
) : DisposableEffectResult {
    override fun dispose() {
        timer.stop()
        viewModel.onEvent(ViewIntent.OnLateJoinShown(timer.getTime()))
        backdrops?.let {
            // Skipped when the registry is already active, so the states are reactivated only when
            // it switches from inactive to active.
            if (!it.active) {
                it.active = true
                // Only backdrops registered under a key are reactivated
                it.states.forEach { state ->
                    if (state.key != null) {
                        state.value.setActive(true)
                    }
                }
            }
        }
    }
}
