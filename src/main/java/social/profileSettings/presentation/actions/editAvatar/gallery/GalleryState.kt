/*
 * Immutable gallery screen snapshot: starting avatar id, preset choices, current pick (null until
 * chosen) and palette; every change is a copy.
 */
package social.profileSettings.presentation.actions.editAvatar.gallery

import com.selrinix.mvi.MviEffect
import social.onboarding.domain.models.SocialAvatarModel
import social.profile.domain.models.AvatarPalette

data class GalleryState(
    val initialAvatarId: String = "",
    val presets: List<SocialAvatarModel> = emptyList(),
    val selectedAvatar: SocialAvatarModel? = null,
    val userAvatarPalette: AvatarPalette = AvatarPalette()
) : MviEffect
