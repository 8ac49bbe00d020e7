/*
 * Constraint block that places an element's top directly under the bottom of the reference it is
 * built with.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.components.rewards

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConstrainTopToAnchorLambda(
    private val top: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            // The qualified this selects the field, since a bare top here is the scope's own
            // anchor.
            top.linkTo(this@ConstrainTopToAnchorLambda.top.bottom)
        }
    }

}
