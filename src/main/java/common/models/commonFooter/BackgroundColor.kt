/*
 * Models a fill as either one solid color or a two-color gradient from start to end.
 */
package common.models.commonFooter

import androidx.compose.ui.graphics.Color

sealed class BackgroundColor  {
    data class Solid(val color : Color) : BackgroundColor()
    data class Gradient(val colorStart : Color, val colorEnd : Color) : BackgroundColor()
}
