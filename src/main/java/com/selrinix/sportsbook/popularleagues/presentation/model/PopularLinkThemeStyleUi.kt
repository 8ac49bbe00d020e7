package com.selrinix.sportsbook.popularleagues.presentation.model

import androidx.compose.ui.graphics.Color

/**
 * Every field is nullable, so each part may fall back to standard styling.
 */
data class PopularLinkThemeStyleUi(
    val backgroundImage: PopularLinkImageUi?,
    val borderColor: Color?,
    val textColor: Color?,
    val icon: PopularLinkImageUi?,
)
