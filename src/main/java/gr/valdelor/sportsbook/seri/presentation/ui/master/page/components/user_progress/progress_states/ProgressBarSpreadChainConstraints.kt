/*
 * Stretches an element across the parent, from its start to its end, and places it margin dp below
 * anchorRef.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components.user_progress.progress_states

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ProgressBarSpreadChainConstraints(
    val margin: Float,
    val anchorRef: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(
        constrainAs: ConstrainScope
    ) {
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
        constrainAs.top.linkTo(anchorRef.bottom, margin.dp)
        // fillToConstraints makes the width equal the span between the start and end links.
        // Without it the element would keep its own width and be centered between them.
        constrainAs.width = Dimension.fillToConstraints
    }
}
