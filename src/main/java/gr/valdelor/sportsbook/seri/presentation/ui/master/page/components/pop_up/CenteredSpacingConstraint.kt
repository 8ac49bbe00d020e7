/*
 * Centres a child horizontally in its parent and places its top spacing dp below the parent's top;
 * for example, 16f gives a 16 dp gap.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components.pop_up

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

class CenteredSpacingConstraint(
    val spacing: Float
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            top.linkTo(parent.top, spacing.dp)
        }
    }
}
