package com.selrinix.ui.settings

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.w

class ConstraintLayoutPlaceLambda(
    private val measurer: w,
    private val measurables: List<Measurable>,
    private val placeableMap: MutableMap<Measurable, Placeable>,
) : Function1<Placeable.PlacementScope, Unit> {

    /**
     * Placement reuses the placeables the measure pass stored in placeableMap, so it must run
     * after measure for the same measurables.
     */
    override fun invoke(scope: Placeable.PlacementScope) {
        measurer.e(scope, measurables, placeableMap)
    }

}
