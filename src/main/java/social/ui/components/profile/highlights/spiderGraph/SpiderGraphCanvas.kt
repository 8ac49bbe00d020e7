package social.ui.components.profile.highlights.spiderGraph

import BranoLio.ui.models.MiscHelpers.concatIntString
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.input.key.h
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import kotlin.math.PI
import social.profile.presentation.models.highlights.userStatistics.spiderGraph.SpiderGraphStatisticsItem
import social.ui.components.profile.highlights.spiderGraph.model.PolygonStyle
import social.ui.components.profile.highlights.spiderGraph.model.Polygon
import social.ui.components.profile.highlights.spiderGraph.model.RadarChartConfig

/**
 * A draw function that actually draws the Spider graph.
 * It is used as a lambda in [androidx.compose.foundation.Canvas].
 *
 * @param labels List of labels to be displayed on the graph.
 * @param labelsStyle Style of the labels.
 * @param textMeasurer Used to measure text to be displayed on the graph.
 * @param rings Number of rings in the graph.
 * @param maxValue Maximum value of the graph.
 * @param outerRadarStyle Style of the outer radar.
 * @param secondRadarStyle Style of the second radar.
 * @param valueRadarStyle Style of the value radar.
 * @param values List of values to be displayed on the graph.
 * @param valueStyle Style of the values.
 * @param statistics List of [SpiderGraphStatisticsItem] to be displayed on the graph.
 * @param statisticsLabels List of labels to be displayed on the graph.
 */
class SpiderGraphCanvas(
    val labels: ArrayList<String>,
    val labelsStyle: TextStyle,
    val textMeasurer: TextMeasurer,
    val rings: Int,
    val maxValue: Int,
    val outerRadarStyle: PolygonStyle,
    val secondRadarStyle: PolygonStyle,
    val valueRadarStyle: PolygonStyle,
    val values: ArrayList<Int>,
    val valueStyle: TextStyle,
    val statistics: List<SpiderGraphStatisticsItem>,
    val statisticsLabels: ArrayList<String>,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        // The longest label's half width is reserved on every side so labels placed on the radius
        // stay inside the canvas.
        val longestLabel = labels.maxByOrNull { it.length } ?: ""
        val labelOffset =
            scope.run {
                textMeasurer.measure(AnnotatedString(longestLabel), labelsStyle).size
                    .width
                    .toDp()
                    .toPx() / 2
            }

        // intervalRadius and radius currently hold the same value; labels are placed at radius and
        // the rings are scaled from intervalRadius.
        val intervalRadius = scope.size.minDimension / 2 - labelOffset
        val radius = scope.size.minDimension / 2 - labelOffset
        val edgesCount = labels.size
        val radarChartConfig = createRadarChart(scope, intervalRadius, radius, edgesCount, rings)
        // Draw the outer shape of the radar chart
        val zero = Offset(scope.size.width / 2, scope.size.height / 2)
        // maxValues has one entry per statistic because rings is passed statistics.size, so the
        // grid polygons match the value polygon's vertex count.
        val maxValues = ArrayList<Int>(rings)
        repeat(rings) { maxValues.add(maxValue) }

        scope.drawPolygonShape(scope, Polygon(outerRadarStyle, maxValues), intervalRadius, maxValue, zero, rings)
        // Draw the inner rings of the radar chart
        for (i in 1..5) {
            scope.drawPolygonShape(scope, Polygon(secondRadarStyle, maxValues), (1f - i * (1f / 5)) * intervalRadius, maxValue, zero, rings)
        }
        // Draw the shape of the values
        scope.drawPolygonShape(
            scope,
            Polygon(valueRadarStyle, values),
            intervalRadius,
            maxValue,
            Offset(scope.size.width / 2, scope.size.height / 2),
            rings,
        )

        // linePoints is built but not drawn here.
        val linePoints = ArrayList<Offset>(radarChartConfig.polygonPoints)
        linePoints.add(0, Offset(scope.center.x, scope.center.y)) // adding the center of the radius
        linePoints.removeAt(linePoints.size - 1) // removing the last point

        // Measuring two lines of "M" gives a height for both label rows, so the title sits above
        // the point and the value below it.
        val textHeight = textMeasurer.measure(AnnotatedString("M\nM")).size.height

        for (i in radarChartConfig.labelsPoints.indices) {
            // statisticsLabels, statistics and labelsPoints are indexed together and must have the
            // same size, or this throws.
            val label = statisticsLabels[i]
            val textX = radarChartConfig.labelsPoints[i].x - (textMeasurer.measure(AnnotatedString(label), labelsStyle).size.width / 2)
            val textY = radarChartConfig.labelsPoints[i].y - textHeight / 2
            scope.drawText(textMeasurer, label, Offset(textX, textY), labelsStyle)

            // The value text uses the same maxValue as the scale, for example "75/100" for value
            // 75.
            val valueLabel: String = concatIntString(statistics[i].value, maxValue, "/")
            val matchedTextX = radarChartConfig.labelsPoints[i].x - (textMeasurer.measure(AnnotatedString(valueLabel), valueStyle).size.width / 2)
            val matchedTextY =
                radarChartConfig.labelsPoints[i].y
            scope.drawText(textMeasurer, valueLabel, Offset(matchedTextX, matchedTextY), valueStyle)
        }
    }
}

/**
 * Computes the label point of every edge and the ring points of the first edge.
 */
private fun createRadarChart(
    scope: DrawScope,
    intervalRadius: Float,
    radius: Float,
    edgesCount: Int,
    rings: Int,
): RadarChartConfig {
    val polygonPoints = ArrayList<Offset>()
    val labelsPoints = ArrayList<Offset>()
    val center = Offset(scope.size.width / 2, scope.size.height / 2)
    // edgesCount must be positive; zero produces no points at all.
    val angle = 2 * PI / edgesCount
    for (i in 0 until edgesCount) {
        val angleRad = -PI / 2 - angle + i * angle
        // Only the first edge collects ring points, giving one point per ring along that axis,
        // from ringStep out to intervalRadius.
        val ringStep = intervalRadius / rings
        labelsPoints.add(center.h(radius, angleRad))
        for (ring in 1..rings) {
            val point = center.h(ring * ringStep, angleRad)
            if (i == 0) {
                polygonPoints.add(point)
            }
        }
    }
    return RadarChartConfig(center, polygonPoints, labelsPoints)
}
