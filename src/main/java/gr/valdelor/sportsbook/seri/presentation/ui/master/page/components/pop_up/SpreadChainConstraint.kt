package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components.pop_up

import androidx.constraintlayout.compose.c0
import androidx.constraintlayout.compose.e
import androidx.constraintlayout.compose.f
import androidx.constraintlayout.compose.s
import androidx.constraintlayout.compose.u

/**
 * Same anchoring as SpreadConstraint: start and end to the parent with spacing, top below
 * helperRef with margin, width spread between anchors.
 */
class SpreadChainConstraint(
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
            this.d(s("spread"))
        }
    }
}
