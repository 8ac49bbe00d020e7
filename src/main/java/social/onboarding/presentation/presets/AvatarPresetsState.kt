/*
 * Holds the preset list and the chosen avatar; hasSelection is derived on construction, so every
 * copy recomputes it.
 */
package social.onboarding.presentation.presets

import com.selrinix.mvi.MviEffect
import social.onboarding.domain.models.SocialAvatarModel

data class AvatarPresetsState(
    val presets: List<SocialAvatarModel> = emptyList(),
    val selectedAvatar: SocialAvatarModel? = null,
) : MviEffect {
  val hasSelection: Boolean = (selectedAvatar != null)
}
