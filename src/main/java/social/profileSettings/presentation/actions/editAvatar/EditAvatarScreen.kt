/*
 * Draws the avatar-editing page and a bottom sheet that hosts the avatar editor. It turns
 * EditAvatarState into widgets and turns each user action into an AvatarEditEvent. EditAvatarSheet
 * is the entry point: it derives the display flags, hands them to EditAvatarContent for the page
 * body, and opens the sheet according to state.modalType. Nothing is stored here, so the sheet
 * opens, switches or closes only when a new state comes back after onEvent.
 */
package social.profileSettings.presentation.actions.editAvatar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import arch.compose_theme.ThemeColors
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.ui.bottomsheet.BottomSheetStyle
import com.selrinix.ui.bottomsheet.RaltefenBottomSheet
import com.selrinix.ui.utils.UiText
import kotlinx.coroutines.launch
import social.profile.domain.models.AvatarPalette
import social.profileSettings.presentation.actions.editAvatar.ui.AvatarEditScreen
import social.ui.components.navigation.NavigationHeader
import social.ui.helpers.socialPageModifier

/**
 * Stateless page body with a header whose back action calls navigateBack, placed above the avatar
 * preview; a null portrait or background is passed on as an empty string.
 */
@Composable
private fun EditAvatarContent(
    avatarPortrait: String?,
    avatarBackground: String?,
    avatarPalette: AvatarPalette?,
    editAvatarVisible: Boolean,
    errorMode: Boolean,
    info: UiText,
    navigateBack: () -> Unit,
    onAvatarModalTypeChanged: (AvatarEditEvent) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth().socialPageModifier()
            .padding(horizontal = KdsTheme.getSemanticsLocal().screenPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        NavigationHeader(
            title = stringResource(R.string.social___edit_avatar),
            onBack = { navigateBack() },
        )

        // The buttons do not map to events by name: onEditClick sends OnCreateAvatar,
        // onRandomClick sends OnEditAvatar and onGalleryClick sends OnOpenGallery, so change them
        // together with the step each event sets in the view model.
        AvatarEditScreen(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = KdsTheme.getSemanticsLocal().screenPadding),
            theme = info,
            avatarPortrait = avatarPortrait ?: "",
            avatarBackground = avatarBackground ?: "",
            avatarPalette = avatarPalette,
            isEditVisible = editAvatarVisible,
            isError = errorMode,
            onEditClick = { onAvatarModalTypeChanged(AvatarEditEvent.OnCreateAvatar.INSTANCE) },
            onRandomClick = { onAvatarModalTypeChanged(AvatarEditEvent.OnEditAvatar.INSTANCE) },
            onGalleryClick = { onAvatarModalTypeChanged(AvatarEditEvent.OnOpenGallery.INSTANCE) },
        )
    }
}

@Composable
internal fun EditAvatarSheet(
    state: EditAvatarState,
    onEvent: (AvatarEditEvent) -> Unit,
    onDismiss: () -> Unit
) {
    // This scope lives as long as this composition and is used only so that the sheet's onError
    // callback can send the hide event from a coroutine.
    val scope = rememberCoroutineScope()

    // The edit button needs both editAvatarEnabled and avaturnEnabled, while error mode depends
    // only on avaturnEnabled, so a profile that may be edited while the editor is off gets the
    // error look and no edit button.
    EditAvatarContent(
        avatarPortrait = state.currentAvatarPortrait,
        avatarBackground = state.currentAvatarBackground,
        avatarPalette = state.avatarPalette,
        editAvatarVisible = state.editAvatarEnabled && state.avaturnEnabled,
        errorMode = !state.avaturnEnabled,
        info = state.editorAvailabilityText,
        navigateBack = onDismiss,
        onAvatarModalTypeChanged = onEvent
    )

    // The sheet is expanded for any modalType other than None and closes through OnHideAvatarModal
    // on dismiss or error. Only CreateAvatar loads avaturnEditorUrl, and every other step loads
    // avaturnGalleryUrl. The scrim is off for CreateAvatar and EditAvatar. An applied editor
    // result comes back as OnCloseAvatarModalWithChange.
    RaltefenBottomSheet(
        type = BottomSheetStyle.NoHandleWithCustomHeader(
            heightFraction = 0f,
            contentBackground = ThemeColors.Onyx,
            header = {
                AvaturnEditor(
                    url = if (state.modalType == AvatarEditStep.CreateAvatar.INSTANCE) state.avaturnEditorUrl else state.avaturnGalleryUrl,
                    configAvatar = state.configAvatar,
                    onApplyResult = { onEvent(AvatarEditEvent.OnCloseAvatarModalWithChange(it)) },
                    onClose = { onEvent(AvatarEditEvent.OnHideAvatarModal.INSTANCE) },
                )

            }
        ),
        isExpanded = state.modalType != AvatarEditStep.None.INSTANCE,
        onDismissRequest = { onEvent(AvatarEditEvent.OnHideAvatarModal.INSTANCE) },
        onError = { scope.launch { onEvent(AvatarEditEvent.OnHideAvatarModal.INSTANCE) } },
        scrimEnabled = state.modalType != AvatarEditStep.CreateAvatar.INSTANCE && state.modalType != AvatarEditStep.EditAvatar.INSTANCE
    )
}
