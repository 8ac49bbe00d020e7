package com.selrinix.ui.themeSwitch

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.c0
import androidx.constraintlayout.compose.u

class AnchorMarginConstraints(
    val margin: Float,
    val anchor: androidx.constraintlayout.compose.f,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val scope = p1 as ConstrainScope
        // Start sits margin after the anchor's end; top stays on the parent's top.
        u.a(scope.e, anchor.g, margin, 4)
        c0.a(scope.d, scope.c_4.d, 0.0f, 6)
        return Unit
    }
}
