package com.bellera.sdk.internal

import androidx.constraintlayout.compose.ConstrainScope

internal object ParentConstraintCopyBlock : (ConstrainScope) -> Unit {
    /**
     * Same constraint as ParentConstraintBlock, kept as a separate instance.
     */
    fun constrainToParent(model: ConstrainScope) {
        ConstrainScope.a(model, model.c_4)
    }

    override fun invoke(model: ConstrainScope) = constrainToParent(model)
}
