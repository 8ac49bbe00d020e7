package com.selrinix.sportsbook.upcoming.presentation.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.selected

// Semantics block applying the given flag to the receiving node.
class SelectedSemantics(val selected: Boolean) : (SemanticsPropertyReceiver) -> Unit {
    /**
     * Applies the stored selected flag to the node this block is invoked on.
     */
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.selected = selected
    }
}
