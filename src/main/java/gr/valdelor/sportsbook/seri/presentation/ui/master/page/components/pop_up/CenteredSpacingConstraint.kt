package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components.pop_up

import androidx.constraintlayout.compose.c0
import androidx.constraintlayout.compose.e
import androidx.constraintlayout.compose.u

/**
 * Centers horizontally between parent start and end, then places the top spacing below the parent
 * top.
 */
class CenteredSpacingConstraint(
    val spacing: Float
) : (e) -> Unit {
    override fun invoke(scope: e) {
        with(scope) {
            c0.a(d, c_4.d, 0f, 6)
            c0.a(f, c_4.f, 0f, 6)
            u.a(e, c_4.e, spacing, 4)
        }
    }
}
