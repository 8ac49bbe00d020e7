/*
 * Pins an element to the parent's start edge, with its top placed offset below the parent's top.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

class TopOffsetConstraint(
    private val offset: Float
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        // offset is a raw Float turned into dp here, so 16f means 16.dp.
        constrainAs.top.linkTo(constrainAs.parent.top, offset.dp)
        constrainAs.start.linkTo(constrainAs.parent.start, 0F.dp)
    }
}
