/*
 * Supplies a reusable ConstraintLayout constraint block that pins an element to its parent's top,
 * start and bottom, leaving the end edge free.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components.user_progress.progress_states

import androidx.constraintlayout.compose.ConstrainScope

// Links top, start and bottom to the parent
object ProgressLabelConstraints : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.start.linkTo(scope.parent.start)
        scope.bottom.linkTo(scope.parent.bottom)
    }
}
