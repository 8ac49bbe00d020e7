package gr.valdelor.sportsbook.seri.presentation.ui.master.winners.components

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

// Fills the space between the top of the parent and the top of the given reference.
internal class PrizesHeaderConstraintBlock(private val constraintRefs: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    /**
     * Links all four edges, so a width or height set on the element itself gives way to these
     * constraints.
     */
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            // The bottom edge links to the reference's top, so the text ends where the reference
            // begins; with fillToConstraints the height is the gap between the two edges.
            bottom.linkTo(constraintRefs.top)
            height = Dimension.fillToConstraints
        }
    }
}
