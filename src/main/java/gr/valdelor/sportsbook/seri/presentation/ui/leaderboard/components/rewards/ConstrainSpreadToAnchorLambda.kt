/*
 * Constraint block that stacks an element under the given reference, anchors its start to the
 * parent's start, and takes its width from ThemeSwitchHelpers.linkToWithDimension.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.components.rewards

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.selrinix.ui.themeSwitch.ThemeSwitchHelpers

class ConstrainSpreadToAnchorLambda(
    private val start: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            // The qualified this selects the field, because inside with(scope) a bare start is the
            // scope's own start anchor.
            top.linkTo(this@ConstrainSpreadToAnchorLambda.start.bottom)
            start.linkTo(parent.start)
            width = ThemeSwitchHelpers.linkToWithDimension(end, parent.end, 0.0F, 6, "spread")
        }
    }
}
