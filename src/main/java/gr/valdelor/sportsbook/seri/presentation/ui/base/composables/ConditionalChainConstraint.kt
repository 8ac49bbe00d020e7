/*
 * Casts its argument to a ConstrainScope and chooses its links from count.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.base.composables

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConditionalChainConstraint(
    private val count: Int,
    private val anchor: ConstrainedLayoutReference,
    private val margin: Dp
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        (p1 as ConstrainScope).apply {
            // With count 3 the start sits margin past anchor's end and the bottom meets the
            // parent's bottom; a count of zero or less takes the else branch, which centres it
            // between the parent's start and end.
            if (count > 0) {
                start.linkTo(anchor.end, margin)
                bottom.linkTo(parent.bottom)
            } else {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }
        }
    }
}
