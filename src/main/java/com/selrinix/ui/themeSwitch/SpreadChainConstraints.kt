package com.selrinix.ui.themeSwitch

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.c0
import androidx.constraintlayout.compose.u

class SpreadChainConstraints(
    val margin: Float,
    val anchor: androidx.constraintlayout.compose.f,
    val endAnchor: androidx.constraintlayout.compose.f,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // Start follows the anchor, end meets endAnchor's start, and top and bottom are pinned to
        // the parent, which centres the item vertically.
        val scope = p1 as ConstrainScope
        u.a(scope.e, anchor.g, margin, 4)
        val top = scope.d
        val parent = scope.c_4
        c0.a(top, parent.d, 0.0f, 6)
        c0.a(scope.f, parent.f, 0.0f, 6)
        u.a(scope.g, endAnchor.e, 0.0f, 6)
        // The horizontal chain spreads its members evenly.
        scope.c(androidx.constraintlayout.compose.s("spread"))
        return Unit
    }
}
