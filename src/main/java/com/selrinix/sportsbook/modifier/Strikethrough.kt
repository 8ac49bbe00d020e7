package com.selrinix.sportsbook.modifier

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Crosses the content out (an amount that no longer applies): draws it, then a line of [color]
 * across its middle, [strokeWidth] thick (ContentStrokeDrawLambda).
 */
fun Modifier.strikethrough(color: Color, strokeWidth: Dp = 1.dp): Modifier =
    drawWithContent(ContentStrokeDrawLambda(color, strokeWidth))
