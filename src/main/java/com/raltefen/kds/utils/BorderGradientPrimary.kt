/*
 * Holds the emphasis and absolute sets of primary border gradient tokens.
 */
package com.raltefen.kds.utils

data class BorderGradientPrimary(
    val emphasis: BorderGradientPrimaryEmphasis,
    val absolute: BorderGradientPrimaryAbsolute,
)
