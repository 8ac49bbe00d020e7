/*
 * Maps an angle in degrees to an hour at 30 degrees each (95.5 gives 3), writing the state only
 * when the hour changes.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components.clock_animation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

@Suppress("FunctionName")
suspend fun MutableState<Int>.ClockAnimationHourSync(
    animationAngle: State<Float>,
) {
    val hourAtAnimationAngle = animationAngle.value.toInt() / 30
    if (hourAtAnimationAngle != value) value = hourAtAnimationAngle
}
