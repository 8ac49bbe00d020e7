package gr.valdelor.sportsbook.seri.presentation.ui.base.composables

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

class BigPrizesItemSemanticsBlock(
    val measurer: Measurer
) : Function1<SemanticsPropertyReceiver, Unit> {

    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // Publishes the measurer as design info for consumers of this node's semantics.
        semantics.designInfoProvider = measurer
    }
}
