package com.selrinix.ui.utils.visibility

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull

/**
 * Collects the visible items based on the provided [LazyListState], applies a custom [transform] on them,
 * and notifies the caller with [onVisibleItemsChanged] with the non-null results while the lifecycle
 * is at least started.
 *
 * If any of the [keys] or the lifecycle state changes, this effect re-runs and tracks the new items.
 */
@Composable
fun VisibleItemsEffect(
    lazyListState: LazyListState,
    transform: (Int) -> Any?,
    onVisibleItemsChanged: (List<Any?>) -> Unit,
    vararg keys: Any?
) {
    // This is the Lifecycle of the current owner, not the owner itself.
    val lifecycleOwner = LocalLifecycleOwner.current.lifecycle
    // Reading the state here makes the composable recompose on each lifecycle change, which
    // restarts the effect below.
    val lifecycleState = lifecycleOwner.currentStateFlow.collectAsState().value

    // The derived state is rebuilt only when keys change; a new lazyListState or transform with
    // the same keys keeps using the old ones.
    val visibleItemsState = remember(*keys) {
        derivedStateOf(
            ItemsProducer(lazyListState, transform, 0)
        )
    }

    // Restart the collection whenever the keys or the lifecycle state change.
    LaunchedEffect(*keys, lifecycleState) {
        // The STARTED check uses the lifecycleState captured when the effect launched. This is
        // correct only because any state change relaunches the effect. Each relaunch also restarts
        // the 300 ms debounce, and distinctUntilChanged forgets the last value, so an unchanged
        // list is sent again after a restart.
        snapshotFlow { visibleItemsState.value }
            .let { updatedItems ->
                updatedItems.filterNotNull()
                    .filter { lifecycleState.isAtLeast(Lifecycle.State.STARTED) }
                    .debounce(300) // Apply debounce to reduce excessive updates
                    .distinctUntilChanged() // Ensure only actual changes trigger updates
            }
            .collect { visibleItems ->
                onVisibleItemsChanged(visibleItems as List<Any?>)
            }
    }
}
