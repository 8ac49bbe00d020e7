package social.ui.components.profile.highlights.spiderGraph

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.key.h
import kotlin.math.PI
import kotlin.math.min
import social.ui.components.profile.highlights.spiderGraph.model.Polygon

/**
 * This function draws a polygon shape using a [Path] on a [DrawScope].
 * The shape is defined by the [polygon] parameter, which contains the style and values of the polygon.
 * The [radius] parameter controls the size of the polygon, while [maxValue] and [center] are used to calculate the position of each point on the shape.
 * The function starts by converting the values to points on the shape and then creates a [Stroke] to draw the outline of the polygon. Finally, it fills the polygon with a solid color using the style properties.
 */
fun DrawScope.drawPolygonShape(
    drawScope: DrawScope,
    polygon: Polygon,
    radius: Float,
    maxValue: Int,
    center: Offset,
    gridCount: Int,
) {
    val values = polygon.values
    val style = polygon.style
    // totalPoints is the number of vertices; empty values makes the angle infinite and
    // polygonPoints[0] below throws.
    val totalPoints = values.size
    val angle = 2 * PI / totalPoints
    val polygonPoints =
        values.indices.map {
            // Values are capped at 100 before scaling, then scaled to radius minus one ring width.
            // Example: value 50, maxValue 100, radius 200, gridCount 5 gives 0.5 * 160 = 80.
            val rayLength =
                (min(values[it], 100).toDouble() / maxValue * (radius - radius / gridCount))
                    .toFloat()
            // Vertex 0 sits one step before straight up (-PI/2), so each later vertex advances by
            // one step clockwise in screen coordinates.
            val angleRad = -PI / 2 - angle + (angle * it)
            center.h(rayLength, angleRad)
        }
    val path =
        Path().apply {
            // lineTo also revisits point 0 from the loop, which draws a zero-length segment before
            // close().
            moveTo(polygonPoints[0].x, polygonPoints[0].y)
            polygonPoints.forEach { lineTo(it.x, it.y) }
            close()
        }

    // The border is drawn first, so the fill is painted over its inner half.
    drawScope.drawPath(
        path = path,
        color = style.borderColor,
        alpha = 1f,
        style = Stroke(width = style.borderStrokeWidth),
    )

    drawScope.drawPath(
        path = path,
        color = style.fillColor,
        alpha = style.fillColorAlpha,
        style = Fill,
    )
}
