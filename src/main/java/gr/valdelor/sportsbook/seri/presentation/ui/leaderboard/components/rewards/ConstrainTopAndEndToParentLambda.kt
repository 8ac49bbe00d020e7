/*
 * Singleton constraint block that pins an element's start and top to the parent's, so it sits in
 * the top-start corner.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.components.rewards

import androidx.constraintlayout.compose.ConstrainScope

object ConstrainTopAndEndToParentLambda : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            start.linkTo(parent.start)
            top.linkTo(parent.top)
        }
    }
}
