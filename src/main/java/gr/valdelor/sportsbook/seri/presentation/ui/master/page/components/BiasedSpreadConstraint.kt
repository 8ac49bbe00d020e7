/*
 * Links the scope's e and f to the parent's e and f, the latter offset by margin, then passes d,
 * anchor's f, bias, 4 and "spread" to ThemeSwitchHelpers.constrainAndCreateRef and feeds the
 * result to d.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.selrinix.ui.themeSwitch.ThemeSwitchHelpers

class BiasedSpreadConstraint(
    private val margin: Float,
    private val bias: Float,
    private val anchor: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.e.a(constrainAs.parent.e, 0F)
        constrainAs.f.a(constrainAs.parent.f, margin)
        constrainAs.d(ThemeSwitchHelpers.constrainAndCreateRef(constrainAs.d, anchor.f, bias, 4, "spread"))
    }
}
