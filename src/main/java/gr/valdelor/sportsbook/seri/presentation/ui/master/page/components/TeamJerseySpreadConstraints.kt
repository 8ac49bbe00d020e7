/*
 * Constraint block that spans a layout item horizontally from topRef's start to its end, and
 * vertically from the parent's top to bottomRef's top.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components

import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import kotlin.Unit

internal class TeamJerseySpreadConstraints(
    val topRef: ConstrainedLayoutReference,
    val bottomRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        val d = constrainScope.start
        
        val ref1 = topRef

        d.linkTo(ref1.start)
        
        // This link uses constrainScope.parent instead of either passed reference.
        constrainScope.top.linkTo(constrainScope.parent.top)

        constrainScope.end.linkTo(ref1.end)

        constrainScope.bottom.linkTo(bottomRef.top)

        // fillToConstraints makes the height equal the gap between the parent's top and
        // bottomRef's top, rather than the content's own height.
        constrainScope.height = Dimension.fillToConstraints
    }
}
