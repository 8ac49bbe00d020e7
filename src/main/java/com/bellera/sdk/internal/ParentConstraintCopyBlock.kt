/*
 * A constraint block that centers the constrained element within its parent, with the same body as
 * ParentConstraintBlock.
 */
package com.bellera.sdk.internal

import androidx.constraintlayout.compose.ConstrainScope

internal object ParentConstraintCopyBlock : (ConstrainScope) -> Unit {
    fun constrainToParent(model: ConstrainScope) {
        model.centerTo(model.parent)
    }

    override fun invoke(model: ConstrainScope) = constrainToParent(model)
}
