package gr.valdelor.sportsbook.seri.presentation.ui.base.composables

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.l0
import androidx.compose.ui.layout.m0
import androidx.compose.ui.layout.n0
import androidx.compose.ui.layout.r1
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

public class GuestViewItemMeasurePolicy(
    private val remeasureRequesterState: MutableState<*>,
    private val measurer: androidx.constraintlayout.compose.w,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val contentTracker: MutableState<*>,
) : MeasurePolicy {
    /**
     * A fresh map is built on every pass, so placement only sees placeables from this pass.
     */
    override fun n0.measure(measurables: List<l0>, constraints: Constraints): m0 {
        val placeableMap = LinkedHashMap<l0, r1>()
        // Reads the state only so this measurement is subscribed to it; toggling it forces a new
        // pass.
        remeasureRequesterState.value
        val size = measurer.f(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            placeableMap,
            257
        )
        // Read after measuring so a content recomposition also invalidates this measurement.
        contentTracker.value
        // The measured size packs the width into the high 32 bits and the height into the low 32 bits.
        return n0.H1(
            this,
            (size shr 32).toInt(),
            (size and 0xFFFFFFFFL).toInt(),
            GuestViewItemLayoutBlock(measurer, measurables, placeableMap)
        )
    }
}
