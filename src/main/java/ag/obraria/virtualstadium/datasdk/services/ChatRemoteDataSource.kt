package ag.obraria.virtualstadium.datasdk.services

import ag.obraria.virtualstadium.datasdk.model.Message
import ag.obraria.virtualstadium.datasdk.model.Reaction
import ag.obraria.virtualstadium.datasdk.model.ReactionSummary
import kotlinx.coroutines.flow.Flow
import java.io.Serializable

/**
 * Suspending calls return Any? or Serializable?, so callers must check the type of each result
 * before using it.
 */
internal interface ChatRemoteDataSource {

    /*
        Sends a message to a channel
     */
    fun sendMessage(message: Message)

    /*
        Loads the message history of the channel
     */
    suspend fun loadHistory(request: ChatHistoryRequest): Any?

    /*
        Adds a reaction to a message
     */
    suspend fun addReaction(message: Message, reaction: Reaction): Any?

    /*
        Deletes a reaction to a message
     */
    suspend fun deleteReaction(message: Message, reaction: Reaction): Any?

    /*
        Updates a reaction of a message, adding or removing it
     */
    fun updateReaction(messageId: String, reaction: Reaction, addReaction: Boolean)

    /*
        Gets the user reactions
     */
    suspend fun getUserReactions(): Serializable?

    /*
        Sets the reactions
     */
    fun setReactions(reactions: List<ReactionSummary>)

    /*
        Sets the messages
     */
    fun setMessages(messages: List<Message>)

    /*
        Clears the stored data
     */
    fun clear()

    /**
     * The reaction summaries of the channel's messages (ReactionsHandlerImpl's flow).
     */
    fun getState(): Flow<List<ReactionSummary>>
}
