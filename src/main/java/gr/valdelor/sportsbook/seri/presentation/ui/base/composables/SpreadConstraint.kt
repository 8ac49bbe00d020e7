/*
 * Places a child vertically between two sibling references with the same margin on both sides, and
 * centres it horizontally between the parent's start and end.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.base.composables

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class SpreadConstraint(
    private val margin: Float,
    private val above: ConstrainedLayoutReference,
    private val below: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            // The top links to the bottom of above and the bottom to the top of below; with margin
            // 8 this leaves an 8 dp gap on each side.
            top.linkTo(above.bottom, margin.dp)
            bottom.linkTo(below.top, margin.dp)
            start.linkTo(parent.start, 0.dp)
            end.linkTo(parent.end, 0.dp)
            // stretch to fill the space between the linked anchors
            height = Dimension.fillToConstraints
        }
    }
}
