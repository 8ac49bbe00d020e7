/*
 * A reusable constraint block that constrainAs applies to an element's ConstrainScope, placing the
 * element beneath the anchor and to the left of the other element.
 */
package gr.valdelor.sportsbook.betcopilot.ui.components

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

// Places the element below the anchor, ending right before the other element's start.
class TrailingConstraints(
    private val anchor: ConstrainedLayoutReference,
    private val anchorMargin: Dp,
    private val other: ConstrainedLayoutReference,
    private val otherMargin: Dp
) : (ConstrainScope) -> Unit {

    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            top.linkTo(anchor.bottom, anchorMargin)
            // otherMargin is the horizontal gap to the other element's start; start is left
            // unlinked.
            end.linkTo(other.start, otherMargin)
        }
    }
}
