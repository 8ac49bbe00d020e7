package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.s

class SpreadConstraint(
    private val startAnchor: ConstrainedLayoutReference,
    private val endAnchor: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    /**
     * Links to two anchors, so both must be placed before this item can be laid out.
     */
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.d.a(startAnchor.d, 0F)
        constrainAs.f.a(startAnchor.f, 0F)
        constrainAs.e.a(startAnchor.g, 0F)
        constrainAs.g.a(endAnchor.g, 0F)
        // The "spread" label is the only thing here that sets how leftover space is shared.
        constrainAs.c(s("spread"))
    }
}
