/*
 * A constraint block bound to one anchor reference that can be passed wherever a (ConstrainScope)
 * -> Unit lambda is expected; calling it runs applyAnchorConstraint.
 */
package com.bellera.sdk.internal

import androidx.constraintlayout.compose.c0
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ConstrainAnchorBlock(
    val anchor: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    fun applyAnchorConstraint(model: ConstrainScope) {
        c0.a(model.d, anchor.d, 0.0f, 6)
    }

    override fun invoke(model: ConstrainScope) = applyAnchorConstraint(model)
}
