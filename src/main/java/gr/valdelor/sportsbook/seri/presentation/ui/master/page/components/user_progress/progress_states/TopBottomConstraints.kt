package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components.user_progress.progress_states

import androidx.constraintlayout.compose.ConstrainScope
import kotlin.Unit

// Pins the element to the parent's top and end.
object TopBottomConstraints : Function1<ConstrainScope, Unit> {
    /**
     * Despite its name this sets top and end only, placing the element in the parent's top-end
     * corner at its own size.
     */
    override fun invoke(constraintsScope: ConstrainScope) {
        with(constraintsScope) {
            end.linkTo(parent.end)
            top.linkTo(parent.top)
        }
    }
}
