/*
 * Every change of a Boolean-driven color transition animates with a default spring, in both
 * directions.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

val StateBoxItemColorSpec: @Composable Transition.Segment<Boolean>.() -> FiniteAnimationSpec<Color> = {
    spring()
}
