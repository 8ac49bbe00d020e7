package com.raltefen.kds.utils

import androidx.compose.ui.graphics.Color

/**
 * The surface colours of another version of the theme (colorScheme.surface), read from this theme's
 * backgrounds: sections and cards are bgSection, the screen (base, background) bgLayout, raised and
 * elevated surfaces the dialog's, secondary and tertiary surfaces the low and medium containers, and
 * the accent and highlight surfaces their own groups.
 */
class SurfaceColors(private val bg: BackgroundColors) {
    @get:JvmName("getPrimary") val primary: Color get() = bg.section
    val default: Color get() = bg.section
    @get:JvmName("getBase") val base: Color get() = bg.layout
    val secondary: Color get() = Color(bg.container.low.defaultColor.toULong())
    val tertiary: Color get() = Color(bg.container.medium.defaultColor.toULong())
    val raised: Color get() = bg.dialog
    val elevated: Color get() = bg.dialog
    val tooltip: Color get() = bg.tooltip
    @get:JvmName("getDisabled") val disabled: Color get() = bg.disabled
    val inverse: Color get() = bg.inverted
    val skeleton: BgSkeleton get() = bg.skeleton
    val card: SurfaceCardColors get() = SurfaceCardColors(bg.section)
    val container: SurfaceCardColors get() = SurfaceCardColors(Color(bg.container.lowest.defaultColor.toULong()))
    val accent: KdsColorRole get() = bg.accent.let { KdsColorRole(it.defaultColor, it.soft, it.pale, it.pale, it.emphasis) }
    val highlight: KdsColorRole get() = bg.highlight.let { KdsColorRole(it.defaultColor, it.soft, it.pale, it.pale, it.emphasis) }
    @get:JvmName("getBackground") val background: Color get() = bg.layout
}

/** A surface of cards or containers (surface.card, surface.container): the background as one colour, the other reads as roles. */
class SurfaceCardColors(@get:JvmName("getBackground") val background: Color) {
    val primary: KdsColorRole get() = KdsColorRole(background)
    val base: KdsColorRole get() = KdsColorRole(background)
    val fill: KdsColorRole get() = KdsColorRole(background)
}
