/*
 * Constraint block that sets the element's bottom margin dp above the anchor's top. It also links
 * start and end to the parent's edges, which centers the element horizontally.
 */
package com.selrinix.ui.themeSwitch

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope

class BottomMarginConstraints(
    val margin: Float,
    val anchor: androidx.constraintlayout.compose.ConstrainedLayoutReference,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val scope = p1 as ConstrainScope
        scope.bottom.linkTo(anchor.top, Dp(margin))
        val top = scope.start
        val parent = scope.parent
        top.linkTo(parent.start, Dp(0.0f))
        scope.end.linkTo(parent.end, Dp(0.0f))
        return Unit
    }
}
