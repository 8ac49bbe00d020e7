package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class AnchorConstraint(
    private val anchor: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    /**
     * Each call pins this item to the anchor, with a fixed 25 gap on one side and zero on the
     * others.
     */
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.d.a(anchor.d, 0F)
        constrainAs.e.a(anchor.g, 25F)
        constrainAs.f.a(anchor.f, 0F)
    }
}
