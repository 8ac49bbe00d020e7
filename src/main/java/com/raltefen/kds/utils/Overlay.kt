/*
 * Collects overlay colour tokens into seven nested groups by hue, layout and section depth.
 */
package com.raltefen.kds.utils

data class OverlayColors(
    val absolute: OverlayAbsolute,
    val gray: OverlayGray,
    val layout: OverlayLayoutColors,
    val primary: OverlayPrimaryColors,
    val primaryAlt: OverlayPrimaryAlt,
    val section: OverlaySection,
    val innerSection: OverlayInnerSectionColors,
)
