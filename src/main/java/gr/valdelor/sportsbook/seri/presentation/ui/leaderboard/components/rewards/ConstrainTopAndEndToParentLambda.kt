package gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.components.rewards

import androidx.constraintlayout.compose.c0
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.u

/**
 * Stateless; links d and e sides to the parent with zero margin.
 */
object ConstrainTopAndEndToParentLambda : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            c0.a(d, parent.d, 0.0F, 6)
            u.a(e, parent.e, 0.0F, 6)
        }
    }
}
