/*
 * Adds a cached draw step that paints the content and then a two-band highlight border along the
 * shape, with an optional brush overlay.
 */
package common.composables.glass

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/**
 * strokeWidth is multiplied by density later, while borderWidth and edgeSoftness act as fractions
 * of the sweep gradient.
 */
internal fun Modifier.glassBorder(
    shape: Shape,
    color: Color,
    strokeWidth: Float,
    borderWidth: Float,
    edgeSoftness: Float,
    brush: Brush? = null,
    glowRadius: Float = 0f,
): Modifier =
    this.drawWithCache(
        GlassBorderCache(
            shape = shape,
            color = color,
            strokeWidth = strokeWidth,
            borderWidth = borderWidth,
            edgeSoftness = edgeSoftness,
            brush = brush,
            glowRadius = glowRadius,
        )
    )
