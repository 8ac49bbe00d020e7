package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

// Pins start to the parent's start and top to the parent's top with a 5dp margin.
object ParentStartTopConstraint : (ConstrainScope) -> Unit {
    /**
     * A fixed object works here because the block captures no state.
     */
    override fun invoke(constraintScope: ConstrainScope) {
        val parent = constraintScope.parent
        constraintScope.start.linkTo(parent.start)
        // Only start and top are linked; end and bottom stay free, so the element keeps its own
        // size.
        constraintScope.top.linkTo(parent.top, margin = 5.dp)
    }
}
