/*
 * Pins an element to the parent's start and aligns its top with anchorRef's top. Its width comes
 * from the same helper call used by ProgressBarSpreadConstraints.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components.user_progress.progress_states

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.selrinix.ui.themeSwitch.ThemeSwitchHelpers

class ProgressBarStartConstraints(
    val anchorRef: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {

    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(constrainAs.parent.start)
        // No margin is given, so the element's top sits exactly level with anchorRef's top.
        constrainAs.top.linkTo(anchorRef.top)
        constrainAs.width = ThemeSwitchHelpers.constrainAndCreateRef(constrainAs.end, anchorRef.start, 0.0f, 6, "spread")
    }
}
