/*
 * Flips a shared boolean visibility state and marks the constraint set dirty so it is
 * re-evaluated; implementing () -> Unit lets an instance serve directly as a callback.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.bellera.sdk.internal

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

internal class ToggleStateAction(
    private val visibleState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl
) : () -> Unit {
    fun toggle() {
        visibleState.value = !visibleState.value
        constraintSet.knownDirty = true
    }

    override fun invoke() {
        toggle()
    }
}
