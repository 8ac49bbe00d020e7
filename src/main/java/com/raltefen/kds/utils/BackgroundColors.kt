package com.raltefen.kds.utils

import androidx.compose.ui.graphics.Color

/**
 * The background colour group of a theme (ThemeTokens.getBackground): seven single colours
 * (named after the background attributes of the view themes: bgLayout, bgSection, bgDialog,
 * bgDialogAlt, the disabled fill, bgTooltip, bgTooltipAlt), the container, gray, brand and hue
 * groups, skeleton, backdrop, absolute, transparent, gradient, off-gray and off-black, a lone
 * inverted colour, and off-white, in the order the semantics registries pass them.
 */
data class BackgroundColors(
    val layout: Color,
    val section: Color,
    @get:JvmName("getDialog") val dialog: Color,
    val dialogAlt: Color,
    @get:JvmName("getDisabled") val disabled: Color,
    val tooltip: Color,
    val tooltipAlt: Color,
    val container: BgContainer,
    val gray: BgGray,
    val primary: BgPrimaryColors,
    val secondary: BgSecondary,
    val tertiary: BgTertiaryColors,
    val highlight: BgHighlightColors,
    val accent: BgAccentColors,
    val denim: BgDenim,
    val sky: BgSky,
    val teal: BgTealColors,
    val cyan: BgCyan,
    val amber: BgAmberColors,
    val green: BgGreenColors,
    val lime: BgLimeColors,
    val yellow: BgYellowColors,
    val neon: BgNeonColors,
    val brown: BgBrownColors,
    val purple: BgPurpleColors,
    val violet: BgVioletColors,
    val red: BgRedColors,
    val ruby: BgRuby,
    val skeleton: BgSkeleton,
    val backdrop: BgBackdropColors,
    val absolute: BackgroundAbsolute,
    val transparent: BgTransparent,
    val gradient: BackgroundGradient,
    val offGray: BgOffGray,
    val offBlack: BgOffBlack,
    val inverted: Color,
    val offWhite: BgOffWhite,
) {
    /** The surfaces of another version read from these backgrounds (background.surface.primary ...), as colorScheme.surface. */
    val surface: SurfaceColors get() = SurfaceColors(this)

    /** The elevated background of another version (background.elevated), as surface.elevated: the dialog's. */
    val elevated: Color get() = dialog

    /** The card background of another version (background.card.subtle): cards are bgSection, as surface.card. */
    val card: KdsColorRole get() = KdsColorRole(section)

    /** Placeholders of another version (background.placeholder.primary, .secondary): the skeleton's two colours. */
    val placeholder: KdsColorRole get() = KdsColorRole(skeleton.start, skeleton.end)

    /** Neutral backgrounds of another version (background.neutral.primary.base, .tertiary.base): the surfaces' primary, secondary and tertiary tones. */
    val neutral: KdsToneRoles get() = surface.let { KdsToneRoles(KdsColorRole(it.primary), KdsColorRole(it.secondary), KdsColorRole(it.tertiary)) }

    /** The subtle background of another version (background.subtle): the pale gray fill. */
    val subtle: Color get() = Color(gray.pale.defaultColor.toULong())

    /** Overlays of another version (background.overlay.strong): the backdrop, pale and bold. */
    val overlay: KdsColorRole get() = KdsColorRole(Color(backdrop.pale.toULong()), strong = Color(backdrop.bold.toULong()))

    /** The critical background of another version (background.critical.color): the red bold (strong: red strong), as state.critical. */
    val critical: KdsColorRole get() = KdsColorRole(Color(red.bold.toULong()), strong = Color(red.strong.toULong()))

    companion object {
        /** For the Java registries, which hold the values packed and can't call a constructor taking value classes. */
        @JvmStatic
        fun fromPacked(layout: Long, section: Long, dialog: Long, dialogAlt: Long, disabled: Long, tooltip: Long, tooltipAlt: Long, container: BgContainer, gray: BgGray, primary: BgPrimaryColors, secondary: BgSecondary, tertiary: BgTertiaryColors, highlight: BgHighlightColors, accent: BgAccentColors, denim: BgDenim, sky: BgSky, teal: BgTealColors, cyan: BgCyan, amber: BgAmberColors, green: BgGreenColors, lime: BgLimeColors, yellow: BgYellowColors, neon: BgNeonColors, brown: BgBrownColors, purple: BgPurpleColors, violet: BgVioletColors, red: BgRedColors, ruby: BgRuby, skeleton: BgSkeleton, backdrop: BgBackdropColors, absolute: BackgroundAbsolute, transparent: BgTransparent, gradient: BackgroundGradient, offGray: BgOffGray, offBlack: BgOffBlack, inverted: Long, offWhite: BgOffWhite) = BackgroundColors(Color(layout.toULong()), Color(section.toULong()), Color(dialog.toULong()), Color(dialogAlt.toULong()), Color(disabled.toULong()), Color(tooltip.toULong()), Color(tooltipAlt.toULong()), container, gray, primary, secondary, tertiary, highlight, accent, denim, sky, teal, cyan, amber, green, lime, yellow, neon, brown, purple, violet, red, ruby, skeleton, backdrop, absolute, transparent, gradient, offGray, offBlack, Color(inverted.toULong()), offWhite)
    }
}
