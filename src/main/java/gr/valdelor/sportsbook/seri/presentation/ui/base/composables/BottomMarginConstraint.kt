/*
 * Pins a ConstraintLayout child to its parent's bottom, start and end edges, with one margin value
 * turned into dp for all three.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.base.composables

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

/**
 * Implements the constrain-block function type, so an instance can be passed wherever a
 * ConstrainScope lambda is expected.
 */
class BottomMarginConstraint(private val margin: Float) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            bottom.linkTo(parent.bottom, margin.dp)
            start.linkTo(parent.start, margin.dp)
            end.linkTo(parent.end, margin.dp)
        }
    }
}
