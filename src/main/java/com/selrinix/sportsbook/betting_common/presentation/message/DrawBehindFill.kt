/*
 * Fills a rectangle in the fill colour from the left edge of the drawing area, with its width
 * scaled by a float state that is read on every draw.
 */
package com.selrinix.sportsbook.betting_common.presentation.message

import androidx.compose.runtime.FloatState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

class DrawBehindFill(private val fillColor: Color, private val sizeFraction: FloatState) :
        Function1<DrawScope, Unit> {

        override fun invoke(drawScope: DrawScope) {
            with(drawScope) {
                // With a fraction of 0.5 and a width of 200 pixels, the fill covers 100 pixels at
                // full height.
                val adjustedWidth = size.width * sizeFraction.floatValue
                val originalSize = size
                drawRect(fillColor, size = originalSize.copy(width = adjustedWidth))
            }
        }
    }
