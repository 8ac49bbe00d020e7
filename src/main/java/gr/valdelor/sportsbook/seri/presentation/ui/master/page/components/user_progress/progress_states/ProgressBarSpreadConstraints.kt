package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components.user_progress.progress_states

import androidx.constraintlayout.compose.c0
import androidx.constraintlayout.compose.e
import androidx.constraintlayout.compose.f
import androidx.constraintlayout.compose.u
import com.selrinix.ui.themeSwitch.ThemeSwitchHelpers

class ProgressBarSpreadConstraints(
    val margin: Float,
    val anchorRef: f,
) : Function1<e, Unit> {
    /**
     * Pins d to the parent and f to anchorRef, then tags the resulting ref "spread" so a chain can
     * be built on it.
     */
    override fun invoke(
        constrainAs: e
    ) {
        // Mask 6 leaves both margin and gone-margin at their defaults, so the 0.0f has no effect.
        c0.a(
            constrainAs.d,
            constrainAs.c_4.d,
            0.0f,
            6
        )
        u.a(constrainAs.e, constrainAs.c_4.e, margin, 4)
        constrainAs.d(
            ThemeSwitchHelpers.constrainAndCreateRef(
                constrainAs.f,
                anchorRef.d,
                0.0f,
                6,
                "spread"
            )
        )
    }
}
