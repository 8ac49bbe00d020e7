package arena.presentation.components.statistics

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.Placeable
import kotlin.math.roundToInt

/**
 * Places the spider graph itself around the centre and every label at its
 * precomputed offset relative to that centre.
 */
class SpiderGraphLayoutBlock(
    val offsetX: Float,
    val offsetY: Float,
    val centerPlaceable: Placeable,
    val radius: Float,
    val labelPlaceables: ArrayList<Placeable>,
    val labelOffsets: ArrayList<Offset>,
) : (Placeable.PlacementScope) -> Unit {

    override fun invoke(placementScope: Placeable.PlacementScope) {
        with(placementScope) {
            // The y offset is negated because the measure policy passes top, which is usually
            // negative. Subtracting it moves the graph's top edge to y 0.
            val origin = Offset(offsetX, -offsetY)
            // The graph is placed so that its square of side 2 * radius is centred on origin.
            centerPlaceable.place((origin.x - radius).roundToInt(), (origin.y - radius).roundToInt())
            labelPlaceables.forEachIndexed { index, placeable ->
                val position = origin + labelOffsets[index]
                // place keeps the x position unmirrored in every layout direction, like the graph.
                placeable.place(position.x.roundToInt(), position.y.roundToInt(), 0f)
            }
        }
    }
}
