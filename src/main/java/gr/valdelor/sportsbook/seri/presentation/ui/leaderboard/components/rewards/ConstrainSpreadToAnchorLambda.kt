package gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.components.rewards

import androidx.constraintlayout.compose.c0
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.u
import com.selrinix.ui.themeSwitch.ThemeSwitchHelpers

/**
 * Links to the start reference and the parent, then sets a spread dimension so the element fills
 * the space between the links.
 */
class ConstrainSpreadToAnchorLambda(
    private val start: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            u.a(e, start.g, 0.0F, 6)
            c0.a(d, parent.d, 0.0F, 6)
            // Sets a spread dimension from the link so the width fills the space between the
            // anchors.
            d(ThemeSwitchHelpers.linkToWithDimension(f, parent.f, 0.0F, 6, "spread"))
        }
    }
}
