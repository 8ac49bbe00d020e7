package com.selrinix.ui.settings

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.b0
import androidx.constraintlayout.compose.w

class ConstraintLayoutSemanticsLambda(
    private val measurer: w
) : Function1<SemanticsPropertyReceiver, Unit> {

    /**
     * Semantics are filled from the measurer, so it must be the same one used for measuring.
     */
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        b0.a(semantics, measurer)
    }

}
