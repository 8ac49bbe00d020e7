package trivia.domain.repositories

import kotlinx.coroutines.flow.Flow
import trivia.domain.models.ChatCredentials
import trivia.domain.models.HowToPlayArticle
import trivia.domain.models.PlayerInfo
import trivia.domain.models.TriviaGameModel
import trivia.domain.models.TriviaLeaderboard

/**
 * The trivia game's hub connection and its REST calls. Connection calls are synchronous, while the
 * fetches are suspend calls that return a Result.
 */
interface ChatRepository {
    /** The hub's game events. */
    val repository: Flow<*>

    /** The hub connection's status events. */
    val eventFlow: Flow<*>

    /**
     * token is nullable, so connect can be called without a user.
     */
    fun connect(hubUrl: String, token: String?)
    fun disconnect()
    /**
     * The arguments are untyped varargs, so their order and types must suit the given method.
     */
    fun sendCommand(method: String, vararg args: Any)
    fun isConnected(): Boolean
    suspend fun getChat(id: Int): Result<ChatCredentials>
    suspend fun getHowToPlayArticle(id: Int): Result<HowToPlayArticle>
    suspend fun getPlayerInfo(id: Int): Result<PlayerInfo>
    suspend fun getLeaderboard(id: Int): Result<TriviaLeaderboard>
    suspend fun joinGame(id: Int): Result<TriviaGameModel>
    suspend fun sendReaction(id: Int, emoji: Int): Result<Unit>
}
