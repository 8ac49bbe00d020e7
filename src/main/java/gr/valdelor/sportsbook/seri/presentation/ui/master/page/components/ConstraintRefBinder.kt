package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.c0
import androidx.constraintlayout.compose.u
import com.selrinix.ui.themeSwitch.ThemeSwitchHelpers

/**
 * Constrain block that links the item to its parent and to [ref].
 */
class ConstraintRefBinder(val ref: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    /**
     * The 8f margin applies only to the link against ref; both links to the parent use zero
     * margin.
     */
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            u.a(e, c.e, 0.0f, 6)
            c0.a(d, ref.f, 8f, 4)
            d(ThemeSwitchHelpers.constrainAndCreateRef(f, c.f, 0.0f, 6, "spread"))
        }
    }
}
