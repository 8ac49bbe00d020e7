package com.bellera.sdk.internal

import androidx.compose.ui.semantics.y
import androidx.constraintlayout.compose.b0
import androidx.constraintlayout.compose.w
import kotlin.Unit

/**
 * Semantics block that hands the receiver and the measurer to b0.a.
 */
internal class MeasurerSemanticsApplier(private val measurer: w) :
    (y) -> Unit {
    override fun invoke(receiver: y) {
        b0.a(receiver, measurer)
    }
}
