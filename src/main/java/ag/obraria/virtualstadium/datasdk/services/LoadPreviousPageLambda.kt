/*
 * Loads an older page of chat history together with the user's reactions. It holds the channel's
 * fetch mutex so that loads through that mutex do not overlap. Both requests run concurrently in
 * the caller's scope. The page result is folded into the channel's success or failure handler, and
 * the reactions go to the delta service.
 */
package ag.obraria.virtualstadium.datasdk.services

import ag.obraria.virtualstadium.datasdk.state.LoadingStatus
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.withLock

class LoadPreviousPageLambda (
    private val chatChannel: ChatChannelImpl
) {

    suspend fun run(scope: CoroutineScope) {
        chatChannel.fetchMutex.withLock{
            // LOADING is set only after the lock is acquired, so a waiting caller does not change
            // the status while another load runs.
            chatChannel.chatState.update { it.copy(previousPageLoadingStatus = LoadingStatus.LOADING) }

            try {
                val previousPageDeferred = scope.async { chatChannel.previousPageDeferred() }

                val userReactionsDeferred = scope.async { chatChannel.userReactionsDeferred() }

                // Both requests are awaited before the page result is handled
                val previousPage = previousPageDeferred.await()
                val userReactions = userReactionsDeferred.await()

                // A null page counts as an error, yet the reactions below are still applied.
                if (previousPage != null) {
                    previousPage.fold(
                        success = chatChannel.loadPreviousPageSuccess(),
                        failure = chatChannel.loadPreviousPageFailure()
                    )
                } else {
                    chatChannel.chatState.update { it.copy(previousPageLoadingStatus = LoadingStatus.ERROR) }
                }

                // Reached only if neither await threw; a failure in either request skips this
                // step.
                chatChannel.deltaService.setReactions(userReactions)
            } catch (e: Exception) {
                // Exceptions are logged and the loading status is set to ERROR; cancellation is
                // passed on.
                chatChannel.chatState.update { it.copy(previousPageLoadingStatus = LoadingStatus.ERROR) }
                if (e is CancellationException) throw e
                e.printStackTrace()
            }
        }
    }
}
