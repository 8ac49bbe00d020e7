/*
 * Mirrors AnchorConstraints on the end side: the element is pinned to the parent's end and its
 * bottom aligns with the reference element's bottom.
 */
package gr.valdelor.sportsbook.ui.composables.lineups

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class EndAnchorConstraints(val ref: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        bottom.linkTo(ref.bottom)
        end.linkTo(parent.end)
    }
}
