/*
 * Draws a radar chart comparing home and away values for a list of statistics. SpiderGraph builds
 * unit vertex directions, a per-vertex animation state and a measure policy, then lays out a
 * canvas and one label per statistic. The canvas scales the directions to its radius, draws the
 * spokes, and then draws the home polygon and the away polygon on top of it. Each vertex sits at
 * the center plus its direction times the fraction the animation state gives for that index. Those
 * fractions spring toward new targets whenever the model changes.
 */
package arena.presentation.components.statistics

import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.spring
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.text.style.TextAlign

import arena.presentation.models.ArenaStatisticUiModel
import arena.presentation.models.ArenaStatisticsUiModel
import arena.presentation.models.PlayerPalette

import com.raltefen.kds.KdsTheme

import kotlin.math.cos
import kotlin.math.sin

import kotlinx.coroutines.launch

private val initColors = listOf(
    Color(0xFF4014B8),
    Color(0xFF764DFF),
    Color(0xFFB3A0FF)
)

/**
 * A damping ratio of 1 makes the spring critically damped, so the fractions settle on their
 * targets without overshooting.
 */
private val animationSpec: SpringSpec<Float> =
    spring(dampingRatio = 1f, stiffness = 1500f)

@Composable
private fun SpiderGraphCanvas(
    barAnimationState: BarAnimationState,
    homePalette: PlayerPalette,
    awayPalette: PlayerPalette,
    modifier: Modifier = Modifier
) {
    val gridColor = KdsTheme.colors.graph.grid.color
    val strokeWidth = KdsTheme.dimensions.borderWidth
    // The lambda is keyed on everything it captures, so a new palette, grid color, stroke width or
    // animation state rebuilds it.
    val onDraw: DrawScope.() -> Unit =
        remember(barAnimationState, strokeWidth, gridColor, awayPalette, homePalette) {
            {
                // Using half the smaller side keeps the graph inside the box; a 300 by 200 area
                // gives a radius of 100.
                val radius = size.minDimension / 2f
                val directions = normalizedVertices(barAnimationState.vertexCount).map { it * radius }
                // Spokes from the center to every vertex
                directions.forEach { drawLine(gridColor, center, center + it, strokeWidth.toPx()) }
                // Both polygons share one Path, and drawSpiderPolygon rewinds it before each use.
                val path = Path()
                val stroke = Stroke(width = strokeWidth.toPx())
                drawSpiderPolygon(path, center, directions, homePalette, stroke) {
                    barAnimationState.homeFraction(it)
                }
                drawSpiderPolygon(path, center, directions, awayPalette, stroke) {
                    barAnimationState.awayFraction(it)
                }
            }
        }
    Spacer(modifier.drawBehind(onDraw))
}

@Composable
private fun StatisticLabel(
    statistic: ArenaStatisticUiModel,
    homeColor: Color,
    awayColor: Color,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = statistic.label.asString(),
            color = KdsTheme.colors.text.secondary.color,
            textAlign = TextAlign.Center,
            style = KdsTheme.typography.label.small
        )
        Row(
            horizontalArrangement = Arrangement.spacedBy(KdsTheme.spacing.medium),
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = statistic.homeValue,
                color = homeColor,
                style = KdsTheme.typography.body.small
            )
            Text(
                text = statistic.awayValue,
                color = awayColor,
                style = KdsTheme.typography.body.small
            )
        }
    }
}

@Composable
fun SpiderGraph(
    model: ArenaStatisticsUiModel,
    homePalette: PlayerPalette,
    awayPalette: PlayerPalette,
    modifier: Modifier = Modifier
) {
    val rows = model.statistics
    val count = rows.size
    // A polygon needs at least three vertices, so with fewer statistics nothing is emitted at all.
    if (count < 3) return

    val normalizedVertices =
        remember(count) { normalizedVertices(vertexCount = count) }

    val barAnimationState = rememberSpiderGraphFractions(model)

    val spacing = KdsTheme.spacing.medium
    val measurePolicy =
        remember(normalizedVertices, spacing) {
            Measure(spacing, normalizedVertices)
        }
    // The canvas is the first child, followed by one label per statistic in the same order as the
    // vertices.
    Layout(
        modifier = modifier,
        measurePolicy = measurePolicy,
        content = {
            SpiderGraphCanvas(
                barAnimationState = barAnimationState,
                homePalette = homePalette,
                awayPalette = awayPalette
            )
            rows.forEach { StatisticLabel(it, homePalette.textColor, awayPalette.textColor) }
        }
    )
}

@Composable
private fun rememberSpiderGraphFractions(model: ArenaStatisticsUiModel): BarAnimationState {
    val rows = model.statistics
    // The state is keyed only on the row count, so a new model with the same number of rows keeps
    // the same state object.
    val barAnimationState =
        remember(rows.size) { BarAnimationState(rows.size) }

    // Spring each vertex's radius fraction to its target whenever the model changes.
    LaunchedEffect(barAnimationState, model) {
        rows.forEachIndexed { vertexIndex, statistic ->
            launch {
                barAnimationState.animateFractionToValue(vertexIndex, statistic, animationSpec)
            }
        }
    }
    return barAnimationState
}

// Unit directions of the polygon's vertices, starting at the top and going clockwise.
private fun normalizedVertices(vertexCount: Int): ArrayList<Offset> {
    val vertices = ArrayList<Offset>(vertexCount)
    for (index in 0 until vertexCount) {
        // Subtracting 90 degrees puts index 0 at the top, because screen y grows downward. With 4
        // vertices the angles are -90, 0, 90 and 180, which give (0,-1), (1,0), (0,1) and (-1,0).
        val angle = Math.toRadians(index * 360.0 / vertexCount + -90.0)
        vertices.add(Offset(cos(angle).toFloat(), sin(angle).toFloat()))
    }
    return vertices
}

private fun DrawScope.drawSpiderPolygon(
    path: Path,
    center: Offset,
    vertices: List<Offset>,
    palette: PlayerPalette,
    stroke: Stroke,
    fractionAt: (Int) -> Float
) {
    // Rewinding clears the contour left by the previous polygon, so the home and away shapes do
    // not merge into one path.
    path.rewind()
    vertices.forEachIndexed { index, direction ->
        val point = center + direction * fractionAt(index)
        if (index == 0) {
            path.moveTo(point.x, point.y)
        } else {
            path.lineTo(point.x, point.y)
        }
    }
    path.close()
    // The fill is drawn at half alpha first and the full-color outline over it, so whatever lies
    // beneath still shows through the fill.
    drawPath(path, palette.fillColor.copy(alpha = 0.5f))
    drawPath(path, palette.strokeColor, style = stroke)
}
