package gr.valdelor.sportsbook.seri.presentation.ui.master.winners.components

import androidx.constraintlayout.compose.ConstrainScope

// Pins the element to the bottom of the parent, spanning its width.
internal object AlignConstraintBlock : (ConstrainScope) -> Unit {
    /**
     * Sets no top link, so the element's own height decides how far up from the parent's bottom it
     * reaches.
     */
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            bottom.linkTo(parent.bottom)
        }
    }
}
