package gr.valdelor.sportsbook.betcopilot.ui.components

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

// Aligns the element to the parent's top, right after the anchor's end.
class OffsetBelowConstraints(
    private val margin: Dp,
    private val anchor: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    /**
     * The element is linked to the parent's top, not to the anchor's bottom, so it shares the
     * anchor's top line. The margin applies only to the horizontal gap.
     */
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            top.linkTo(parent.top)
            start.linkTo(anchor.end, margin)
        }
    }
}
