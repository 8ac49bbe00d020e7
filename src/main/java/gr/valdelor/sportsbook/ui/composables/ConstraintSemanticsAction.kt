package gr.valdelor.sportsbook.ui.composables

import androidx.constraintlayout.compose.b0
import androidx.constraintlayout.compose.w

class ConstraintSemanticsAction(
    private val measurer: w
) : Function1<androidx.compose.ui.semantics.y, Unit> {
    /**
     * Forwards the semantics receiver together with the measurer passed in at construction.
     */
    override fun invoke(semantics: androidx.compose.ui.semantics.y) {
        b0.a(semantics, measurer)
    }
}
