/*
 * Requests a remeasure by flipping the boolean that ConstraintLayoutMeasurePolicy reads, which
 * invalidates its layout, and flags the constraint set as dirty.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package gr.valdelor.sportsbook.ui.composables

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

internal class RemeasureRequestAction(
    private val remeasureRequest: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl
) : Function0<Unit> {
    override fun invoke() {
        // Toggling makes every call write a value different from the current one.
        remeasureRequest.value = remeasureRequest.value.not()
        constraintSet.knownDirty = true
    }
}
