package com.selrinix.ui.themeSwitch

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.c0
import androidx.constraintlayout.compose.u

class BottomMarginConstraints(
    val margin: Float,
    val anchor: androidx.constraintlayout.compose.f,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // End sits margin before the anchor's start, and top and bottom are pinned to the parent,
        // which centres the item vertically.
        val scope = p1 as ConstrainScope
        u.a(scope.g, anchor.e, margin, 4)
        val top = scope.d
        val parent = scope.c_4
        c0.a(top, parent.d, 0.0f, 6)
        c0.a(scope.f, parent.f, 0.0f, 6)
        return Unit
    }
}
