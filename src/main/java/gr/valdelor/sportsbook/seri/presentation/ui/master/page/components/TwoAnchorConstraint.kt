/*
 * Builds a ConstraintLayout constraint block that keeps an element between the horizontal edges of
 * rootBoxRef and places its top 88dp below the bottom of teamRef.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.compose.ui.unit.dp

class TwoAnchorConstraint(val rootBoxRef: ConstrainedLayoutReference, val teamRef: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    /**
     * Start and end both link to rootBoxRef, so with the default bias the element is centered
     * horizontally.
     */
    override operator fun invoke(constraintScope: ConstrainScope) {
        with(constraintScope) {
            constraintScope.start.linkTo(rootBoxRef.start)
            constraintScope.top.linkTo(teamRef.bottom, margin = 88.dp)
            constraintScope.end.linkTo(rootBoxRef.end)
        }

    }
}
