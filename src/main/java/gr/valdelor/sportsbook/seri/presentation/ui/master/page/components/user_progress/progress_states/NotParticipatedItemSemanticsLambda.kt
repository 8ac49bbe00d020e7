package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components.user_progress.progress_states

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.b0
import androidx.constraintlayout.compose.w

/**
 * Exposes the measurer's layout information to the semantics tree.
 */
class NotParticipatedItemSemanticsLambda(
    private val measurer: w
) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semanticsPropertyReceiver: SemanticsPropertyReceiver) {
        b0.a(semanticsPropertyReceiver, measurer)
    }
}
