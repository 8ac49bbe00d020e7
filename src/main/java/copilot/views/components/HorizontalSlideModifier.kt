package copilot.views.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

// Slides the modified content in from one side of the screen.
class HorizontalSlideModifier(
    val reverse: Boolean,
    private val animationSpec: AnimationSpec<Float>,
    private val applyOffset: Boolean
) {

    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        val density = LocalDensity.current
        // The starting offset is screenWidthDp converted to pixels and negated when reverse is true.
        // For example, 360 dp at density 2 gives a start of 720, or -720 when reversed, so the content comes from
        // the opposite side.
        val screenWidth = LocalConfiguration.current.screenWidthDp.let { it.toFloat() * density.density }.let { if (reverse) -it else it }

        // Created once per composition entry, so later configuration changes do not restart the
        // slide.
        val offsetX: Animatable<Float, AnimationVector1D> = remember {
            androidx.compose.animation.core.Animatable(initialValue = screenWidth)
        }

        // The Unit key makes the animation to 0 run only once, when this first enters composition.
        LaunchedEffect(Unit) {
            offsetX.animateTo(targetValue = 0f, animationSpec = animationSpec)
        }

        // When applyOffset is false the modifier is returned unchanged, but the animation above
        // still runs.
        return modifier.let {
            if(applyOffset)
                // The lambda form reads the animated value during placement, so each frame moves
                // the content without recomposing.
                it.offset { IntOffset(offsetX.value.roundToInt(), 0) }
            else it
        }
    }
}
