package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components

import androidx.constraintlayout.compose.ConstrainScope

class TopOffsetConstraint(
    private val offset: Float
) : (ConstrainScope) -> Unit {
    /**
     * Applied once per constrained item; the parent anchors are taken from the scope itself, so no
     * outside reference is needed.
     */
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.d.a(constrainAs.parent.d, offset)
        constrainAs.e.a(constrainAs.parent.e, 0F)
    }
}
