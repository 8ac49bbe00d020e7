package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.b0
import androidx.constraintlayout.compose.w

class EventHeaderItemConstraintLayoutSemantics(private val measurer: w) :
    Function1<SemanticsPropertyReceiver, Unit> {
    /**
     * Exposes the measurer's layout information to the semantics tree.
     */
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        b0.a(receiver, measurer)
    }
}
