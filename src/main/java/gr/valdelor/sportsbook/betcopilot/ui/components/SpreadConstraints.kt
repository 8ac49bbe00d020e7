package gr.valdelor.sportsbook.betcopilot.ui.components

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

// Places the element below the anchor and stretches it from the other element's end to the parent's end.
class SpreadConstraints(
    private val anchor: ConstrainedLayoutReference,
    private val anchorMargin: Dp,
    private val other: ConstrainedLayoutReference,
    private val otherMargin: Dp
) : (ConstrainScope) -> Unit {

    /**
     * With fillToConstraints, the width is the space between other.end plus otherMargin and the
     * parent's end. If the other element widens, this element narrows.
     */
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            top.linkTo(anchor.bottom, anchorMargin)
            start.linkTo(other.end, otherMargin)
            end.linkTo(parent.end)
            width = Dimension.fillToConstraints
        }
    }
}
