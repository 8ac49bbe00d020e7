/*
 * Maps an avatar-editing step to the screen that renders it and forwards every screen's actions to
 * the view model as events. The class is itself a composable function of the step. The shared
 * MutableState supplies the avatar id, images, palette and feature flags. Reading its value during
 * composition recomposes the screen whenever the view model replaces the state.
 */
package social.profileSettings.presentation.actions.editAvatar.personalize

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.raltefen.kds.KdsTheme
import social.avatarEditor.AvatarEditorScreen
import social.profileSettings.presentation.actions.editAvatar.AvatarEditStep
import social.profileSettings.presentation.actions.editAvatar.EditAvatarEvent
import social.profileSettings.presentation.actions.editAvatar.EditAvatarState
import social.profileSettings.presentation.actions.editAvatar.EditAvatarViewModel
import social.profileSettings.presentation.actions.editAvatar.gallery.SocialGallery

internal class AvatarEditContent(
    private val viewModel: EditAvatarViewModel,
    private val uiState: MutableState<EditAvatarState>
) : @Composable (AvatarEditStep) -> Unit {
    @Composable
    override fun invoke(step: AvatarEditStep) {
        // None falls into the gallery branch, so before any step is chosen the user sees the
        // avatar picker.
        when (step) {
            is AvatarEditStep.None, is AvatarEditStep.SelectAvatar -> {
                // Any selection in the gallery sends the same AvatarSelected event.
                SocialGallery(
                    selectAvatarCallback = { viewModel.onEvent(EditAvatarEvent.AvatarSelected) }
                )
            }

            is AvatarEditStep.CreateAvatar, is AvatarEditStep.EditAvatar -> {
                // The editor mode follows the step stored in the state, not the step being shown
                AvatarEditorScreen(
                    openInDarkMode = uiState.value.currentStep is AvatarEditStep.EditAvatar,
                    avatarId = uiState.value.currentAvatarId,
                    tryEditAvatar = uiState.value.currentStep == AvatarEditStep.CreateAvatar.INSTANCE,
                    welcomeCallback = { viewModel.onEvent(it) }
                )
            }

            is AvatarEditStep.ActionSelection -> {
                // One snapshot of the state, shadowing the property, so every argument below is
                // read from the same value.
                val uiState = uiState.value

                // Edit appears only when both editAvatarEnabled and avaturnEnabled are true, and
                // create only when avaturnEnabled is false; e.g. avaturnEnabled true with
                // editAvatarEnabled false shows neither option.
                PersonalizeView(
                    currentAvatar = uiState.currentAvatarPortrait,
                    currentAvatarBackground = uiState.currentAvatarBackground,
                    currentPalette = uiState.avatarPalette,
                    shouldShowEditOption = uiState.editAvatarEnabled && uiState.avaturnEnabled,
                    shouldShowCreateOption = !uiState.avaturnEnabled,
                    editorMessage = uiState.editorAvailabilityText,
                    modifier = Modifier.padding(bottom = KdsTheme.semanticsLocal.contentPadding),
                    profileAccentColor = KdsTheme.colorScheme.brand.primary,
                    callback = { viewModel.onEvent(it) }
                )
            }
        }
    }

}
