/*
 * Centres an element horizontally over the referenced element and stretches it from the parent's
 * top down to that element's top. fillToConstraints makes its height equal to that gap.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class SpreadConstraints(private val refs: ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(refs.start)
        scope.end.linkTo(refs.end)
        scope.bottom.linkTo(refs.top)
        scope.top.linkTo(scope.parent.top)
        scope.height = Dimension.fillToConstraints
    }
}
