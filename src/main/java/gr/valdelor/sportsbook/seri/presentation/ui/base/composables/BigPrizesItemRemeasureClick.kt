/*
 * Forces the constraint layout to measure again. Flipping the boolean changes a state the measure
 * policy reads, and knownDirty is set on the constraint set at the same time.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package gr.valdelor.sportsbook.seri.presentation.ui.base.composables

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

internal class BigPrizesItemRemeasureClick(
    val remeasureRequesterState: MutableState<Boolean>,
    val constraintSet: ConstraintSetForInlineDsl
) : Function0<Unit> {

    override fun invoke() {
        // Negating the value means each call writes a value that differs from the current one.
        remeasureRequesterState.value = !remeasureRequesterState.value
        constraintSet.knownDirty = true
    }
}
