/*
 * Supplies a ConstraintLayout rule that boxes an element between two references. In
 * NotParticipatedItem, anchor is the title and secondAnchor is the icon, so the subtitle starts at
 * the title's left edge.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components.user_progress.progress_states

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import kotlin.Unit

// Fills the area below the anchor down to the second anchor's bottom.
class SpreadChainConstraints(
    val offset: Dp,
    val anchor: ConstrainedLayoutReference,
    val secondAnchor: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constraintsScope: ConstrainScope) {
        with(constraintsScope) {
            start.linkTo(anchor.start)
            top.linkTo(anchor.bottom, margin = offset)
            end.linkTo(parent.end)
            bottom.linkTo(secondAnchor.bottom)
            width = Dimension.fillToConstraints
            // The height follows the links, not the content. It equals the distance from the first
            // anchor's bottom plus offset down to the second anchor's bottom.
            height = Dimension.fillToConstraints
        }
    }
}
