/*
 * Stateless singleton constraint block that pins an element's top to the parent's top and leaves
 * every other edge unset.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.components.rewards

import androidx.constraintlayout.compose.ConstrainScope

object ConstrainEndToParentLambda : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(parent.top)
        }
    }
}
