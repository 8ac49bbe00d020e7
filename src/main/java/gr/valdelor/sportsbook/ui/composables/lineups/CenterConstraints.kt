/*
 * Constraint block that places an element against the parent's end, centered vertically.
 */
package gr.valdelor.sportsbook.ui.composables.lineups

import androidx.constraintlayout.compose.ConstrainScope

object CenterConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        end.linkTo(parent.end)
        bottom.linkTo(parent.bottom)
        // This also binds the top edge, which overrides the bottom-only alignment.
        centerVerticallyTo(parent)
    }
}
