/*
 * Placement step of the prizes header: places each child from the placeables stored during
 * measurement.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package gr.valdelor.sportsbook.seri.presentation.ui.master.winners.components

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

internal class PrizesHeaderLayoutLambda(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placeableMap: MutableMap<Measurable, Placeable>,
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(placementScope: Placeable.PlacementScope) {
        with(measurer) {
            // Uses the measurables and map captured at construction, so placement reads exactly
            // what that measure pass stored.
            placementScope.performLayout(measurables, placeableMap)
        }
    }

}
