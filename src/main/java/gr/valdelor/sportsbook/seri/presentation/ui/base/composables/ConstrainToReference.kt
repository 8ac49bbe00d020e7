/*
 * Returns a constraint block that centres an element vertically on a given reference by linking
 * its top and bottom to that reference's, and pins its end to the parent's end.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.base.composables

import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstrainScope
public class ConstrainToReference(
    private val reference: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {

    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(reference.top)
        constrainAs.bottom.linkTo(reference.bottom)
        constrainAs.end.linkTo(constrainAs.parent.end)
    }
}
