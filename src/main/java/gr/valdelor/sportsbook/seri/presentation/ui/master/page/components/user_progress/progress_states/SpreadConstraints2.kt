/*
 * Builds a constraint block that places an element after a given anchor, separated by spacing, and
 * pins it to the parent's top and end.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components.user_progress.progress_states

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

// Spreads the width from the anchor's end to the parent's end
class SpreadConstraints2(
    val spacing: Dp,
    @JvmField val anchor: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.end.linkTo(scope.parent.end)
        scope.top.linkTo(scope.parent.top)
        scope.start.linkTo(anchor.end, margin = spacing)
        // fillToConstraints sets the width to the gap between the start and end links, so a wider
        // anchor or larger spacing makes this element narrower.
        scope.width = Dimension.fillToConstraints
    }
}
