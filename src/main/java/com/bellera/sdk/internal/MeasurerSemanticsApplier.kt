@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.bellera.sdk.internal

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.b0
import androidx.constraintlayout.compose.Measurer2
import kotlin.Unit

/**
 * Semantics block that hands the receiver and the measurer to b0.a.
 */
internal class MeasurerSemanticsApplier(private val measurer: Measurer2) :
    (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        b0.a(receiver, measurer)
    }
}
