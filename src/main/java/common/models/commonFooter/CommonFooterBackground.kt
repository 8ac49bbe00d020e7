/*
 * Turns each footer background choice into a concrete BackgroundColor during composition.
 * CustomGradient returns its two caller-supplied colors unchanged as a Gradient. Participating,
 * Secondary and Disabled each read one fixed role from the KdsTheme background colors and return a
 * Solid. Those three lookups happen inside a composable call, so the color they return depends on
 * the theme active where the call is made.
 */
package common.models.commonFooter

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.raltefen.kds.KdsTheme

sealed interface CommonFooterBackground {
    /**
     * Call this only from composition, because the theme-backed cases read the current color
     * scheme.
     */
    @Composable
    fun getBackgroundColor() : BackgroundColor

    data class CustomGradient(val colorStart : Color, val colorEnd : Color) : CommonFooterBackground {
        @Composable
        override fun getBackgroundColor(): BackgroundColor.Gradient {
            return BackgroundColor.Gradient(colorStart = colorStart, colorEnd = colorEnd)
        }
    }

    data object Participating : CommonFooterBackground {
        @Composable
        override fun getBackgroundColor(): BackgroundColor.Solid {
            val kds = KdsTheme.getColorScheme().backgroundColors()
            return BackgroundColor.Solid(color = kds.participating.emphasis.fill)
        }
    }

    data object Secondary : CommonFooterBackground {
        @Composable
        override fun getBackgroundColor(): BackgroundColor.Solid {
            val kds = KdsTheme.getColorScheme().backgroundColors()
            return BackgroundColor.Solid(color = kds.secondary.main)
        }
    }

    data object Disabled : CommonFooterBackground {
        @Composable
        override fun getBackgroundColor(): BackgroundColor.Solid {
            val kds = KdsTheme.getColorScheme().backgroundColors()
            return BackgroundColor.Solid(color = kds.disabled)
        }
    }
}
