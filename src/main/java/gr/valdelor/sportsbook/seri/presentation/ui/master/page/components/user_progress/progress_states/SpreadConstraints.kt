/*
 * Supplies a ConstraintLayout rule for an element placed beside a reference. NotParticipatedItem
 * uses it to put the title to the right of the clock icon.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components.user_progress.progress_states

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import kotlin.Unit

// Spans from the anchor's end to the parent's end, aligned to the parent's top.
class SpreadConstraints(
    val offset: Dp,
    val anchor: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constraintsScope: ConstrainScope) {
        with(constraintsScope) {
            end.linkTo(parent.end)
            top.linkTo(parent.top)
            // The offset is a horizontal margin from the anchor's end. For example, 4.dp leaves a
            // 4dp gap between the icon and the title.
            start.linkTo(anchor.end, margin = offset)
            width = Dimension.fillToConstraints
        }
    }
}
