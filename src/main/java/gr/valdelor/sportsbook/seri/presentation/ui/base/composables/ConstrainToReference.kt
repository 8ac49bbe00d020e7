package gr.valdelor.sportsbook.seri.presentation.ui.base.composables

/**
 * Links two anchors of the constrained item to the same anchors of the reference and a third to
 * the parent, all with zero margin.
 */
public class ConstrainToReference(
    private val reference: androidx.constraintlayout.compose.f,
) : (androidx.constraintlayout.compose.e) -> Unit {

    override fun invoke(constrainAs: androidx.constraintlayout.compose.e) {
        androidx.constraintlayout.compose.u.a(constrainAs.e, reference.e, 0f, 6)
        androidx.constraintlayout.compose.u.a(constrainAs.g, reference.g, 0f, 6)
        androidx.constraintlayout.compose.c0.a(constrainAs.f, constrainAs.c_4.f, 0f, 6)
    }
}
