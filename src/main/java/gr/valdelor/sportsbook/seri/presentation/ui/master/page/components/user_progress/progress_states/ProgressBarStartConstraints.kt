package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components.user_progress.progress_states

import androidx.constraintlayout.compose.c0
import androidx.constraintlayout.compose.e
import androidx.constraintlayout.compose.f
import androidx.constraintlayout.compose.u
import com.selrinix.ui.themeSwitch.ThemeSwitchHelpers

class ProgressBarStartConstraints(
    val anchorRef: f,
) : Function1<e, Unit> {

    /**
     * Starts at the parent's d anchor, aligns e with anchorRef, then closes the "spread" ref
     * towards anchorRef's d.
     */
    override fun invoke(constrainAs: e) {
        c0.a(
            constrainAs.d,
            constrainAs.c_4.d,
            0.0f,
            6
        )
        u.a(
            constrainAs.e,
            anchorRef.e,
            0.0f,
            6
        )
        constrainAs.d(ThemeSwitchHelpers.constrainAndCreateRef(constrainAs.f, anchorRef.d, 0.0f, 6, "spread"))
    }
}
