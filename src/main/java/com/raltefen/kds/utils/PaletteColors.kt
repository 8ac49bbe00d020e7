package com.raltefen.kds.utils

/**
 * The palette of another version of the theme (colorScheme.palette), read from this theme's tokens:
 * the neutral tones are the neutral content tones of text (as icon.neutral), the overlay the
 * backdrop (as background.overlay), the skeleton the skeleton's two colours.
 */
class PaletteColors(background: BackgroundColors, text: TextColors) {
    @JvmField val neutral: KdsColorRole = KdsColorRole(text.primaryNeutral, text.secondaryNeutral, text.tertiaryNeutral)
    @JvmField val overlay: KdsColorRole = background.overlay
    @JvmField val skeleton: BgSkeleton = background.skeleton
}
