/*
 * Pairs the black and white groups of absolute overlay colours.
 */
package com.raltefen.kds.utils

data class OverlayAbsolute(
    val black: OverlayAbsoluteBlack,
    val white: OverlayAbsoluteWhite,
)
