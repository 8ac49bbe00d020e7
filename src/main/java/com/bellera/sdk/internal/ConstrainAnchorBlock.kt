package com.bellera.sdk.internal

import androidx.constraintlayout.compose.c0
import androidx.constraintlayout.compose.e
import androidx.constraintlayout.compose.f

internal class ConstrainAnchorBlock(
    val anchor: f,
) : (e) -> Unit {
    fun applyAnchorConstraint(model: e) {
        // Constrains the model's anchor to the given anchor with zero margin.
        c0.a(model.d, anchor.d, 0.0f, 6)
    }

    override fun invoke(model: e) = applyAnchorConstraint(model)
}
