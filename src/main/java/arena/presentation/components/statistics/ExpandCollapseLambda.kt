package arena.presentation.components.statistics

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.DraggableAnchorsConfig
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.Dp
import unnamed.BottomSheetValue

/**
 * Shared function object whose behaviour depends on [mode]:
 * 0 scales a bar animation value, 1 fades and slides a graphics layer,
 * anything else configures the expanded/collapsed drag anchors.
 */
@OptIn(ExperimentalFoundationApi::class)
class ExpandCollapseLambda(
    val offset: Float,
    val mode: Int,
    val source: Any?,
) : (Any?) -> Any {

    /**
     * This form always selects the drag-anchor branch, since any mode other than 0 or 1 reaches
     * it.
     */
    constructor(offset: Float, source: MutableIntState) : this(offset, 2, source)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(argument: Any?): Any = when (mode) {
        0 -> {
            val barAnimationState = source as BarAnimationState
            val index = argument as Int
            // Index must be within secondaryAnimatables, or the lookup throws.
            (barAnimationState.secondaryAnimatables[index] as Animatable<Float, AnimationVector1D>).value * offset
        }
        1 -> {
            val animatable = source as Animatable<Float, AnimationVector1D>
            with(argument as GraphicsLayerScope) {
                alpha = animatable.value
                // Alpha 1 gives no offset and alpha 0 gives the full offset, so the layer slides
                // in as it fades in.
                val remaining = 1f - animatable.value
                translationY = Dp(offset).toPx() * remaining
            }
            Unit
        }
        else -> {
            val state = source as MutableIntState
            with(argument as DraggableAnchorsConfig<BottomSheetValue>) {
                BottomSheetValue.Expanded at state.intValue.toFloat()
                // Collapsed sits offset pixels below Expanded. For example, a value of 800 and offset
                // 300 put Collapsed at 500.
                BottomSheetValue.Collapsed at state.intValue - offset
            }
            Unit
        }
    }
}
