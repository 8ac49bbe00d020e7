package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components.user_progress.progress_states

import androidx.constraintlayout.compose.ConstrainScope
import kotlin.Unit

// Pins the element to the parent's top and start.
object FillParentConstraints : Function1<ConstrainScope, Unit> {
    /**
     * Sets only top and start, so the element keeps its own measured size rather than stretching
     * to fill the parent.
     */
    override fun invoke(constraintsScope: ConstrainScope) {
        with(constraintsScope) {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
        }
    }
}
