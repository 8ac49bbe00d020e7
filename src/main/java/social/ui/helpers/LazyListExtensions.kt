/*
 * Turns a LazyListState's scrolling into a visible/hidden flag. handleScrollVisibility keeps the
 * flag and the last index and offset in remembered state, and feeds index changes to
 * ScrollVisibilityCollector, which updates all three. Reading the flag during composition makes
 * each change recompose the caller.
 */
package social.ui.helpers

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow

@Composable
fun LazyListState.ObserveScrollVisibility(
    onVisibilityChange: (Boolean) -> Unit,
) {
    val isVisible = handleScrollVisibility()
    // The callback runs on every recomposition, not only when the flag flips, so it can receive
    // the same value repeatedly.
    onVisibilityChange(isVisible)
}

/** Follows the list's scroll position and returns the current visibility flag. */
@Composable
fun LazyListState.handleScrollVisibility(): Boolean {
    val visible = remember { mutableStateOf(true) }
    val lastIndex = remember { mutableIntStateOf(0) }
    val lastOffset = remember { mutableIntStateOf(0) }

    // Keyed on the list state, so passing a new state restarts collection, while the remembered
    // flag and last values carry over.
    LaunchedEffect(this) {
        snapshotFlow { this@handleScrollVisibility.firstVisibleItemIndex }
            .collect(
                ScrollVisibilityCollector(
                    state = this@handleScrollVisibility,
                    lastIndex = lastIndex,
                    lastOffset = lastOffset,
                    visible = visible,
                )
            )
    }
    return visible.value
}
