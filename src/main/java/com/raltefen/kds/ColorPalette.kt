package com.raltefen.kds

import com.raltefen.kds.utils.ThemeTokens

/**
 * The retro palettes a KDS theme can be given: a light one (DesignPalette) and a dark one
 * (KdsButtonConfig). [colors] gives the palette's theme tokens.
 */
sealed class ColorPalette {

    abstract fun colors(): ThemeTokens

    /** The light retro palette, shown with the light overlay style. */
    data class DesignPalette(val variant: Int = 0) : ColorPalette() {
        override fun colors(): ThemeTokens = LightColors()
    }

    /** The dark retro palette, shown with the retro theme style. */
    data class KdsButtonConfig(val variant: Int = 0) : ColorPalette() {
        override fun colors(): ThemeTokens = DarkColors()
    }
}
