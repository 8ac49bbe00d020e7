package gr.valdelor.sportsbook.ui.composables.lineups

import androidx.constraintlayout.compose.c0
import androidx.constraintlayout.compose.e
import androidx.constraintlayout.compose.f
import androidx.constraintlayout.compose.s
import androidx.constraintlayout.compose.u
import com.selrinix.ui.themeSwitch.ThemeSwitchHelpers

/**
 * Spans between the two references and ties the vertical edges to the parent.
 */
internal class ChainSpreadConstraints(
    private val first: f,
    private val second: f,
) : (e) -> Unit {
    override fun invoke(e: e) {
        // Start and end are linked to the neighbours with zero margin.
        u.a(e.e, first.e, 0.0f, 6)
        u.a(e.g, second.g, 0.0f, 6)
        c0.a(e.d, e.c_4.d, 0.0f, 6)
        // Creates a reference tagged "spread", then applies the dimension of that name.
        e.d(ThemeSwitchHelpers.constrainAndCreateRef(e.f, e.c_4.f, 0.0f, 6, "spread"))
        e.c(s("spread"))
    }
}
