package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components

import androidx.compose.runtime.l1
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

/**
 * Toggles the remeasure request state and marks the constraint set dirty.
 */
class MasterPulsingItemConstraintLayout3(private val remeasureRequesterState: l1<Boolean>, private val constraintSet: ConstraintSetForInlineDsl) : Function0<Unit> {
    override fun invoke() {
        // Flipping the value always changes it, so observers see a new state even when it is
        // requested twice in a row.
        remeasureRequesterState.value = !remeasureRequesterState.value
        // Marks the constraint set dirty so the next measure recomputes it.
        constraintSet.d = true
    }
}
