/*
 * Holds the id of one pending notification deletion and commits it later on its own coroutine
 * scope. A failed commit calls the restore use case, clears the id and shows an error snackbar,
 * while a successful one just clears it. Closing runs a final use case and then cancels the scope.
 */
package notificationCenter.features.notificationsList.presentation

import com.betano.sportsbook.R
import com.selrinix.notificationcenter.core.domain.usecases.DeleteMessageUseCase
import com.selrinix.notificationcenter.core.domain.usecases.GetUnreadCountUseCase
import com.selrinix.notificationcenter.core.domain.usecases.MarkAllAsReadUseCase
import com.selrinix.notificationcenter.core.domain.usecases.MarkMessageAsReadUseCase
import com.selrinix.ui.snackbar.CustomSnackbarVisuals
import com.selrinix.ui.snackbar.SnackbarEvent
import com.selrinix.ui.snackbar.SnackbarEventChannel
import com.selrinix.ui.snackbar.SnackbarStyle
import com.selrinix.ui.utils.UiText
import com.selrinix.utils.concurrency.CoroutineScopeProvider
import com.selrinix.utils.concurrency.ThreadSafeString
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class NotificationDeletionDelegate(
    private val deleteMessageUseCase: MarkAllAsReadUseCase,
    private val restoreMessageUseCase: MarkMessageAsReadUseCase,
    private val commitDeleteMessageUseCase: DeleteMessageUseCase,
    private val commitAllPendingDeletesUseCase: GetUnreadCountUseCase,
    private val snackbarController: SnackbarEventChannel,
    customCoroutineScopeProvider: CoroutineScopeProvider
) : AutoCloseable {

    private val coroutineScope: CoroutineScope = customCoroutineScopeProvider.defaultScope

    /**
     * Id of the pending delete; null means nothing is waiting to be committed.
     */
    private val mutex = ThreadSafeString()

    /**
     * Returns as soon as the commit is launched, not when it finishes; the id stays held until the
     * commit's result arrives.
     */
    suspend fun commitPreviousPendingDelete() {
        val id = mutex.getValue()
        if (id != null) {
            coroutineScope.launch {
                commitDeleteMessageUseCase(id)
                    .onFailure { handleCommitError(id) }
                    .onSuccess { mutex.setValue(null) }
            }
        }
    }

    private suspend fun handleCommitError(id: String) {
        // Runs while the id is still held; the id is cleared only after this call returns.
        restoreMessageUseCase(id)
        mutex.setValue(null)
        snackbarController.send(
            SnackbarEvent(
                CustomSnackbarVisuals(
                    style = SnackbarStyle.ErrorStyle.Instance,
                    snackbarTitle = UiText.ResourceText(R.string.notification_center___action_error)
                )
            )
        )
    }

    override fun close() {
        commitAllPendingDeletesUseCase()
        // Cancelling after the use case means any commit still running in this scope is stopped.
        coroutineScope.cancel()
    }
}
