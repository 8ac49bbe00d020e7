/*
 * Constraint block that hangs an element from the anchor reference it is built with.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.components.rewards

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConstrainEndToAnchorLambda(
    private val endAnchor: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {

    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            // The element's top goes to the anchor's bottom, and no other edge is set.
            top.linkTo(endAnchor.bottom)
        }
    }

}
