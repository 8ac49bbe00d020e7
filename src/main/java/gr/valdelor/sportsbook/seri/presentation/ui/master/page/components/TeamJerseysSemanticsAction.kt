package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.b0

internal class TeamJerseysSemanticsAction(
    private val measurer: Measurer
) : (SemanticsPropertyReceiver) -> Unit {
    /**
     * All semantics work goes to b0.a with the shared measurer, so this stays in step with the
     * layout measurement.
     */
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        b0.a(receiver, measurer)
    }
}
