package social.profileSettings.presentation.actions.editAvatar

import com.selrinix.mvi.MviEffect
import com.selrinix.ui.utils.UiText
import social.profile.domain.models.AvatarPalette

/**
 * Represents the edit avatar state
 */
data class EditAvatarState(
    val currentAvatarPortrait: String = "",
    val currentAvatarBackground: String = "",
    val currentAvatarId: String = "",
    val alias: String = "",
    val avaturnEnabled: Boolean = true,
    val editAvatarEnabled: Boolean = true,
    val editorAvailabilityText: UiText = UiText.EmptyText.EMPTY,
    val modalType: AvatarEditStep = AvatarEditStep.None.INSTANCE,
    val loaderDelay: Int = 30,
    val avatarPalette: AvatarPalette = AvatarPalette()
): MviEffect
