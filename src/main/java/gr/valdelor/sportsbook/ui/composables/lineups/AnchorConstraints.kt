/*
 * Constraint block that pins an element to the parent's start and aligns its bottom with another
 * element's bottom.
 */
package gr.valdelor.sportsbook.ui.composables.lineups

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class AnchorConstraints(val ref: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        start.linkTo(parent.start)
        bottom.linkTo(ref.bottom)
    }
}
