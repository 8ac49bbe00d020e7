/*
 * Wraps the primary background gradient set as the theme's only gradient entry.
 */
package com.raltefen.kds.utils

data class BackgroundGradient(
    val primary: BackgroundGradientPrimary,
)
