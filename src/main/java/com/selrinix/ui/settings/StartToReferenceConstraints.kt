/*
 * Places a child after the reference's end with the given margin in dp and links its top and
 * bottom to the parent with zero margin. With margin 16, the child starts 16 dp after the
 * reference; the content lambda uses it for the title after the icon.
 */
package com.selrinix.ui.settings

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class StartToReferenceConstraints(
    private val margin: Float,
    private val reference: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constraint: ConstrainScope) {
        constraint.start.linkTo(reference.end, Dp(margin))
        val parent = constraint.parent
        constraint.top.linkTo(parent.top, Dp(0.0f))
        constraint.bottom.linkTo(parent.bottom, Dp(0.0f))
    }
}
