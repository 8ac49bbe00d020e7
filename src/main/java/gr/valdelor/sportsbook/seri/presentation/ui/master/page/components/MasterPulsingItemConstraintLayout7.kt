package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components

import androidx.compose.runtime.l1
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.LayoutDirection
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.w

/**
 * Measure policy of one of the ConstraintLayouts in MasterPulsingItem.
 */
class MasterPulsingItemConstraintLayout7(val contentTracker: l1<Unit>, val measurer: w, val constraintSet: ConstraintSetForInlineDsl, val remeasureRequesterState: l1<Boolean>) : MeasurePolicy {
    override fun `measure-3p2s80s`(measureScope: MeasureScope, measurables: List<Measurable>, constraints: Long): MeasureResult {
        val placeableMap = kotlin.collections.LinkedHashMap<Any?, Any?>()
        // Reading the tracker subscribes this measure pass to content recomposition.
        contentTracker.value // track recompositions
        val layoutDirection: LayoutDirection = measureScope.layoutDirection
        // Result packs width in the high 32 bits and height in the low 32, e.g.
        // 0x0000_0064_0000_0032 is 100 by 50.
        val layoutSize = measurer.f(constraints, layoutDirection, constraintSet, measurables, placeableMap, 257)
        // Reading this state lets a toggle from the remeasure requester force a new measure pass.
        remeasureRequesterState.value // read state
        return MeasureScope.H1(measureScope, (layoutSize shr 32).toInt(), (layoutSize and 0xffffffffL).toInt(), MasterPulsingItemConstraintLayout7Measure(measurer, measurables, placeableMap))
    }
}
