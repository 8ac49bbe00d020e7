package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components.user_progress.progress_states

import androidx.constraintlayout.compose.c0
import androidx.constraintlayout.compose.e
import androidx.constraintlayout.compose.f
import androidx.constraintlayout.compose.u

class ProgressBarEndConstraints(
    val margin: Float,
    val anchorRef: f
) : Function1<e, Unit> {
    /**
     * Ends the bar at the parent's f anchor while hanging e off anchorRef's g with margin.
     */
    override fun invoke(constrainAs: e) {
        u.a(constrainAs.e, anchorRef.g, margin, 4)
        c0.a(
            constrainAs.f,
            constrainAs.c_4.f,
            0.0f,
            6
        )
    }
}
