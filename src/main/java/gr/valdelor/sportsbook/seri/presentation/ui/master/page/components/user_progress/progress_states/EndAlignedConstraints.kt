/*
 * Supplies a ConstraintLayout rule object to pass to constrainAs. It places an element under a
 * reference and stretches it across the parent.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components.user_progress.progress_states

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import kotlin.Unit

// Full width below the anchor, separated by the given offset.
class EndAlignedConstraints(
    val offset: Dp,
    val anchor: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constraintsScope: ConstrainScope) {
        with(constraintsScope) {
            top.linkTo(anchor.bottom, margin = offset)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            // Without fillToConstraints, the element would keep its content width and sit centred
            // between its start and end links.
            width = Dimension.fillToConstraints
        }
    }
}
