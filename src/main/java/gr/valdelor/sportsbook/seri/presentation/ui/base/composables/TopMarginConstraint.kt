/*
 * Pins a child to its parent's top with the given margin in dp, and to the start and end with no
 * margin.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.base.composables

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

class TopMarginConstraint(private val margin: Float) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            top.linkTo(parent.top, margin.dp)
            // The zero start and end insets centre the child horizontally within the parent.
            start.linkTo(parent.start, 0.dp)
            end.linkTo(parent.end, 0.dp)
        }
    }
}
