/*
 * Constraint block that stretches an element vertically from the top of first to the bottom of
 * second, starts it at the parent's start, and makes its height fill the span between those two
 * links.
 */
package gr.valdelor.sportsbook.ui.composables.lineups

import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.selrinix.ui.themeSwitch.ThemeSwitchHelpers

internal class ChainSpreadConstraints(
    private val first: ConstrainedLayoutReference,
    private val second: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(e: ConstrainScope) {
        e.top.linkTo(first.top)
        e.bottom.linkTo(second.bottom)
        e.start.linkTo(e.parent.start)
        e.width = ThemeSwitchHelpers.constrainAndCreateRef(e.end, e.parent.end, 0.0f, 6, "spread")
        e.height = Dimension.fillToConstraints
    }
}
