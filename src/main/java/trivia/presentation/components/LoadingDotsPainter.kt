/*
 * Draws three paths on the native Android canvas, each moved by its own animated offset and then
 * scaled, as a function that any code holding a DrawScope can call. The offset State values are
 * read on every call, so each drawn frame uses their current positions.
 */
package trivia.presentation.components

import android.graphics.Paint
import android.graphics.Path
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.scale
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.graphics.nativeCanvas

class LoadingDotsPainter(
    val offsetState1: State<Offset>,
    val path1: Path,
    val paint1: Paint,
    val offsetState2: State<Offset>,
    val path2: Path,
    val paint2: Paint,
    val offsetState3: State<Offset>,
    val path3: Path,
    val paint3: Paint,
) : (DrawScope) -> Unit {

    override fun invoke(lDrawScope: DrawScope) {
        // Centres the 1370x810 artwork inside the available canvas
        val left = lDrawScope.size.width.minus(1370f).div(2)
        // For a 1000x600 canvas, left is -185 and top is -105, so the artwork overflows equally on
        // each side.
        val top = lDrawScope.size.height.minus(810f).div(2)
        // The native canvas is needed because the paths and paints are android.graphics objects,
        // not Compose ones.
        val nativeCanvas = lDrawScope.drawContext.canvas.nativeCanvas
        lDrawScope.translate(left, top) {
            translate(offsetState1.value.x, offsetState1.value.y) {
                // The scale pivots at Offset.Zero, which is the already translated origin, so the
                // path grows outward from its offset point; the second path uses 1.8 where the
                // other two use 1.5.
                scale(1.5f, 1.5f, Offset.Zero) {
                    nativeCanvas.drawPath(path1, paint1)
                }
            }
            translate(offsetState2.value.x, offsetState2.value.y) {
                scale(1.8f, 1.8f, Offset.Zero) {
                    nativeCanvas.drawPath(path2, paint2)
                }
            }
            translate(offsetState3.value.x, offsetState3.value.y) {
                scale(1.5f, 1.5f, Offset.Zero) {
                    nativeCanvas.drawPath(path3, paint3)
                }
            }
        }
    }
}
