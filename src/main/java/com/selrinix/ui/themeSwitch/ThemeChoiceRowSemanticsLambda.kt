package com.selrinix.ui.themeSwitch

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.b0
import androidx.constraintlayout.compose.w

/**
 * Semantics block that forwards the receiver together with the measurer, so semantics come from
 * the same measurer used for layout.
 */
class ThemeChoiceRowSemanticsLambda(
    private val measurer: w,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        b0.a(semantics, this.measurer)
    }
}
