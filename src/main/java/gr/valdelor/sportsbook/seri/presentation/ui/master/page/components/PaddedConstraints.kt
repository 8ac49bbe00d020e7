/*
 * Places an element offset from the parent's start and top by the given paddings, with its bottom
 * tied to the referenced element's bottom. It therefore sits between the parent's top and that
 * bottom edge.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class PaddedConstraints(
    private val startPadding: Dp,
    private val topPadding: Dp,
    private val refs: ConstrainedLayoutReference,
)
    : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start, startPadding)
        scope.top.linkTo(scope.parent.top, topPadding)
        scope.bottom.linkTo(refs.bottom)
    }
}
