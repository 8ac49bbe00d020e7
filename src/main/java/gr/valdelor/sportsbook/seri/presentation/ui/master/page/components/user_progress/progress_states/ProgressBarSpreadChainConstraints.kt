package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components.user_progress.progress_states

import androidx.constraintlayout.compose.c0
import androidx.constraintlayout.compose.e
import androidx.constraintlayout.compose.f
import androidx.constraintlayout.compose.s
import androidx.constraintlayout.compose.u

class ProgressBarSpreadChainConstraints(
    val margin: Float,
    val anchorRef: f,
) : Function1<e, Unit> {
    /**
     * Spans the item between the parent's d and f anchors, then spreads it on the "spread" chain
     * style.
     */
    override fun invoke(
        constrainAs: e
    ) {
        c0.a(
            constrainAs.d,
            constrainAs.c_4.d,
            0.0f,
            6
        )
        c0.a(
            constrainAs.f,
            constrainAs.c_4.f,
            0.0f,
            6
        )
        // Places e relative to anchorRef's g anchor, spaced by margin.
        u.a(constrainAs.e, anchorRef.g, margin, 4)
        constrainAs.d(s("spread"))
    }
}
