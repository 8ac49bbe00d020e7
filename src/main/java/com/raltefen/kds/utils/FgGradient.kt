/*
 * Data class holding just the primary foreground gradient group.
 */
package com.raltefen.kds.utils

data class FgGradient(
    val primary: FgGradientPrimary,
)
