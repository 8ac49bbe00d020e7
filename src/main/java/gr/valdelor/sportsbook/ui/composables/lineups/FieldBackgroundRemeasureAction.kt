/*
 * Requests a fresh measure of the field background: flipping remeasureState changes its value on
 * every call, the measure policy reads that value, and the constraint set is flagged dirty.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package gr.valdelor.sportsbook.ui.composables.lineups

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

internal class FieldBackgroundRemeasureAction(
    private val remeasureState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl,
) : () -> Unit {
    override fun invoke() {
        remeasureState.value = !remeasureState.value
        constraintSet.knownDirty = true
    }
}
