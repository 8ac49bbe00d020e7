/*
 * Pins a target to its parent's bottom edge, centred horizontally by linking start and end to the
 * parent.
 */
package com.selrinix.ui.themeSwitch

import androidx.constraintlayout.compose.ConstrainScope

object EndEdgeConstraint : (ConstrainScope) -> Unit {
    override fun invoke(target: ConstrainScope) {
        with(target) {
            bottom.linkTo(parent.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
