package gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.components.rewards

import androidx.compose.ui.semantics.y
import androidx.constraintlayout.compose.b0
import androidx.constraintlayout.compose.w

/**
 * Applies the measurer's semantics to the receiver so the layout exposes them.
 */
class ConstraintSemanticsLambda(
    private val measurer: w
) : Function1<y, Unit> {

    override fun invoke(receiver: y) {
        b0.a(receiver, measurer)
    }

}
