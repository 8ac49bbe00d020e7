/*
 * Constrains a composable to sit directly below the referenced element, sharing that element's
 * start and end edges and reaching down to the parent's bottom.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class SpreadConstraints2(
    private val referencesForSpreadLine2: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        referencesForSpreadLine2.apply {
            scope.start.linkTo(
                this.start
            )
            scope.top.linkTo(
                this.bottom
            )
            scope.end.linkTo(
                this.end
            )
        }
        scope.bottom.linkTo(scope.parent.bottom)
        // fillToConstraints makes the height equal the gap between the reference's bottom and the
        // parent's bottom.
        scope.height = Dimension.fillToConstraints
    }
}
