/*
 * Reports the flipped side only when rotation sits exactly at 0 or 180 degrees.
 */
package renlaFen.presentation.helpers

import androidx.compose.runtime.State

private fun flipCheck(
    rotation: State<Float>,
    onFlippedChange: (Boolean) -> Unit
) {
    if (rotation.value == 0f) onFlippedChange(false)
    if (rotation.value == 180f) onFlippedChange(true)
}
