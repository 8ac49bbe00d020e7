package com.bellera.sdk.internal

import androidx.constraintlayout.compose.e

internal object ParentConstraintCopyBlock : (e) -> Unit {
    /**
     * Same constraint as ParentConstraintBlock, kept as a separate instance.
     */
    fun constrainToParent(model: e) {
        e.a(model, model.c_4)
    }

    override fun invoke(model: e) = constrainToParent(model)
}
