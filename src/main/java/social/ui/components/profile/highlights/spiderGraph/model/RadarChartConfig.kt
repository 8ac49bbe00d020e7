/*
 * Bundles a chart's center offset with untyped lists of polygon and label points.
 */
package social.ui.components.profile.highlights.spiderGraph.model

import androidx.compose.ui.geometry.Offset

data class RadarChartConfig(
    val center: Offset,
    val polygonPoints: ArrayList<Any>,
    val labelsPoints: ArrayList<Any>
)
