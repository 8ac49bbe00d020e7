/*
 * Converts a domain avatar palette into its UI model by handing it to the UI model's factory,
 * exposed as a stateless companion function.
 */
package social.profile.presentation.mappers

import social.profile.domain.models.AvatarPalette
import social.profile.presentation.models.AvatarPaletteUiModel

class AvatarPaletteMapper {
    companion object {
        fun mapAvatarPalette(
            avatarPalette: AvatarPalette
        ): AvatarPaletteUiModel {
            return AvatarPaletteUiModel.AvatarPaletteFactory.fromDomain(avatarPalette)
        }
    }
}
