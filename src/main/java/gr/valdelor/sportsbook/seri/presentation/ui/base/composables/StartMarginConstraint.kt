/*
 * Casts its argument to a ConstrainScope and puts its end margin before the anchor's start, so it
 * sits on the anchor's start side, aligned to the parent's top.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.base.composables

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class StartMarginConstraint(
    private val margin: Dp,
    private val anchor: ConstrainedLayoutReference
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        (p1 as ConstrainScope).apply {
            end.linkTo(anchor.start, margin)
            top.linkTo(parent.top)
        }
    }
}
