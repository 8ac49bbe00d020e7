/*
 * Places the children in the layout phase by handing the measurer the measurables and the
 * placeable map that the matching measure pass filled.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package gr.valdelor.sportsbook.seri.presentation.ui.base.composables

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable

internal class GuestViewItemLayoutBlock(
    private val measurer: androidx.constraintlayout.compose.Measurer2,
    private val measurables: List<Measurable>,
    placeableMap: LinkedHashMap<Measurable, Placeable>,
) : (Any?) -> Unit {
    private val placeableMap: MutableMap<Measurable, Placeable> = placeableMap

    override fun invoke(scope: Any?) {
        // The cast throws if this block receives anything other than a PlacementScope.
        val placementScope = scope as Placeable.PlacementScope
        with(measurer) { placementScope.performLayout(measurables, placeableMap) }
    }
}
