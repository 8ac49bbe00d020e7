/*
 * Bundles noise rectangles, their base color and the measured pixel area.
 */
package renlaFen.presentation.helpers

import androidx.compose.ui.graphics.Color

data class NoiseConfig(
    val rects: List<NoiseRect>,
    val baseColor: Color,
    val viewArea: Int
)
