/*
 * A reusable constraint block: constrainAs calls invoke with the element's ConstrainScope, which
 * links the element under the anchor.
 */
package gr.valdelor.sportsbook.betcopilot.ui.components

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

// Places the element below the anchor, aligned to the parent's end.
class BelowTitleConstraints(
    private val anchorMargin: Dp,
    private val anchor: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            // anchorMargin is the vertical gap, and start stays unlinked, so the element hugs the
            // parent's end.
            top.linkTo(anchor.bottom, anchorMargin)
            end.linkTo(parent.end)
        }
    }
}
