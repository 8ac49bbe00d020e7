/*
 * Supplies a ConstraintLayout rule that stacks an element flush under a reference, with no margin,
 * and spans it across the parent.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components.user_progress.progress_states

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import kotlin.Unit

// Full width directly below the anchor.
class StartAlignedConstraints(
    val anchor: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constraintsScope: ConstrainScope) {
        with(constraintsScope) {
            top.linkTo(anchor.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            // The width spans the parent between the start and end links instead of wrapping the
            // content.
            width = Dimension.fillToConstraints
        }
    }
}
