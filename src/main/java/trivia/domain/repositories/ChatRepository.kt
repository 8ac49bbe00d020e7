package trivia.domain.repositories

import gr.valdelor.sportsbook.betcopilot.data.repository.MappedFlow
import kotlinx.coroutines.flow.Flow

/**
 * Connection calls are synchronous, while fetch, paging and markRead are suspend calls.
 */
interface ChatRepository {
    /**
     * userId is nullable, so connect can be called without a user.
     */
    fun connect(wsUrl: String, userId: String?)
    fun disconnect()
    fun getEventFlow(): MappedFlow<*>
    fun getCallbackFlow(): Flow<*>
    /**
     * The data arguments are untyped varargs, so their order and types must suit the given type.
     */
    fun sendCommand(type: String, vararg data: Any)
    fun isConnected(): Boolean
    suspend fun fetchChannels(id: Int)
    suspend fun fetchMessages(channelId: Int)
    suspend fun fetchReactions(messageId: Int)
    suspend fun fetchUnread(id: Int)
    suspend fun loadPage(channelId: Int, page: Int)
    suspend fun markRead(channelId: Int)
}
