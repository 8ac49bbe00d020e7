package com.selrinix.ui.themeSwitch

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.c0
import androidx.constraintlayout.compose.u

object ParentCenterConstraints : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // Pins start to the parent start and top to the parent top with no margin, which places
        // the item in the parent's top-start corner.
        val scope = p1 as ConstrainScope
        val start = scope.e
        val parent = scope.c_4
        u.a(start, parent.e, 0.0f, 6)
        c0.a(scope.d, parent.d, 0.0f, 6)
        return Unit
    }
}
