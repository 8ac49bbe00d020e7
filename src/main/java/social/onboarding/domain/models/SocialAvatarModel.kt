/*
 * Holds one avatar's id and image strings; by default it is not the default avatar and has a
 * default-constructed palette.
 */
package social.onboarding.domain.models

import social.profile.domain.models.AvatarPalette

data class SocialAvatarModel(
    val id: String,
    val image: String,
    val backgroundImage: String,
    val isDefault: Boolean = false,
    val avatarPalette: AvatarPalette = AvatarPalette()
)
