/*
 * Builds a constraint block for constrainAs. The element stretches across the parent between equal
 * side margins and is pinned vertically between one of two elements above it and the parent's
 * bottom.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components.pop_up

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class ConstrainSpreadOptional(
    private val margin: Dp,
    private val hasAlternate: Int?,
    private val primary: ConstrainedLayoutReference,
    private val fallback: ConstrainedLayoutReference,
    private val endMargin: Dp
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            start.linkTo(parent.start, margin = margin)
            end.linkTo(parent.end, margin = margin)

            // Any non-null hasAlternate, even 0, selects primary, and only null selects fallback.
            // For example, hasAlternate = 5 places the element below primary.
            val target = if (hasAlternate != null) primary else fallback
            top.linkTo(target.bottom, margin = margin)
            // Both top and bottom are constrained, so the element's vertical position lies between
            // the chosen reference and the parent's bottom, offset by endMargin.
            bottom.linkTo(parent.bottom, margin = endMargin)

            width = Dimension.fillToConstraints
        }
    }
}
