/*
 * Converts a domain avatar palette of color strings into Compose colors for display. Any string
 * that does not parse to a specified color is replaced by the matching UserColors accent,
 * secondary or tertiary color.
 */
package social.profile.presentation.models

import androidx.compose.ui.graphics.Color
import com.selrinix.ui.extensions.ColorParser
import social.profile.domain.models.AvatarPalette as DomainAvatarPalette
import social.ui.components.common.user.UserColors

/**
 * Defaults equal the fallbacks used by fromDomain, so a model built with no arguments matches one
 * built from a palette whose three strings all fail to parse.
 */
data class AvatarPaletteUiModel(
    val base: Color = Color(UserColors.accentColor.toULong()),
    val accentOne: Color = Color(UserColors.secondaryColor.toULong()),
    val accentTwo: Color = Color(UserColors.tertiaryColor.toULong()),
) {
    internal object AvatarPaletteFactory {
        fun fromDomain(palette: DomainAvatarPalette): AvatarPaletteUiModel {
            // Each slot falls back on its own, so one unparseable string leaves the other two
            // parsed colors in place.
            val base = palette.base.colorOrDefault(Color(UserColors.accentColor.toULong()))
            val accentOne = palette.accentOne.colorOrDefault(Color(UserColors.secondaryColor.toULong()))
            val accentTwo = palette.accentTwo.colorOrDefault(Color(UserColors.tertiaryColor.toULong()))

            return AvatarPaletteUiModel(
                base = base,
                accentOne = accentOne,
                accentTwo = accentTwo
            )
        }

        // Falls back to the given color when the string does not parse to a specified color
        private fun String.colorOrDefault(default: Color) =
            Color(ColorParser.parseComposeColor(this).toULong()).takeIf { it != Color.Unspecified } ?: default
    }
}
