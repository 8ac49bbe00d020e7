/*
 * Turns a ConfirmDialog state into a dialog on the profile screen. Only DeleteDialog draws
 * anything: a warning-styled RaltefenDialog whose title, description and button texts are resolved
 * from the state. Its three callbacks send DialogDismiss, DialogConfirm or DialogUrlClick, each
 * carrying the same dialogType, so the handler can tell which dialog fired. NoneDialog and
 * CustomDescriptionConfirmDialog draw nothing.
 */
@file:JvmName("ProfileDialogHost")

package social.ui.components.profile

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import social.core.presentation.models.common.dialog.ConfirmDialog
import social.profile.presentation.ProfileAction
import social.ui.components.common.dialog.DialogAction
import social.ui.components.common.dialog.RaltefenDialog

@Composable
fun ProfileDialog(
    dialogType: ConfirmDialog,
    modifier: Modifier = Modifier,
    onEvent: (ProfileAction) -> Unit,
) {
    when (dialogType) {
        is ConfirmDialog.NoneDialog -> Unit
        is ConfirmDialog.DeleteDialog -> {
            // firstActionText labels the dismiss button and secondActionText labels the confirm
            // button. isLoading and the caller's modifier are passed through from the state and
            // parameters.
            RaltefenDialog(
                dialog = DialogAction.WarningAction.INSTANCE,
                dialogTitle = dialogType.title.asString(),
                dialogDescription = dialogType.description.asString(),
                dismiss = { onEvent(ProfileAction.DialogDismiss(dialogType)) },
                dismissText = dialogType.firstActionText.asString(),
                action = { onEvent(ProfileAction.DialogConfirm(dialogType)) },
                actionText = dialogType.secondActionText.asString(),
                onUrlClick = { onEvent(ProfileAction.DialogUrlClick(dialogType)) },
                modifier = modifier,
                isLoading = dialogType.isLoading
            )
        }

        is ConfirmDialog.CustomDescriptionConfirmDialog -> {}
    }
}
