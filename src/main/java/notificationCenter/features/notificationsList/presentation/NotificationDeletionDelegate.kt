/*
 * Runs a delete-with-undo flow for notification messages in the given coroutine scope.
 * handleDelete hides a message, records its id as pending and shows a snackbar. The snackbar's
 * undo restores the message, and its dismissal commits the delete, restoring the message if the
 * commit fails. One id is tracked as pending at a time, so starting a new delete first commits the
 * previous one.
 */
package notificationCenter.features.notificationsList.presentation

import androidx.compose.material3.SnackbarDuration
import com.betano.sportsbook.R
import com.selrinix.notificationcenter.core.domain.usecases.CommitAllPendingDeletesUseCase
import com.selrinix.notificationcenter.core.domain.usecases.CommitDeleteMessageUseCase
import com.selrinix.notificationcenter.core.domain.usecases.DeleteMessageUseCase
import com.selrinix.notificationcenter.core.domain.usecases.RestoreMessageUseCase
import com.selrinix.ui.snackbar.CustomSnackbarVisuals
import com.selrinix.ui.snackbar.SnackbarController
import com.selrinix.ui.snackbar.SnackbarEvent
import com.selrinix.ui.snackbar.SnackbarStyle
import com.selrinix.ui.utils.UiText
import com.selrinix.utils.Result2
import com.selrinix.utils.concurrency.ThreadSafeString
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Manages pending notification deletion state and owns the full delete lifecycle.
 */
class NotificationDeletionDelegate(
    private val deleteMessageUseCase: DeleteMessageUseCase,
    private val restoreMessageUseCase: RestoreMessageUseCase,
    private val commitDeleteMessageUseCase: CommitDeleteMessageUseCase,
    private val commitAllPendingDeletesUseCase: CommitAllPendingDeletesUseCase,
    private val snackbarController: SnackbarController,
    private val coroutineScope: CoroutineScope
) {
    /**
     * The id of the delete still waiting for undo or dismissal, or null; it is read and written by
     * coroutines launched from every entry point.
     */
    private val pendingDeletionId = ThreadSafeString()

    /**
     * The commit runs in its own coroutine, so handleDelete does not wait for it. A failed commit
     * restores the message. The pending id is not cleared here because handleDelete overwrites it
     * right after.
     */
    private suspend fun commitPreviousPendingDelete() {
        val previousId = pendingDeletionId.getValue()
        if (previousId != null) {
            coroutineScope.launch {
                val result = commitDeleteMessageUseCase(previousId)
                if (result is Result2.Failure) {
                    restoreMessageUseCase(previousId)
                }
            }
        }
    }

    /**
     * A null id skips the restore, and clearing then only acts if nothing is pending.
     */
    private suspend fun handleCommitError(notificationId: String?) {
        notificationId?.let { id -> restoreMessageUseCase(id) }
        clearPendingIfCurrent(notificationId)
    }

    /**
     * The id is cleared only if it still matches. For example, delete A, then delete B, then A's
     * snackbar is dismissed: the pending id is B, so B stays pending.
     */
    private suspend fun clearPendingIfCurrent(notificationId: String?) {
        if (pendingDeletionId.getValue() == notificationId) pendingDeletionId.setValue(null)
    }

    /**
     * This delegates entirely to the use case and leaves pendingDeletionId unchanged.
     */
    suspend fun commitAllPending() {
        commitAllPendingDeletesUseCase()
    }

    fun handleDelete(notificationId: String) {
        coroutineScope.launch {
            // The previous pending id must be read and committed before the new id overwrites it,
            // or that earlier delete would lose its pending tracking.
            commitPreviousPendingDelete()
            deleteMessageUseCase(notificationId)
            pendingDeletionId.setValue(notificationId)

            // Both snackbar callbacks capture this call's notificationId, so a late undo or
            // dismissal acts on its own message, not on whatever is pending by then.
            snackbarController.show(
                snackbarEvent = SnackbarEvent(
                    snackbarVisuals = CustomSnackbarVisuals(
                        style = SnackbarStyle.InformativeStyle.Instance,
                        snackbarTitle = UiText.ResourceText(
                            resourceId = R.string.notification_center___notification_deleted_message
                        ),
                        actionTitle = UiText.ResourceText(
                            resourceId = R.string.notification_center___undo_action_title
                        ),
                        duration = SnackbarDuration.Short
                    ),
                    undoRedoAction = { handleUndoAction(notificationId) },
                    commitAction = { handleSnackbarDismiss(notificationId) }
                )
            )
        }
    }

    /**
     * The restore runs even if this id is no longer pending; clearing affects the pending id only
     * when it still matches.
     */
    fun handleUndoAction(notificationId: String) {
        coroutineScope.launch {
            restoreMessageUseCase(notificationId)
            clearPendingIfCurrent(notificationId)
        }
    }

    fun handleSnackbarDismiss(notificationId: String) {
        coroutineScope.launch {
            // On failure the message is restored rather than left hidden, and the pending id is
            // cleared either way when it still belongs to this delete.
            when (commitDeleteMessageUseCase(notificationId)) {
                is Result2.Success -> clearPendingIfCurrent(notificationId)
                is Result2.Failure -> handleCommitError(notificationId)
            }
        }
    }
}
