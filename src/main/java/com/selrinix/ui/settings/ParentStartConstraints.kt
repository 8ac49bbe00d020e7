/*
 * Pins a child to the parent's start with no margin and links its top and bottom to the parent's,
 * centering it vertically; the row's icon uses it.
 */
package com.selrinix.ui.settings

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope

object ParentStartConstraints : Function1<ConstrainScope, Unit> {
    override fun invoke(constraint: ConstrainScope) {
        val parent = constraint.parent
        constraint.start.linkTo(parent.start, Dp(0.0f))
        constraint.top.linkTo(parent.top, Dp(0.0f))
        constraint.bottom.linkTo(parent.bottom, Dp(0.0f))
    }
}
