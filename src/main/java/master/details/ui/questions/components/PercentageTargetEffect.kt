/*
 * Stores the given percentage, clamped to the range 0 to 1, as the target value for an animation.
 */
package master.details.ui.questions.components

import androidx.compose.runtime.MutableFloatState
import kotlin.ranges.coerceIn

private class PercentageTargetEffect(
    private val percentage: Float,
    private val animatedTarget: MutableFloatState,
) {
    suspend operator fun invoke() {
        animatedTarget.floatValue = percentage.coerceIn(0f, 1f)
    }
}
