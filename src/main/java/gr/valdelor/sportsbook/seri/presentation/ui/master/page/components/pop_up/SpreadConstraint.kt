/*
 * Spans a child across the parent with spacing dp insets on both sides, so its width is the
 * parent's minus twice spacing, and hangs it margin dp below helperRef's bottom. For example, 16f
 * and 8f yield 8 dp under helperRef.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components.pop_up

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class SpreadConstraint(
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
