/*
 * Attaches the given measurer to a node's semantics as its design info provider.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package gr.valdelor.sportsbook.seri.presentation.ui.master.winners.components

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.designInfoProvider

internal class PrizesHeaderSemanticsLambda(
    private val measurer: Measurer2,
) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // Anything reading this property from the semantics tree receives the measurer passed in
        // at construction.
        receiver.designInfoProvider = measurer
    }

}
