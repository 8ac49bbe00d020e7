/*
 * A ConstrainScope block for the page content that keeps it topMargin below one anchor and ends it
 * at the other anchor's top, centred horizontally.
 */
package com.selrinix.ui.themeSwitch

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * Stretches the target vertically from below startAnchor to above endAnchor.
 */
class SpreadConstraint(
    private val topMargin: Float,
    private val startAnchor: ConstrainedLayoutReference,
    private val endAnchor: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(target: ConstrainScope) {
        with(target) {
            // topMargin is a plain Float turned into dp here, so a value of 16f gives a 16.dp gap.
            top.linkTo(startAnchor.bottom, topMargin.dp)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            bottom.linkTo(endAnchor.top)
            // The height is whatever space the top and bottom links leave, so the target stops at
            // both anchors.
            height = Dimension.fillToConstraints
        }
    }
}
