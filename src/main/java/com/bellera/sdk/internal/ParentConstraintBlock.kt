/*
 * A shared constraint block that centers the constrained element on its parent, both horizontally
 * and vertically.
 */
package com.bellera.sdk.internal

import androidx.constraintlayout.compose.ConstrainScope

internal object ParentConstraintBlock : (ConstrainScope) -> Unit {
    fun constrainToParent(model: ConstrainScope) {
        model.centerTo(model.parent)
    }

    override fun invoke(model: ConstrainScope) = constrainToParent(model)
}
