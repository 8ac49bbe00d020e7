package gr.valdelor.sportsbook.betcopilot.ui.components

import androidx.constraintlayout.compose.ConstrainScope

// Pins the element to the parent's top-start corner.
object ParentAnchorConstraints : (ConstrainScope) -> Unit {

    /**
     * The element is linked only at top and start, so its size stays its own wrapped size.
     */
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
        }
    }
}
