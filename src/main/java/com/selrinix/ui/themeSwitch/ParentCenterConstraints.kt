/*
 * Stateless constraint block that links the element's top to the parent's top and its start to the
 * parent's start, both with zero margin, so it sits in the top-start corner.
 */
package com.selrinix.ui.themeSwitch

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope

object ParentCenterConstraints : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val scope = p1 as ConstrainScope
        val start = scope.top
        val parent = scope.parent
        start.linkTo(parent.top, Dp(0.0f))
        scope.start.linkTo(parent.start, Dp(0.0f))
        return Unit
    }
}
