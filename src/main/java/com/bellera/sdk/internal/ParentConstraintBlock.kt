package com.bellera.sdk.internal

import androidx.constraintlayout.compose.e

internal object ParentConstraintBlock : (e) -> Unit {
    /**
     * Constrains the model's anchor to its own reference.
     */
    fun constrainToParent(model: e) {
        e.a(model, model.c_4)
    }

    override fun invoke(model: e) = constrainToParent(model)
}
