/*
 * Supplies a constraint block that links a composable's bottom to anchorRef's bottom and its end
 * to the parent's end. Both links use the same margin, turned from a plain Float into dp.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components

import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstrainScope
import androidx.compose.ui.unit.dp

class ConstrainMarginLambda(
    val margin: Float,
    val anchorRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(p1: ConstrainScope) {
        val component2 = p1.bottom
        val component11 = anchorRef.bottom
        component2.linkTo(component11, margin.dp)
        val component22 = p1.end
        val component12 = p1.parent.end
        component22.linkTo(component12, margin.dp)
    }
}
