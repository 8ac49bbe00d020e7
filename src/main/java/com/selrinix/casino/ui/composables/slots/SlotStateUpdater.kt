package com.selrinix.casino.ui.composables.slots

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.layout.LayoutCoordinates

// Stores the first measured height of the digit.
internal fun SlotStateUpdater(state: MutableIntState): (LayoutCoordinates) -> Unit {
    return {
        // Only the first non-zero height is kept, so later size changes are ignored; a zero
        // measurement is retried on the next layout.
        if (state.intValue == 0) {
            state.intValue = it.size.height
        }
    }
}
