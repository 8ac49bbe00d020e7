/*
 * Label offsets are computed relative to the graph centre from the final radius, and the vertical
 * span of the graph and labels sets the layout height. SpiderGraphLayoutBlock then places
 * everything using the centre x and that span's top.
 */
package arena.presentation.components.statistics

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.constrainHeight
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Measures the spider graph: the first measurable is the graph, the rest are
 * labels laid out along [axes]. The radius shrinks until every label fits
 * horizontally inside the available width.
 */
class SpiderGraphMeasurePolicy(
    val labelSpacing: Float,
    val axes: List<Offset>,
) : MeasurePolicy {

    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        require(constraints.hasBoundedWidth) { "StatisticsSpiderGraph needs a bounded width" }
        val width = constraints.maxWidth
        val half = width.toFloat() / 2f
        val spacingPx = Dp(labelSpacing).toPx()
        // Each label may be at most a third of the width wide, with no limit on height.
        val labelConstraints = Constraints(maxWidth = (width.toFloat() * (1f / 3f)).roundToInt())

        val labelMeasurables = measurables.drop(1)
        val labelPlaceables: ArrayList<Placeable> =
            labelMeasurables.mapTo(ArrayList(labelMeasurables.size)) { it.measure(labelConstraints) }

        var radius = half
        labelPlaceables.forEachIndexed { index, placeable ->
            val axisX = abs(axes[index].x)
            // Nearly vertical axes don't constrain the radius horizontally
            if (!(axisX < 0.01f)) {
                // A label's far edge sits at axisX*(radius+spacing)+(1+axisX)*width/2 from the
                // centre, and this must stay within half the width. For example, half 200, axisX
                // 1, label width 60 and spacing 10 give (200-60)/1-10 = 130.
                radius = min(radius, (half - (axisX + 1f) * placeable.width / 2f) / axisX - spacingPx)
            }
        }
        // If the labels are too wide, the formula goes negative, so the graph collapses to a
        // point.
        if (radius < 0f) {
            radius = 0f
        }

        val labelOffsets: ArrayList<Offset> =
            labelPlaceables.mapIndexedTo(ArrayList(labelPlaceables.size)) { index, placeable ->
                val axis = axes[index]
                val anchor = axis * (radius + spacingPx)
                // Each label is aligned by its axis component: at x 1 its left edge touches the
                // anchor, at x -1 its right edge does, and at x 0 it is centred.
                Offset(
                    anchor.x - (1f - axis.x) * placeable.width / 2f,
                    anchor.y - (1f - axis.y) * placeable.height / 2f,
                )
            }

        // Top and bottom cover both the graph's vertices and the label boxes. The layout block
        // shifts by -top, so the highest of these lands at y 0.
        val top = min(axes.minOf { it.y } * radius, labelOffsets.minOf { it.y })
        val bottom = max(
            axes.maxOf { it.y } * radius,
            labelOffsets.indices.maxOf { labelOffsets[it].y + labelPlaceables[it].height },
        )

        val diameter = (radius * 2f).roundToInt()
        // The graph is given an exact square whose side is the rounded diameter.
        val centerPlaceable = measurables.first().measure(Constraints.fixed(diameter, diameter))

        return layout(
            width,
            constraints.constrainHeight(ceil(bottom - top).toInt()),
            placementBlock = SpiderGraphLayoutBlock(half, top, centerPlaceable, radius, labelPlaceables, labelOffsets),
        )
    }
}
