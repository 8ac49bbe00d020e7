/*
 * User actions from the avatar preset screen: choose a preset by id, go next, or close.
 */
package social.onboarding.presentation.presets

import com.selrinix.mvi.MviState

sealed class AvatarPresetsIntent : MviState {

    data class OnPresetSelected(val id: String) : AvatarPresetsIntent()
    data object OnCLickNext : AvatarPresetsIntent()
    data object OnCloseOnboarding : AvatarPresetsIntent()
}
