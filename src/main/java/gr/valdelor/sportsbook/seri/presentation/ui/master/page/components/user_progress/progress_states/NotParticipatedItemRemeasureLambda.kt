/*
 * Requests a remeasure in two ways: it flips a Boolean state, which invalidates anything that read
 * it, and it marks the constraint set as knownDirty.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components.user_progress.progress_states

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

internal class NotParticipatedItemRemeasureLambda(
    private val remeasureRequesterState: MutableState<Boolean?>,
    private val constraintSet: ConstraintSetForInlineDsl
) : Function0<Unit> {
    override fun invoke() {
        // The !! requires the state to hold true or false; a null value throws here.
        remeasureRequesterState.value = !remeasureRequesterState.value!!
        constraintSet.knownDirty = true
    }
}
