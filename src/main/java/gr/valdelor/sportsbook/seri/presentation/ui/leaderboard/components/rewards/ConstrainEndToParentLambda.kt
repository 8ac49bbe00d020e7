package gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.components.rewards

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.u

/**
 * Stateless, so one shared object is passed to remember without keys.
 */
object ConstrainEndToParentLambda : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            u.a(e, parent.e, 0.0F, 6)
        }
    }
}
