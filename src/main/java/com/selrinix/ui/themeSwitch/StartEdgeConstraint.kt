/*
 * Pins a target to its parent's top edge, centred horizontally by linking start and end to the
 * parent.
 */
package com.selrinix.ui.themeSwitch

import androidx.constraintlayout.compose.ConstrainScope

object StartEdgeConstraint : (ConstrainScope) -> Unit {
    override fun invoke(target: ConstrainScope) {
        with(target) {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
