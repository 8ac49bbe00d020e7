/*
 * Reads the avatar palette from the user's profile and returns null when loadProfile yields no
 * profile.
 */
package social.profileSettings.presentation.actions.editAvatar.gallery

import social.profile.domain.models.AvatarPalette

internal class LoadUserPaletteDeferred(private val viewModel: SocialGalleryViewModel) {
    suspend operator fun invoke(): AvatarPalette? {
        val profile = viewModel.userProfileHelper.loadProfile(force = false)
        return profile?.avatarPalette
    }
}
