/*
 * Serves two callbacks over one list, chosen by kind: kind 0 draws, and any other kind picks the
 * last item.
 */
package com.selrinix.modifier

import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.Brush
import ralmeTec.domain.model.all.DashboardSection
import androidx.compose.ui.graphics.Color

class GradientDrawOrLastItem(val items: List<Any>, val kind: Int) : (Any?) -> Any {
    override fun invoke(value: Any?): Any {
        when (kind) {
            0 -> {
                val scope = value as ContentDrawScope
                scope.drawContent()
                // The content is drawn first, then overlaid with a vertical gradient whose stops
                // at 0, 0.5, 0.6 and 0.8 come from items 0 to 3, which must be Colors.
                val colors = arrayOf(
                    0.0f to items[0] as Color,
                    0.5f to items[1] as Color,
                    0.6f to items[2] as Color,
                    0.8f to items[3] as Color
                )
                scope.drawRect(
                    Brush.verticalGradient(
                        *colors,
                        startY = 0.0f
                    )
                )
                return Unit
            }
            else -> {
                // The value must be a DashboardSection or the cast throws, and an empty list makes
                // last() throw.
                value as DashboardSection
                return items.last() as DashboardSection
            }
        }
    }
}
