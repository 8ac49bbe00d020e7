/*
 * Places an element just after an anchor in a ConstraintLayout: it shares the anchor's top and
 * bottom and starts 25dp past the anchor's end.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class AnchorConstraint(
    private val anchor: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(anchor.top, 0F.dp)
        constrainAs.start.linkTo(anchor.end, 25F.dp)
        constrainAs.bottom.linkTo(anchor.bottom, 0F.dp)
    }
}
