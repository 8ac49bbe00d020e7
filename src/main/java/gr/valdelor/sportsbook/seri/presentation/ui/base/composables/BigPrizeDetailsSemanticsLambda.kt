package gr.valdelor.sportsbook.seri.presentation.ui.base.composables

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.b0
import androidx.constraintlayout.compose.w
import kotlin.Unit

/**
 * Passes the measurer to b0.a so semantics are produced from the same measurer that lays out the
 * children.
 */
class BigPrizeDetailsSemanticsLambda(
    private val measurer: w
) : Function1<SemanticsPropertyReceiver, Unit> {

    override fun invoke(receiver: SemanticsPropertyReceiver) {
        b0.a(receiver, measurer)
    }
}
