package gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.components.rewards

import androidx.constraintlayout.compose.c0
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.s
import androidx.constraintlayout.compose.u

/**
 * Pins to the parent on d and f, offsets from the anchor by horizontalOffset, and spreads to fill
 * the space.
 */
class ConstrainWithOffsetLambda(
    private val horizontalOffset: Float,
    private val offsetAnchor: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {

    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            c0.a(d, parent.d, 0.0F, 6)
            c0.a(f, parent.f, 0.0F, 6)
            // Unlike the other links, this one uses horizontalOffset as its margin rather than
            // zero, and passes 4 as the last argument instead of 6.
            u.a(e, offsetAnchor.g, horizontalOffset, 4)
            d(s("spread"))
        }
    }
}
