package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components.pop_up

import androidx.constraintlayout.compose.c0
import androidx.constraintlayout.compose.e
import androidx.constraintlayout.compose.f
import androidx.constraintlayout.compose.s
import androidx.constraintlayout.compose.u

/**
 * Links start and end to the parent with spacing, places the top margin below helperRef's bottom,
 * and spreads the width across the available space.
 */
class SpreadConstraint(
    val spacing: Float,
    val margin: Float,
    val helperRef: f
) : (e) -> Unit {
    override fun invoke(scope: e) {
        with(scope) {
            c0.a(d, c_4.d, spacing, 4)
            c0.a(
                f,
                c_4.f,
                spacing,
                4
            )
            u.a(e, helperRef.g, margin, 4)
            // Spread makes the width fill the space between the start and end anchors, so long
            // text wraps inside them.
            this.d(s("spread"))
        }
    }
}
