package com.selrinix.ui.utils.scroll

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember

@Composable
fun rememberFirstItemScrollOffset(listState: LazyListState, onValueChanged: (Float) -> Unit) {
    // Derived scroll offset of the first item
    val state = remember(listState) {
        derivedStateOf(ScrollProgressProvider(listState, 0))
    }
    // Keyed on the value, so the effect restarts and reports each distinct value, including the
    // first one on initial composition.
    LaunchedEffect(state.value) {
        // Report every change of the derived value
        onValueChanged(state.value as Float)
    }
}

@Composable
fun rememberFirstItemScrollOffset(gridState: LazyGridState, onValueChanged: (Float) -> Unit) {
    // Derived scroll offset of the first item
    val state = remember(gridState) {
        // derivedStateOf notifies readers only when the offset changes; the Int offset becomes a
        // Float for the callback.
        derivedStateOf { gridState.firstVisibleItemScrollOffset.toFloat() }
    }
    LaunchedEffect(state.value) {
        // Report every change of the derived value
        onValueChanged(state.value)
    }
}
