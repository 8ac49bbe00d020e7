@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.bellera.sdk.internal

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.designInfoProvider
import kotlin.Unit

/**
 * Semantics block that sets the measurer as the receiver's design info provider.
 */
internal class MeasurerSemanticsApplier(private val measurer: Measurer2) :
    (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.designInfoProvider = measurer
    }
}
