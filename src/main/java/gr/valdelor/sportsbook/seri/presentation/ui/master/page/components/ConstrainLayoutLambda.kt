package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components

import androidx.constraintlayout.compose.f

/**
 * Aligns start and end with the reference and places the top 25 dp below the reference's bottom.
 */
class ConstrainLayoutLambda(
    val reference: f,
) : (androidx.constraintlayout.compose.e.() -> kotlin.Unit) {
    override fun invoke(p1: androidx.constraintlayout.compose.e) {
        val component1 = p1.d
        // The trailing 6 marks both margin arguments as defaulted, so 0 is the only offset.
        androidx.constraintlayout.compose.c0.a(component1, reference.d, 0.0f, 6)
        val component2 = p1.e
        androidx.constraintlayout.compose.u.a(component2, reference.g, 25f, 4)
        val component3 = p1.f
        androidx.constraintlayout.compose.c0.a(component3, reference.f, 0.0f, 6)
    }
}
