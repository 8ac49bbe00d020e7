package com.selrinix.ui.snackbar

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult

// Flags the snackbar as multi-line once its text wraps past the first line.
class SnackbarStateUpdater(
    private val state: MutableState<Boolean>
) : (TextLayoutResult) -> Unit {
    /**
     * Runs on every text layout, so the flag drops back to false when the text fits one line
     * again.
     */
    override fun invoke(textLayoutResult: TextLayoutResult) {
        state.value = textLayoutResult.lineCount > 1
    }
}
