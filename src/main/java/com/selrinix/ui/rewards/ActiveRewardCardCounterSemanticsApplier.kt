package com.selrinix.ui.rewards

import androidx.compose.ui.semantics.y
import androidx.constraintlayout.compose.b0
import androidx.constraintlayout.compose.w

/**
 * Exposes the measurer's layout information to the semantics tree of the constraint layout.
 */
class ActiveRewardCardCounterSemanticsApplier(
    private val measurer: w,
) : (y) -> Unit {
    override fun invoke(semantics: y) {
        b0.a(semantics, measurer)
    }
}
