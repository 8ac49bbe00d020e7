/*
 * Draw callback that fills the whole area with the background color, then passes each non-null
 * border or highlight color to GradientBackground.drawTwoColorBackground. The border is anchored
 * at the top-left corner and the highlight at the bottom-right, with colors and offsets handed
 * over as packed Long values.
 */
package com.selrinix.sportsbook.modifier

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp
import kotlin.math.min

class BackgroundBorderDrawLambda(
    private val radius: Dp,
    private val backgroundColor: Color,
    private val borderColor: Color?,
    private val highlightColor: Color?,
): Function1<DrawScope, Unit> {

    override fun invoke(scope: DrawScope) {
        // The radius is capped at half the width: at density 2, a 24.dp radius on a 40px-wide area
        // gives min(20, 48) = 20px.
        val pixelRadius = min(scope.size.width / 2f, with(scope) { radius.toPx() })
        scope.drawRect(backgroundColor)

        borderColor?.let { colorInterface ->
            GradientBackground.drawTwoColorBackground(
                scope,
                colorInterface.value.toLong(),
                pixelRadius,
                Offset.Zero.packedValue
            )
        }
        highlightColor?.let { colorInterface ->
            GradientBackground.drawTwoColorBackground(
                scope,
                colorInterface.value.toLong(),
                pixelRadius,
                Offset(scope.size.width, scope.size.height).packedValue
            )
        }
    }
}
