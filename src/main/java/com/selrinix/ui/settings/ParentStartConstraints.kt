package com.selrinix.ui.settings

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.c0
import androidx.constraintlayout.compose.u

/**
 * Pins the start to the parent start and centres vertically between parent top and bottom.
 */
object ParentStartConstraints : Function1<ConstrainScope, Unit> {
    override fun invoke(constraint: ConstrainScope) {
        val parent = constraint.c_4
        c0.a(constraint.d, parent.d, 0.0f, 6)
        u.a(constraint.e, parent.e, 0.0f, 6)
        u.a(constraint.g, parent.g, 0.0f, 6)
    }
}
