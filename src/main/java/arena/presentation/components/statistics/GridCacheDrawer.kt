/*
 * Builds a radar-style grid from a set of direction points and hands it, together with the
 * palettes and animation state, to a GridOverlayDrawer that draws it. The grid is four concentric
 * polygons plus spokes in one path, built once per cache pass, and the per-frame drawing reuses
 * it.
 */
package arena.presentation.components.statistics

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Stroke
import arena.presentation.models.PlayerPalette

class GridCacheDrawer(
    val model: BarAnimationState,
    val strokeWidth: Float,
    val fillColor: Color,
    val firstModel: PlayerPalette,
    val secondModel: PlayerPalette
) : (CacheDrawScope) -> DrawResult {

    override fun invoke(scope: CacheDrawScope): DrawResult {
        val local = model
        // The points act as offsets that reach the outer edge when multiplied by radius, so each
        // ring and spoke below is a scaled copy of them.
        val gridPoints = circlePoints(local.count)
        val center = renlaFen.presentation.center(scope.size)
        // Half the smaller side keeps the grid inside the canvas; a 200 by 300 canvas gives radius
        // 100.
        val radius = scope.size.minDimension / 2.0f
        // The widths are multiplied by density to turn density-independent values into pixels.
        val strokeWidthPx = scope.density * strokeWidth
        val stroke = Stroke(width = strokeWidthPx)
        val shapeStrokeWidthPx = scope.density * PolygonStrokeWidth
        val shapeStroke = Stroke(width = shapeStrokeWidthPx, join = StrokeJoin.Round)
        val gridPath = Path()
        // Four concentric rings through the scaled points
        for (ring in 1 until 5) {
            gridPoints.forEachIndexed { index, point ->
                val vertex = center + point * (ring * radius / 4)
                // moveTo on the first vertex starts a new subpath for each ring, so rings are not
                // joined to one another.
                if (index == 0) {
                    gridPath.moveTo(vertex.x, vertex.y)
                } else {
                    gridPath.lineTo(vertex.x, vertex.y)
                }
            }
            gridPath.close()
        }
        // Spokes from the centre to each outer point
        for (point in gridPoints) {
            gridPath.moveTo(center.x, center.y)
            val end = center + point * radius
            gridPath.lineTo(end.x, end.y)
        }
        // This path starts empty and is passed along for the player shapes to fill at draw time.
        val shapePath = Path()
        // Draw-with-cache runs this builder again only when the size or the state it reads
        // changes; the returned draw block reuses the built paths on every frame.
        return scope.onDrawBehind(
            GridOverlayDrawer(
                path = gridPath,
                fillColor = fillColor,
                stroke = stroke,
                shapePath = shapePath,
                center = center,
                points = gridPoints,
                firstModel = firstModel,
                strokeStyle = shapeStroke,
                secondModel = secondModel,
                model = local,
                radius = radius,
            )
        )
    }
}
