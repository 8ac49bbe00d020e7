package com.selrinix.ui.bottomsheet

/**
 * Applies visibility to the bottom sheet.
 *
 * @param showBottomSheet true to show the bottom sheet; false to hide it.
 * @param state ModalSheetState
 */
internal fun applySheetVisibility(
    showBottomSheet: Boolean,
    state: ModalSheetState
) {
    // Showing only flips the flag when hidden, so repeated true calls cause no extra state writes.
    if (showBottomSheet) {
        if (!state.isVisible()) {
            state.visible.value = true
        }
    } else {
        // Hiding goes through hide so onHide fires once, only on a visible-to-hidden change.
        state.hide()
    }
}
