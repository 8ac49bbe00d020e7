/*
 * Builds a reusable constraint block to pass to constrainAs. The element spans the parent's width,
 * inset by one margin on each side, and sits directly below an anchor element.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components.pop_up

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class ConstrainSpread(
    private val margin: Dp,
    private val anchor: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
            with(constrainAs) {
                start.linkTo(parent.start, margin = margin)
                end.linkTo(parent.end, margin = margin)
                // The top link has no margin, so the element touches the anchor's bottom edge. The
                // margin applies only to the left and right sides.
                top.linkTo(anchor.bottom)
                width = Dimension.fillToConstraints
            }
        }
    }
