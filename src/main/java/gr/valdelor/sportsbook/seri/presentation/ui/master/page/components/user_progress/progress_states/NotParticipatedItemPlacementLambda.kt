package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components.user_progress.progress_states

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.w

/**
 * Places the children measured by the policy; it reads the same map the measure pass filled, so
 * both must share one instance.
 */
class NotParticipatedItemPlacementLambda(
    private val measurer: w,
    private val measurables: List<Measurable>,
    private val placeableMap: LinkedHashMap<Measurable, Placeable>
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(layoutScope: Placeable.PlacementScope) {
        measurer.e(layoutScope, measurables, placeableMap)
    }
}
