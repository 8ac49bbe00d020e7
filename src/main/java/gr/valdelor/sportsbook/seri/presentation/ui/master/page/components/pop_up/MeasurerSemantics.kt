package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components.pop_up

import androidx.compose.ui.semantics.y
import androidx.constraintlayout.compose.b0
import androidx.constraintlayout.compose.w

/**
 * Attaches the measurer to the semantics of the layout node via b0.a.
 */
class MeasurerSemantics(private val measurer: w) : (y) -> Unit {
    override fun invoke(semantics: y) {
        b0.a(semantics, measurer)
    }
}
