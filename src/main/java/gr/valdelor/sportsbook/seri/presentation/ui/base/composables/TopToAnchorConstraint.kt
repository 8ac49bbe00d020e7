/*
 * Casts its argument to a ConstrainScope and links only its start, margin past the anchor's end;
 * its vertical position is left unconstrained here.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.base.composables

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class TopToAnchorConstraint(
    private val margin: Dp,
    private val anchor: ConstrainedLayoutReference
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        (p1 as ConstrainScope).apply {
            start.linkTo(anchor.end, margin)
        }
    }
}
