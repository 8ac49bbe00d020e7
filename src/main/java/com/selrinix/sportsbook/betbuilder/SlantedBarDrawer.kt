package com.selrinix.sportsbook.betbuilder

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill

/**
 * Fills the canvas with a bar whose trailing edge slants inwards towards the bottom.
 * If the accent colour is not fully transparent, the triangle cut off by the slant is
 * filled with it. The slant is proportional to the drawn height.
 */
class SlantedBarDrawer(
    val fillColor: Color,
    val accentColor: Color,
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        val w = drawScope.size.width
        val h = drawScope.size.height
        // The slant is 2/9 of the height, so a 90px tall bar pulls its bottom-right corner 20px
        // inwards.
        val slant = h * 0.22222222f

        // fill
        val fillPath = Path().apply {
            moveTo(0f, 0f)
            lineTo(w, 0f)
            lineTo(w - slant, h)
            lineTo(0f, h)
            close()
        }
        drawScope.drawPath(fillPath, fillColor, style = Fill)

        // accent triangle behind the slanted edge
        if (accentColor.alpha > 0f) {
            // This triangle fills exactly the area the fill path leaves empty, so together they
            // cover the full rectangle.
            val accentPath = Path().apply {
                moveTo(w, 0f)
                lineTo(w, h)
                lineTo(w - slant, h)
                close()
            }
            drawScope.drawPath(accentPath, accentColor, style = Fill)
        }
    }
}

/** The drawer from packed colours, for Java callers (the constructor takes inline-class colours that Java cannot pass). */
fun slantedBarDrawer(fillColor: Long, accentColor: Long): SlantedBarDrawer =
    SlantedBarDrawer(Color(fillColor.toULong()), Color(accentColor.toULong()))
