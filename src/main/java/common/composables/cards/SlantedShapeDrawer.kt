/*
 * Fills a quadrilateral anchored to the left edge whose right side slants between two fractions of
 * the width.
 */
package common.composables.cards

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope

    internal class SlantedShapeDrawer(
        private val color: Color,
        private val topEdgeFraction: Float,
        private val bottomEdgeFraction: Float
    ) : Function1<DrawScope, Unit> {
        override fun invoke(p1: DrawScope) {
            Path().apply {
                // With the defaults of 7/9 and 6/9 on a 900 px width, the top edge runs to x=700
                // and the bottom edge to x=600.
                moveTo(topEdgeFraction * p1.size.width, 0f)
                lineTo(bottomEdgeFraction * p1.size.width, p1.size.height)
                lineTo(0F, p1.size.height)
                lineTo(0f, 0f)
                close()
            }.also {
                p1.drawPath(path = it, color = color)
            }
        }
    }
