/*
 * Draws the cached grid and then two player shapes on top of it. Each draw pass strokes the grid
 * path first. It then calls drawPlayerShape for the first palette and then the second, so the
 * second shape is painted over the first. Both calls share the same shape path, centre and points
 * but get different mapping objects built from the animation state and radius.
 */
package arena.presentation.components.statistics

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import arena.presentation.models.PlayerPalette

class GridOverlayDrawer(
    val path: Path,
    val fillColor: Color,
    val stroke: Stroke,
    val shapePath: Path,
    val center: Offset,
    val points: ArrayList<Offset>,
    val firstModel: PlayerPalette,
    val strokeStyle: Stroke,
    val secondModel: PlayerPalette,
    val model: BarAnimationState,
    val radius: Float
) : (DrawScope) -> Unit {

    /**
     * The order matters: the grid goes down first so that both filled player shapes stay visible
     * above its lines.
     */
    override fun invoke(scope: DrawScope) {
        scope.drawPath(
            path = path,
            color = fillColor,
            style = stroke
        )

        // The first player's shape takes an ExpandCollapseLambda built with the radius, a zero
        // argument and the animation state.
        val strokeOp = ExpandCollapseLambda(radius, 0, model)
        drawPlayerShape(
            scope,
            shapePath,
            center,
            points,
            firstModel,
            strokeStyle,
            strokeOp
        )

        // The second player's shape takes a BarScaleMapper instead, so the two shapes are driven
        // by different mappings of the same state.
        val strokeOp2 = BarScaleMapper(model, radius)
        drawPlayerShape(
            scope,
            shapePath,
            center,
            points,
            secondModel,
            strokeStyle,
            strokeOp2
        )
    }
}
