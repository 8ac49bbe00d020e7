package common.composables.layouts

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Offset

/**
 * A simple implementation of [SwipeStateFactory] that remembers a single
 * [SwipeNestedScrollConnection] built from the offset, the header height and the offset calculation.
 *
 * @return A [SwipeNestedScrollConnection] that handles scroll events.
 */
@Immutable
data object SimpleScrollConnectionBehavior : SwipeStateFactory {

    /**
     * The remember call has no keys, so the connection is built once with the first lambdas. The
     * offset is read through lambdas, which means its current value is still seen later.
     */
    @Composable
    override fun create(
        calculateOffset: (Float) -> Offset,
        collapsingTopHeight: () -> Float,
        offset: () -> Float,
        onOffsetChanged: (Float) -> Unit,
        checkAndNotifyIfCollapsed: (Float) -> Unit,
    ): SwipeNestedScrollConnection {
        // onOffsetChanged and checkAndNotifyIfCollapsed are not passed on, so this behavior
        // updates state only through calculateOffset.
        return remember {
            SwipeNestedScrollConnection(
                offset,
                collapsingTopHeight,
                calculateOffset,
            )
        }
    }
}
