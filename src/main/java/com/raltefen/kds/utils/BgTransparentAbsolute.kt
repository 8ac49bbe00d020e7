/*
 * Data class wrapping the single white group of absolute transparent backgrounds.
 */
package com.raltefen.kds.utils

data class BgTransparentAbsolute(
    val white: BgTransparentAbsoluteWhiteColors
)
