/*
 * Places an element margin dp below anchorRef and flush with the parent's end, for use as a
 * constrainAs block.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components.user_progress.progress_states

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ProgressBarEndConstraints(
    val margin: Float,
    val anchorRef: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(anchorRef.bottom, margin.dp)
        // Only top and end are linked, so the element keeps its own size and sits at the end side.
        constrainAs.end.linkTo(constrainAs.parent.end)
    }
}
