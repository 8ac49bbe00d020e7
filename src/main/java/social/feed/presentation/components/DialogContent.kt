/*
 * Chooses the dialog to show for a ConfirmDialog state and connects its buttons to FeedAction
 * events. The delete dialog resolves its texts on each composition and reports confirm, cancel and
 * outside dismissal as separate actions. The custom-description case reports once that it was
 * displayed and hands drawing to renderPrivacyModal. NoneDialog draws nothing.
 */
package social.feed.presentation.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import social.core.presentation.models.common.dialog.ConfirmDialog
import social.feed.presentation.FeedAction
import social.ui.components.common.dialog.AppDialog
import social.ui.components.common.dialog.DialogAction

@Composable
fun renderDialog(
    dialogType: ConfirmDialog,
    modifier: Modifier = Modifier,
    onEvent: (FeedAction) -> Unit
) {
    when (dialogType) {
        is ConfirmDialog.DeleteDialog -> {
            // Both buttons send the dialog model with their action, but an outside dismissal sends
            // OnDialogDismiss without it. isLoading and the texts are read from dialogType, so
            // they follow its latest state on recomposition.
            AppDialog(
                dialogAction = DialogAction.WarningAction.INSTANCE,
                title = dialogType.title.resolve(),
                text = dialogType.description.resolve(),
                firstActionText = dialogType.firstActionText.resolve(),
                secondActionText = dialogType.secondActionText.resolve(),
                isLoading = dialogType.isLoading,
                onFirstAction = { onEvent(FeedAction.OnDeleteModalActioned(dialogType)) },
                onDismiss = { onEvent(FeedAction.OnDialogDismiss) },
                onSecondAction = { onEvent(FeedAction.OnCancelDelete(dialogType)) },
                modifier = modifier
            )
        }
        is ConfirmDialog.CustomDescriptionConfirmDialog -> {
            // This event is sent once when this dialog enters composition, not on every
            // recomposition while it is shown.
            LaunchedEffect(Unit) {
                onEvent(FeedAction.OnAwarenessDialogDisplayed)
            }
            // Passing onEvent on lets link taps and dismissals inside the privacy modal reach the
            // same handler as this dialog.
            renderPrivacyModal(dialogType, onEvent)
        }

        // No dialog state composes nothing.
        ConfirmDialog.NoneDialog -> {}
    }
}
