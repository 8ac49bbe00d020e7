/*
 * Closed set of button contents; the icon cases carry an accessible name instead of visible text.
 */
package com.raltefen.kds.ui.models

sealed interface ButtonContent {
    data class Text(
        val label: String,
    ) : ButtonContent

    data class IconOnly(
        val accessibleName: String,
    ) : ButtonContent

    data class IconOnlyRound(
        val accessibleName: String,
    ) : ButtonContent
}
