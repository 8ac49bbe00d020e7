/*
 * Requests a fresh measure by flipping the boolean that ConstraintLayoutMeasurePolicy reads and
 * marking the constraint set as dirty.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package com.selrinix.ui.settings

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

class ConstraintLayoutRemeasureLambda(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl
) : Function0<Unit> {

    override fun invoke() {
        val state = remeasureRequesterState
        // Negating gives a different value on every call, so each call is a real state change.
        state.value = !state.value
        constraintSet.knownDirty = true
    }

}
