/*
 * Constraint block that links the element's start and end to the parent's edges, centering it
 * horizontally. It keeps its bottom margin dp above the parent's bottom.
 */
package com.selrinix.ui.themeSwitch

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope

class EndMarginConstraints(
    val margin: Float,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val scope = p1 as ConstrainScope
        val top = scope.start
        val parent = scope.parent
        top.linkTo(parent.start, Dp(0.0f))
        scope.end.linkTo(parent.end, Dp(0.0f))
        scope.bottom.linkTo(parent.bottom, Dp(margin))
        return Unit
    }
}
