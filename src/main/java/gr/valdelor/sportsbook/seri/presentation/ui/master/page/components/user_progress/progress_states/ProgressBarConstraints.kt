package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components.user_progress.progress_states

import androidx.constraintlayout.compose.c0
import androidx.constraintlayout.compose.e
import androidx.constraintlayout.compose.f
import androidx.constraintlayout.compose.u

// Constraint block for constrainAs; the trailing 4 and 6 are default-argument masks of the link calls.
class ProgressBarConstraints(
    val margin: Float,
    val anchorRef: f,
    val centerRef: f
) : Function1<e, Unit> {

    /**
     * Links this item's f anchor to anchorRef's d anchor with margin; mask 4 keeps the default
     * gone-margin, while the explicit margin is used.
     */
    override fun invoke(constrainAs: e) {
        c0.a(constrainAs.f, anchorRef.d, margin, 4)
        // Offsets e from the parent's e by margin; only the vertical centre link at line 19
        // carries zero margin.
        u.a(constrainAs.e, constrainAs.c_4.e, margin, 4)
        u.a(
            constrainAs.g,
            centerRef.g,
            0.0f,
            6
        )
    }
}
