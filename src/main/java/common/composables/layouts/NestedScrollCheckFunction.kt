/*
 * Wraps updateCollapseState as a plain (Float) -> Unit. A caller supplies only the offset, and the
 * stored callbacks, threshold, height state and previous collapse state are forwarded along with
 * it.
 */
package common.composables.layouts

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState

private class NestedScrollCheckFunction(
    private val onScrollOffset: (offset: Float) -> Unit,
    private val collapseNotifyPercentThreshold: Float,
    private val onCollapseStateChange: (CollapseState) -> Unit,
    private val collapsingTopHeight: MutableFloatState,
    private val previousCollapsedState: MutableState<CollapseState>
) :
    (Float) -> Unit {
    /**
     * Passes the offset through unchanged; any effect comes from updateCollapseState.
     */
    override fun invoke(offset: Float) {
        updateCollapseState(
            onScrollOffset = onScrollOffset,
            collapseNotifyPercentThreshold = collapseNotifyPercentThreshold,
            onCollapseStateChange = onCollapseStateChange,
            collapsingTopHeightState = collapsingTopHeight,
            previousCollapsedState = previousCollapsedState,
            offset = offset
        )
    }
}
