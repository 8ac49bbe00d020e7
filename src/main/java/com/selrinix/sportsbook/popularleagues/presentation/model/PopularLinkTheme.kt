/*
 * Theme of a popular link: the standard look, or custom light and dark styles, either of which may
 * be null.
 */
package com.selrinix.sportsbook.popularleagues.presentation.model

sealed interface PopularLinkTheme {
    data object Standard : PopularLinkTheme
    data class Custom(
        val light: PopularLinkThemeStyleUi?,
        val dark: PopularLinkThemeStyleUi?,
    ) : PopularLinkTheme
}
