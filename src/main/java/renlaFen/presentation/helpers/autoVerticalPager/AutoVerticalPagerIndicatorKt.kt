/*
 * Moves an indicator's animated position to match a page position. While scrolling, it follows the
 * exact fraction. Once idle, it rounds to the nearest whole page and either springs there with a
 * bounce or jumps there.
 */
package renlaFen.presentation.helpers.autoVerticalPager

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.runtime.State
import kotlin.math.round

private suspend fun snapIndicatorToPage(
    sliderPos: Animatable<Float, AnimationVector1D>,
    pagePos: State<Float>,
) {
    sliderPos.snapTo(pagePos.value)
}

private suspend fun settleIndicatorOnPage(
    sliderPos: Animatable<Float, AnimationVector1D>,
    pagePos: State<Float>,
    isScrolling: State<Boolean>,
    bounceOnIdle: Boolean,
) {
    when {
        isScrolling.value -> sliderPos.snapTo(pagePos.value)
        
        else -> {
            // Ties round to even, so 2.4 gives 2.0, 2.6 gives 3.0 and 2.5 gives 2.0.
            val targetPage = round(pagePos.value)
            
            if (bounceOnIdle) {
                // This suspends until the spring settles, unless another call on the same
                // Animatable interrupts it.
                sliderPos.animateTo(
                    targetValue = targetPage,
                    animationSpec = spring(
                        dampingRatio = Spring.DampingRatioMediumBouncy,
                        stiffness = Spring.StiffnessLow,
                    )
                )
            } else {
                sliderPos.snapTo(targetPage)
            }
        }
    }
}
