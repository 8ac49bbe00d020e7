/*
 * Pins a child to the parent's end with no margin and links top and bottom to the parent,
 * centering it vertically; the row's chevron uses it.
 */
package com.selrinix.ui.settings

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope

object ParentTopConstraints : Function1<ConstrainScope, Unit> {
    override fun invoke(constraint: ConstrainScope) {
        val parent = constraint.parent
        constraint.end.linkTo(parent.end, Dp(0.0f))
        constraint.top.linkTo(parent.top, Dp(0.0f))
        constraint.bottom.linkTo(parent.bottom, Dp(0.0f))
    }
}
