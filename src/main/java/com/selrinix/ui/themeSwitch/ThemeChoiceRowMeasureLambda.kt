package com.selrinix.ui.themeSwitch

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.w

/**
 * Placement block handed to layout(); it places the children that the measure pass stored in
 * placeableMap, so it must run after that map is filled.
 */
class ThemeChoiceRowMeasureLambda(
    private val measurer: w,
    private val measurables: List<Measurable>,
    private val placeableMap: LinkedHashMap<Measurable, Placeable>,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        this.measurer.e(scope, this.measurables, this.placeableMap)
    }
}
