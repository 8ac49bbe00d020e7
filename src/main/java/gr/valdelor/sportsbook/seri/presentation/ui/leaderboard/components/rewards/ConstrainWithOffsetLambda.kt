/*
 * Constraint block that spans an element across the parent from start to end and places it below
 * the anchor, with a margin in dp.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.components.rewards

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConstrainWithOffsetLambda(
    private val horizontalOffset: Float,
    private val offsetAnchor: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {

    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            // horizontalOffset becomes the top margin in dp, so 8f puts the element 8.dp below the
            // anchor's bottom.
            top.linkTo(offsetAnchor.bottom, horizontalOffset.dp)
            // fillToConstraints makes the width equal the span between the two parent links.
            width = Dimension.fillToConstraints
        }
    }
}
