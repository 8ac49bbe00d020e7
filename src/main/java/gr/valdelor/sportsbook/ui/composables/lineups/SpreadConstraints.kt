/*
 * Constraint block that makes a ConstraintLayout child cover its parent entirely.
 */
package gr.valdelor.sportsbook.ui.composables.lineups

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

// Stretches the element over the whole parent on both axes
object SpreadConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        top.linkTo(parent.top)
        start.linkTo(parent.start)
        bottom.linkTo(parent.bottom)
        end.linkTo(parent.end)
        // fillToConstraints sizes the element to its linked edges; otherwise it keeps its content
        // size, centered between them.
        width = Dimension.fillToConstraints
        height = Dimension.fillToConstraints
    }
}
