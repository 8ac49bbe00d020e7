package com.selrinix.sportsbook.upcoming.presentation.ui

import androidx.compose.ui.semantics.w
import androidx.compose.ui.semantics.y

// Semantics block applying the given flag to the receiving node.
class SelectedSemantics(val selected: Boolean) : (y) -> Unit {
    /**
     * Applies the stored selected flag to the node this block is invoked on.
     */
    override fun invoke(receiver: y) {
        w.n(receiver, selected)
    }
}
