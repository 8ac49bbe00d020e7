package gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.components.rewards

import androidx.constraintlayout.compose.c0
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.u

/**
 * Stateless; links e and f sides to the parent with zero margin.
 */
object ConstrainHorizontalToParentLambda : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            u.a(e, parent.e, 0.0F, 6)
            c0.a(f, parent.f, 0.0F, 6)
        }
    }
}
