/*
 * Supplies a ConstraintLayout constraint block: the composable's start and end are linked to the
 * start and end of reference, and its top sits 25 dp below that reference's bottom.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components

import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstrainScope
import androidx.compose.ui.unit.dp

class ConstrainLayoutLambda(
    val reference: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(p1: ConstrainScope) {
        val component1 = p1.start
        component1.linkTo(reference.start)
        val component2 = p1.top
        component2.linkTo(reference.bottom, 25f.dp)
        val component3 = p1.end
        component3.linkTo(reference.end)
    }
}
