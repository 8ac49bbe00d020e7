package gr.valdelor.sportsbook.seri.presentation.ui.base.composables

import androidx.compose.ui.layout.l0
import androidx.compose.ui.layout.r1

/**
 * Placement step handed back from measuring: places each measurable using the placeables recorded
 * for it during measurement.
 */
public class GuestViewItemLayoutBlock(
    private val measurer: androidx.constraintlayout.compose.w,
    private val measurables: List<l0>,
    placeableMap: LinkedHashMap<l0, r1>,
) : (Any?) -> Unit {
    private val placeableMap: Map<l0, r1> = placeableMap

    override fun invoke(scope: Any?) {
        val placementScope = scope as r1.a_2
        measurer.e(placementScope, measurables, placeableMap)
    }
}
