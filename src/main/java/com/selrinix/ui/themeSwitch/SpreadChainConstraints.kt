/*
 * Constraint block that fills the vertical gap between two siblings. The top sits margin dp below
 * anchor's bottom, the bottom meets endAnchor's top, and start and end are linked to the parent.
 */
package com.selrinix.ui.themeSwitch

import androidx.constraintlayout.compose.ConstrainScope
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class SpreadChainConstraints(
    val margin: Float,
    val anchor: ConstrainedLayoutReference,
    val endAnchor: ConstrainedLayoutReference,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val scope = p1 as ConstrainScope
        scope.top.linkTo(anchor.bottom, Dp(margin))
        val top = scope.start
        val parent = scope.parent
        top.linkTo(parent.start)
        scope.end.linkTo(parent.end)
        scope.bottom.linkTo(endAnchor.top)
        // fillToConstraints stretches the height across the whole gap between the two links; with
        // the default wrap height the element would only be centered inside that gap.
        scope.height = Dimension.fillToConstraints
        return Unit
    }
}
