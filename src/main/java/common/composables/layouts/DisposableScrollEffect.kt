/*
 * Sets up the collapse animation for a DisposableEffect. It stores in the shared AnimationHolder a
 * suspending block that animates offsetState toward the negative of the collapsing height. Each
 * animated value goes through OffsetChangeLambda, together with the callbacks, threshold and state
 * holders passed in here. It then returns a ClearOnDisposeEffect built on that same holder.
 */
package common.composables.layouts

import androidx.compose.animation.core.animate
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState

private class DisposableScrollEffect(
    private val holder: AnimationHolder,
    private val offsetState: MutableFloatState,
    private val collapsingTopHeightState: MutableFloatState,
    private val onScrollOffset: (offset: Float) -> Unit,
    private val collapseNotifyPercentThreshold: Float,
    private val onCollapseStateChange: (CollapseState) -> Unit,
    private val previousCollapsedState: MutableState<CollapseState>,
    private val onScrollUp: () -> Unit,
    private val onScrollDown: () -> Unit,
    private val previousScrollDirection: MutableState<ScrollDirection>
) : (DisposableEffectScope) -> DisposableEffectResult {
    /**
     * The block is only stored here, so nothing animates until code holding the holder runs it
     * with an AnimationSpec. The start and target values are read when the block runs, not when it
     * is stored. For example, an offset of -50 with a height of 200 animates from -50 to -200.
     */
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        // Animates the offset from its current value to the fully collapsed position
        holder.animationBlock = { animationSpec ->
            animate(
                initialValue = offsetState.floatValue,
                targetValue = -collapsingTopHeightState.floatValue,
                animationSpec = animationSpec,
                block = OffsetChangeLambda(
                    offsetState = offsetState,
                    collapsingTopHeightState = collapsingTopHeightState,
                    onScrollOffset = onScrollOffset,
                    collapseNotifyPercentThreshold = collapseNotifyPercentThreshold,
                    onCollapseStateChange = onCollapseStateChange,
                    previousCollapsedState = previousCollapsedState,
                    onScrollUp = onScrollUp,
                    onScrollDown = onScrollDown,
                    previousScrollDirection = previousScrollDirection
                )
            )
        }
        return ClearOnDisposeEffect(
            holder
        )
    }
}
