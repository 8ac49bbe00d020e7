/*
 * Wraps handleScroll as a (Float) -> Offset, so a scroll handler only needs to supply the delta.
 * The offset and height states, the collapse and direction callbacks, and their previous-value
 * holders are all bound in the constructor. These state objects are shared by reference, so any
 * writes made through them are seen by every other holder of the same objects.
 */
package common.composables.layouts

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

private class NestedScrollOffsetFunction(
    private val offset: MutableFloatState,
    private val collapsingTopHeight: MutableFloatState,
    private val onScrollOffset: (offset: Float) -> Unit,
    private val collapseNotifyPercentThreshold: Float,
    private val onCollapseStateChange: (CollapseState) -> Unit,
    private val previousCollapsedState: MutableState<CollapseState>,
    private val onScrollUp: () -> Unit,
    private val onScrollDown: () -> Unit,
    private val previousScrollDirection: MutableState<ScrollDirection>
) : (Float) -> Offset {
    /**
     * Passes the delta through unmodified and returns whatever Offset handleScroll reports.
     */
    override fun invoke(delta: Float): Offset {
        return handleScroll(
            offsetState = offset,
            collapsingTopHeightState = collapsingTopHeight,
            onScrollOffset = onScrollOffset,
            collapseNotifyPercentThreshold = collapseNotifyPercentThreshold,
            onCollapseStateChange = onCollapseStateChange,
            previousCollapsedState = previousCollapsedState,
            onScrollUp = onScrollUp,
            onScrollDown = onScrollDown,
            previousScrollDirection = previousScrollDirection,
            delta = delta
        )
    }
}
