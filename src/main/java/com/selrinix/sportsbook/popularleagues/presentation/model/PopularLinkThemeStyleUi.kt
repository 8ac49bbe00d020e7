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
) {
    companion object {
        /** The constructor under a plain JVM name, for the Java mapper (Java can't call one taking value classes). */
        @JvmStatic
        @JvmName("create")
        fun create(backgroundImage: PopularLinkImageUi?, borderColor: Color?, textColor: Color?, icon: PopularLinkImageUi?) =
            PopularLinkThemeStyleUi(backgroundImage, borderColor, textColor, icon)
    }
}
