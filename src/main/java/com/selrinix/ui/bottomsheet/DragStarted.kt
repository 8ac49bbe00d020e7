package com.selrinix.ui.bottomsheet

import androidx.compose.runtime.MutableState

/**
 * Handles drag started event for the sheet.
 *
 * @param isDragging MutableState<Boolean>
 */
internal fun markDragging(isDragging: MutableState<Boolean>) {
    // Only marks the drag active; the offset is left untouched.
    isDragging.value = true
}
