/*
 * Stretches an element between two anchors: it starts at startAnchor's end, ends at endAnchor's
 * end, and copies startAnchor's top and bottom.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class SpreadConstraint(
    private val startAnchor: ConstrainedLayoutReference,
    private val endAnchor: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(startAnchor.top, 0F.dp)
        constrainAs.bottom.linkTo(startAnchor.bottom, 0F.dp)
        constrainAs.start.linkTo(startAnchor.end, 0F.dp)
        constrainAs.end.linkTo(endAnchor.end, 0F.dp)
        // Without fillToConstraints the width would wrap content and the start and end links would
        // only center it between the anchors.
        constrainAs.width = Dimension.fillToConstraints
    }
}
