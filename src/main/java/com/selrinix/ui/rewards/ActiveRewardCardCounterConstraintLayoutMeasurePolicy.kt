package com.selrinix.ui.rewards

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.l0
import androidx.compose.ui.layout.m0
import androidx.compose.ui.layout.n0
import androidx.compose.ui.layout.r1
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.w

/**
 * Measure policy for the counter's constraint layout; it reads both states during measurement so
 * that a change to either triggers a new measure pass.
 */
class ActiveRewardCardCounterConstraintLayoutMeasurePolicy(
    val remeasureRequesterState: MutableState<Any>,
    val measurer: w,
    val constraintSet: ConstraintSetForInlineDsl,
    val contentChangeState: MutableState<Any>,
) : MeasurePolicy {
    override fun n0.measure_3p2s80s(
        measurables: List<l0>,
        constraints: Long,
    ): m0 {
        val placeableMap = mutableMapOf<l0, r1>()
        // The value is discarded; the read alone subscribes this measurement to remeasure
        // requests.
        remeasureRequesterState.value
        val layoutSize = measurer.f(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            placeableMap,
            257,
        )
        // Read only to subscribe measurement to content changes, as above.
        contentChangeState.value
        // The measured size packs the width in the high and the height in the low 32 bits
        return n0.H1(
            this,
            (layoutSize shr 32).toInt(),
            (layoutSize and 0xffffffffL).toInt(),
        ) { placementScope ->
            measurer.e(placementScope as r1.a_2, measurables, placeableMap)
        }
    }
}
