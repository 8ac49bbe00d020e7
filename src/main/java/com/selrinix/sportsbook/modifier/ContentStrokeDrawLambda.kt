/*
 * Draw callback that draws the content and then a horizontal line across the full width, radius in
 * px thick, whose top edge sits on the vertical center.
 */
package com.selrinix.sportsbook.modifier

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.Dp

class ContentStrokeDrawLambda(
    private val color: Color,
    private val radius: Dp,
): Function1<ContentDrawScope, Unit> {

    override fun invoke(scope: ContentDrawScope) {
        scope.drawContent()

        val widthPx = with(scope) { radius.toPx() }

        // Shifting the line's center down by half its thickness keeps it below the midline: height
        // 20px and thickness 4px put it at y = 12, covering 10 to 14.
        val realYPos = (widthPx / 2 + scope.size.height / 2)
        scope.drawLine(
            color = color,
            start = Offset(0f, realYPos),
            end = Offset(scope.size.width, realYPos),
            strokeWidth = widthPx,
        )
    }
}
