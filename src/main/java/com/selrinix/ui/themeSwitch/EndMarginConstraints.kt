package com.selrinix.ui.themeSwitch

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.c0
import androidx.constraintlayout.compose.u

class EndMarginConstraints(
    val margin: Float,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // Top and bottom are pinned to the parent, which centres the item vertically; the end is
        // inset by margin from the parent's end.
        val scope = p1 as ConstrainScope
        val top = scope.d
        val parent = scope.c_4
        c0.a(top, parent.d, 0.0f, 6)
        c0.a(scope.f, parent.f, 0.0f, 6)
        u.a(scope.g, parent.g, margin, 4)
        return Unit
    }
}
