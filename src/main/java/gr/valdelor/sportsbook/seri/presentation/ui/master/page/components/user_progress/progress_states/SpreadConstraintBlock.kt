package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components.user_progress.progress_states

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import androidx.compose.ui.unit.Dp

// Places the item below the anchor, aligned to its start, and stretches it to the parent's end.
internal class SpreadConstraintBlock(
    private val spacing: Dp,
    private val anchorRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    /**
     * Width comes from the links, so the item spans from the anchor's start to the parent's end,
     * not its own content width.
     */
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(anchorRef.start)
        // The spacing is a top margin below the anchor's bottom, so a taller anchor pushes this
        // item down.
        scope.top.linkTo(anchorRef.bottom, margin = spacing)
        scope.end.linkTo(scope.parent.end)
        scope.width = Dimension.fillToConstraints
    }
}
