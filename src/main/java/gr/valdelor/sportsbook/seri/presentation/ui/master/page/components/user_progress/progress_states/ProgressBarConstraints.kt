/*
 * Supplies a constrainAs block that ends an element margin dp before anchorRef starts and places
 * it margin dp below the parent's top. Its bottom is aligned with centerRef's bottom.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components.user_progress.progress_states

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

// Constraint block for constrainAs; the trailing 4 and 6 are default-argument masks of the link calls.
class ProgressBarConstraints(
    val margin: Float,
    val anchorRef: ConstrainedLayoutReference,
    val centerRef: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {

    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.end.linkTo(anchorRef.start, margin.dp)
        constrainAs.top.linkTo(constrainAs.parent.top, margin.dp)
        // There is no margin on this link. With the top also linked, a wrap-content element is
        // centered between the two, e.g. with margin 8 it sits centered between 8.dp below the
        // parent top and centerRef's bottom.
        constrainAs.bottom.linkTo(centerRef.bottom)
    }
}
