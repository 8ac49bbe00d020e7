package com.selrinix.ui.settings

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.c0
import androidx.constraintlayout.compose.u

/**
 * Places the start after the reference's end plus margin and centres vertically in the parent.
 */
class StartToReferenceConstraints(
    private val margin: Float,
    private val reference: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constraint: ConstrainScope) {
        c0.a(constraint.d, reference.f, margin, 4)
        val parent = constraint.c_4
        u.a(constraint.e, parent.e, 0.0f, 6)
        u.a(constraint.g, parent.g, 0.0f, 6)
    }
}
