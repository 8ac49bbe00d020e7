/*
 * Constraint block for ConstraintLayout: casts its argument to ConstrainScope, then places the
 * element margin dp below the anchor's bottom and pins its start to the parent's start.
 */
package com.selrinix.ui.themeSwitch

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope

class AnchorMarginConstraints(
    val margin: Float,
    val anchor: androidx.constraintlayout.compose.ConstrainedLayoutReference,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val scope = p1 as ConstrainScope
        scope.top.linkTo(anchor.bottom, Dp(margin))
        scope.start.linkTo(scope.parent.start, Dp(0.0f))
        return Unit
    }
}
