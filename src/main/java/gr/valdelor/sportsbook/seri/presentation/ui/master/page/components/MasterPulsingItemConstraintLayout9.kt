package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components

import androidx.constraintlayout.compose.w

/**
 * Semantics block that hands the measurer to the semantics receiver.
 */
class MasterPulsingItemConstraintLayout9(private val measurer: w) : Function1<androidx.compose.ui.semantics.y, Unit> {
    override fun invoke(semantics: androidx.compose.ui.semantics.y) {
        // Exposes the measurer through semantics.
        androidx.constraintlayout.compose.b0.a(semantics, this.measurer)
    }
}
