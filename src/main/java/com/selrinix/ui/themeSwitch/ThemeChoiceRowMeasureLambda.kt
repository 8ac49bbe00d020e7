/*
 * Placement block that ThemeChoiceRowMeasurePolicy returns: it lets the measurer lay out the
 * children from the measurables and the placeable map filled during that same measure pass.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package com.selrinix.ui.themeSwitch

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

class ThemeChoiceRowMeasureLambda(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placeableMap: LinkedHashMap<Measurable, Placeable>,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        // with(measurer) is required because performLayout is called as an extension on
        // PlacementScope that is reachable only through the measurer.
        with(this.measurer) { scope.performLayout(this@ThemeChoiceRowMeasureLambda.measurables, this@ThemeChoiceRowMeasureLambda.placeableMap) }
    }
}
