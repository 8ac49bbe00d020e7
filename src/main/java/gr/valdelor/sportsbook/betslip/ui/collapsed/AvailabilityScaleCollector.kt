/*
 * Turns the shouldPlay state into a flow and runs the scale pulse each time the value becomes
 * true; collectLatest cancels a pulse still in progress when a newer value arrives.
 */
package gr.valdelor.sportsbook.betslip.ui.collapsed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import gr.valdelor.sportsbook.betslip.model.BetslipEvent.BoosterEvent
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter

private suspend fun collectAvailabilityScale(
    shouldPlay: State<Boolean>,
    scale: Animatable<Float, AnimationVector1D>,
    areAnimationsEnabled: Boolean,
    currentOnEvent: State<(BoosterEvent) -> Unit>
) {
    // Convert Compose State → Flow
    snapshotFlow { shouldPlay.value }
        .filter { it } // Skip when false - don't animate
        .collectLatest {
            // Replaying needs shouldPlay to go false and then true again, because snapshotFlow
            // emits only when the value it reads changes.
            animateAvailabilityScale(scale, areAnimationsEnabled, currentOnEvent)
        }
}
