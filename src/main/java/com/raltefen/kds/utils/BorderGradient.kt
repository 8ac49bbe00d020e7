/*
 * Wraps the primary border gradient set as the theme's only border gradient.
 */
package com.raltefen.kds.utils

data class BorderGradient(
    val primary: BorderGradientPrimary,
)
