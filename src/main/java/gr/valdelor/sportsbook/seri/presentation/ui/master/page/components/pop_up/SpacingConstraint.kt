package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components.pop_up

import androidx.constraintlayout.compose.c0
import androidx.constraintlayout.compose.e
import androidx.constraintlayout.compose.u

/**
 * Pins the element to the top and end of the parent, both inset by spacing.
 */
class SpacingConstraint(val spacing: Float) : (e) -> Unit {
    override fun invoke(scope: e) {
        with(scope) {
            c0.a(f, c_4.f, spacing, 4)
            u.a(e, c_4.e, spacing, 4)
        }
    }
}
