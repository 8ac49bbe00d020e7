/*
 * Draws the filled inner dot of a radio button as a circle centred in the draw area, sized by a
 * fixed pixel diameter times an animated scale.
 */
package com.selrinix.ui.components.radioButton

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

internal class RadioButtonInnerDrawer(
    private val size: Float,
    private val color: ULong,
    private val scale: State<Float>,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        with(scope) {
            val left = this.size.width / 2f
            val top = this.size.height / 2f

            // Reading scale.value during drawing lets animation frames redraw without recomposing.
            // For example, a size of 20px at scale 0.5 gives a radius of 5px.
            val rectRadius = (this@RadioButtonInnerDrawer.size / 2f) * scale.value

            drawCircle(
                color = Color(color),
                radius = rectRadius,
                center = Offset(left, top),
            )
        }
    }
}
