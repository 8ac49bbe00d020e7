/*
 * Places a child after the reference's end at the given margin in dp, centered between the
 * parent's top and bottom. The content lambda uses it for the new label after the title.
 */
package com.selrinix.ui.settings

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.compose.ui.unit.Dp

class StartToLabelConstraints(
    private val margin: Float,
    private val reference: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constraint: ConstrainScope) {
        constraint.start.linkTo(reference.end, Dp(margin))
        val parent = constraint.parent
        constraint.top.linkTo(parent.top)
        constraint.bottom.linkTo(parent.bottom)
    }
}
