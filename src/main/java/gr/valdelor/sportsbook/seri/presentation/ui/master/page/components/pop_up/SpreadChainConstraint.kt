/*
 * Stretches a child between the parent's start and end with spacing dp insets and sets its top
 * margin dp below helperRef's bottom. For example, spacing 16f and margin 2f give the parent's
 * width minus 32 dp, 2 dp under helperRef.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components.pop_up

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class SpreadChainConstraint(
    val spacing: Float,
    val margin: Float,
    val helperRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            start.linkTo(parent.start, spacing.dp)
            end.linkTo(parent.end, spacing.dp)
            top.linkTo(helperRef.bottom, margin.dp)
            width = Dimension.fillToConstraints
        }
    }
}
