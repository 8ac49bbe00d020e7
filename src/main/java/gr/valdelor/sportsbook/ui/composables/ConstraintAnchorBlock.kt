/*
 * Constrains a composable below an anchor reference and between the parent's start and end edges,
 * for use as a constrainAs block.
 */
package gr.valdelor.sportsbook.ui.composables

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.compose.ui.unit.Dp
import kotlin.Unit

class ConstraintAnchorBlock(@JvmField val xOffset: Float, @JvmField val yOffset: Float, @JvmField val anchor: ConstrainedLayoutReference) : (ConstrainScope) -> Unit{
    override fun invoke(scope: ConstrainScope) {
        // xOffset sets the vertical gap below the anchor, and yOffset sets both side margins, each
        // read as dp.
        scope.top.linkTo(anchor.bottom, Dp(xOffset))
        scope.start.linkTo(scope.parent.start, Dp(yOffset))
        scope.end.linkTo(scope.parent.end, Dp(yOffset))
    }
}
