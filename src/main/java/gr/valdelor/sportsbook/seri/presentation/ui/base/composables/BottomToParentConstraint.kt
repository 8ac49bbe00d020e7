/*
 * Casts its argument to a ConstrainScope and links only its start edge to the parent's start.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.base.composables

import androidx.constraintlayout.compose.ConstrainScope

internal object BottomToParentConstraint : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        (p1 as ConstrainScope).apply {
            start.linkTo(parent.start)
        }
    }
}
