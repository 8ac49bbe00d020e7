/*
 * Pins an element to the parent's start and margin dp below the parent's top. Its width comes from
 * ThemeSwitchHelpers.constrainAndCreateRef.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components.user_progress.progress_states

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.selrinix.ui.themeSwitch.ThemeSwitchHelpers

class ProgressBarSpreadConstraints(
    val margin: Float,
    val anchorRef: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(
        constrainAs: ConstrainScope
    ) {
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.top.linkTo(constrainAs.parent.top, margin.dp)
        // The end is not linked directly here. The helper gets this element's end, anchorRef's
        // start, 0.0f, 6 and "spread", and its result becomes the width.
        constrainAs.width = (
            ThemeSwitchHelpers.constrainAndCreateRef(constrainAs.end, anchorRef.start, 0.0f, 6, "spread")
        )
    }
}
