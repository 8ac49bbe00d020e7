/*
 * Loads a channel's messages and the user's reactions together. It marks the shared chat state as
 * loading, then runs both fetches concurrently in the given scope. The message result goes to a
 * loader or a failure handler, and the reactions go to the delta service. Cancellation is
 * rethrown, and any other exception marks the state as errored.
 */
package ag.obraria.virtualstadium.datasdk.services

import ag.obraria.virtualstadium.datasdk.state.LoadingStatus
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.update

class GetMessagesLambda(private val chatChannel: ChatChannelImpl) {
    suspend operator fun invoke(scope: CoroutineScope) {
        var oldState = chatChannel.chatState.value
        var newState = oldState.copy(loadingStatus = LoadingStatus.LOADING) // setting loading state
        // atomically update the current state.loadingStatus to LOADING
        while (!chatChannel.chatState.compareAndSet(oldState, newState)) {
            // A failed compareAndSet means another writer changed the state, so re-read it and
            // rebuild the copy instead of overwriting their change.
            oldState = chatChannel.chatState.value
            newState = oldState.copy(loadingStatus = LoadingStatus.LOADING)
        }
        try {
            val latestMessagesDeferred =
                scope.async { ChatMessagesFetchLambda(chatChannel).invoke() }
            val userReactionsDeferred =
                scope.async { UserReactionsFetchLambda(chatChannel).invoke() }
            val latestMessages = latestMessagesDeferred.await()
            val userReactions = userReactionsDeferred.await()
            latestMessages.handle(
                onSuccess = ChatMessagesLoader(chatChannel),
                onFailure = InitialMessagesFailureLambda(chatChannel)
            )
            userReactions.let {
                chatChannel.deltaService.setReactions(it)
            }
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation propagates instead of becoming an ERROR status.
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            chatChannel.chatState.update { it.copy(loadingStatus = LoadingStatus.ERROR) }
        }
    }
}
