/*
 * A function object that, when invoked with a DrawScope, fills that scope's whole area with the
 * stored color.
 */
package gr.valdelor.sportsbook.detailedinfo.composables

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

class DrawBehindColor(
    val color: Color
) : (DrawScope) -> Unit {

    override fun invoke(drawScope: DrawScope) {
        drawScope.drawRect(
            color = color)
    }
}
