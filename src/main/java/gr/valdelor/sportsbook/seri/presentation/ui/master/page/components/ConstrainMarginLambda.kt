package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components

import androidx.constraintlayout.compose.f

/**
 * Constraint block that offsets the component from the anchor by margin and from its parent by the
 * same margin.
 */
class ConstrainMarginLambda(
    val margin: Float,
    val anchorRef: f
) : (androidx.constraintlayout.compose.e.() -> kotlin.Unit) {
    override fun invoke(p1: androidx.constraintlayout.compose.e) {
        val component2 = p1.g
        val component11 = anchorRef.g
        // The trailing 4 marks the gone-margin argument as defaulted.
        androidx.constraintlayout.compose.u.a(component2, component11, margin, 4)
        val component22 = p1.f
        val component12 = p1.c_4.f
        androidx.constraintlayout.compose.c0.a(component22, component12, margin, 4)
    }
}
