/*
 * Pins a child to the parent's top-end corner, inset spacing dp from both the end and the top; for
 * example, 8f gives 8 dp each.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components.pop_up

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

class SpacingConstraint(val spacing: Float) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            end.linkTo(parent.end, spacing.dp)
            top.linkTo(parent.top, spacing.dp)
        }
    }
}
