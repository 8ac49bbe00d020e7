/*
 * Renders a confirmation dialog from a ConfirmDialog value, and only the delete variant draws
 * anything: a warning-style ActionDialog with localized title, description and two action labels.
 * Both action buttons and the dismiss callback pass the same dialog value to onEvent, and the
 * dialog's loading state comes from that value too. The custom-description and none variants
 * produce no UI.
 */
@file:JvmName("DialogHost")

package social.singlePost.presentation.models

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import social.core.presentation.models.common.dialog.ConfirmDialog
import social.ui.components.common.dialog.ActionDialog
import social.ui.components.common.dialog.DialogAction

@Composable
internal fun ShowDialog(
    dialogType: ConfirmDialog,
    modifier: Modifier = Modifier,
    onEvent: (ConfirmDialog) -> Unit
) {
    when (dialogType) {
        is ConfirmDialog.DeleteDialog -> {
            // All four texts go through localize() before being handed to ActionDialog.
            val title = dialogType.title.localize()
            val description = dialogType.description.localize()
            val firstActionText = dialogType.firstActionText.localize()
            val secondActionText = dialogType.secondActionText.localize()

            ActionDialog(
                dialogAction = DialogAction.WarningAction.INSTANCE,
                dialogTitle = title,
                description = description,
                firstActionText = firstActionText,
                secondActionText = secondActionText,
                onFirstAction = { onEvent(dialogType) },
                onSecondAction = { onEvent(dialogType) },
                onDismiss = { onEvent(dialogType) },
                isLoading = dialogType.isLoading,
                modifier = modifier
            )
        }

        is ConfirmDialog.CustomDescriptionConfirmDialog -> {

        }

        ConfirmDialog.NoneDialog -> {

        }
    }
}
