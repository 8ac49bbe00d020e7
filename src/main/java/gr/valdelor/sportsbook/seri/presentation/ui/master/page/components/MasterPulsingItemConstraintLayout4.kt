/*
 * Publishes the measurer as this node's designInfoProvider semantics property, so readers of the
 * node's semantics can query it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components

import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.designInfoProvider

/**
 * Semantics block that hands the measurer to the semantics receiver.
 */
internal class MasterPulsingItemConstraintLayout4(private val measurer: Measurer2) : Function1<androidx.compose.ui.semantics.SemanticsPropertyReceiver, Unit> {
    override fun invoke(semantics: androidx.compose.ui.semantics.SemanticsPropertyReceiver) {
        // Assigns the same measurer instance that measures the layout.
        semantics.designInfoProvider = this.measurer
    }
}
