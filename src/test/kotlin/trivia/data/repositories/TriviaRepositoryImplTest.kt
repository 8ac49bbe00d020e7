package trivia.data.repositories

import com.google.gson.Gson
import com.selrinix.network.base.NetworkSessionProvider
import com.selrinix.network.helpers.CookieHandler2
import com.selrinix.network.helpers.serviceurl.ServiceUrlBuilder
import com.selrinix.network.helpers.serviceurl.ServiceUrlProvider
import com.selrinix.signalr.SignalRConfig
import com.selrinix.signalr.SignalRConnection
import java.io.IOException
import java.lang.reflect.Proxy
import java.net.URL
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.test.runTest
import okhttp3.Cookie
import okhttp3.HttpUrl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import trivia.data.deserializer.TriviaEventDeserializer
import trivia.data.mappers.PlayerInfoMapper
import trivia.data.mappers.StatsMapper
import trivia.data.mappers.TriviaEventMapper
import trivia.data.mappers.TriviaMapper
import trivia.data.models.TriviaChatResponseDto
import trivia.data.models.TriviaGameDto
import trivia.data.models.TriviaGameResponseDto
import trivia.data.models.TriviaHowToPlayResponseDto
import trivia.data.models.TriviaLeaderboardResponseDto
import trivia.data.models.TriviaPlayerInfoDto
import trivia.data.models.TriviaPlayerInfoResponseDto
import trivia.data.models.TriviaReactionBodyDto
import trivia.data.services.TriviaEventService
import trivia.data.services.TriviaRestService

class TriviaRepositoryImplTest {

    private var found = true
    private val reactions = mutableListOf<Pair<Int, Int>>()

    // The gateway edge: a game, its player's score, or nothing when [found] is off; reactions fail as the network does.
    private val rest = object : TriviaRestService {
        override suspend fun getGame(id: Int) = TriviaGameResponseDto(if (found) TriviaGameDto(socketUrl = "/hubs/trivia-$id") else null)
        override suspend fun getPlayerInfo(id: Int) = TriviaPlayerInfoResponseDto(if (found) TriviaPlayerInfoDto(score = 1200) else null)
        override suspend fun getLeaderboard(gameId: Int) = TriviaLeaderboardResponseDto()
        override suspend fun getHowToPlayArticle(gameId: Int) = TriviaHowToPlayResponseDto()
        override suspend fun connectChat(id: Int) = TriviaChatResponseDto()
        override suspend fun postReaction(id: Int, body: TriviaReactionBodyDto) {
            reactions += id to body.emoji
            if (!found) throw IOException("offline")
        }
    }

    // No stored cookies: the hub is configured but not started.
    private val cookies = object : CookieHandler2 {
        override fun getCookieHeader(url: URL) = ""
        override fun getCookies(): List<Cookie> = emptyList()
        override fun setCookies(url: URL, headers: Map<String, List<String>>) = Unit
        override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) = Unit
        override fun loadForRequest(url: HttpUrl): List<Cookie> = emptyList()
    }

    private val connection = SignalRConnection(
        SignalRConfig(),
        ServiceUrlBuilder(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ServiceUrlProvider::class.java)) { _, _, _ -> null } as ServiceUrlProvider),
        cookies,
    )

    private val session = object : NetworkSessionProvider {
        override fun getFlow() = MutableStateFlow(true)
        override fun getBaseUrl() = "https://games.example/"
        override fun getToken(): String? = null
    }

    private val repository = TriviaRepositoryImpl(
        TriviaEventService(connection, TriviaEventDeserializer(Gson())),
        TriviaEventMapper(), rest, TriviaMapper(), PlayerInfoMapper(), StatsMapper, session,
    )

    @Test
    fun aJoinedGamesHubIsSetUpWithTheGameTokenAndTheGamesRetryRules() = runTest {
        val game = repository.joinGame(7).getOrThrow()

        repository.connect(game.socketUrl, "tok-1")

        assertEquals("/hubs/trivia-7?gt=tok-1", connection.hubUrl)
        assertEquals("https://games.example/", connection.baseUrl)
        assertEquals(listOf(5_000L, 3L, 1_000L), connection.retryPolicy.run { listOf(retryDelaySeconds, maxSDKretryMax, initialDelaySeconds) })
        assertEquals(15_000L, connection.keepAliveIntervalMillis)
        assertFalse(repository.isConnected())
        assertEquals(1200, repository.getPlayerInfo(7).getOrThrow().score)
    }

    @Test
    fun aMissingPayloadOrAFailedCallIsAFailedResultNotACrash() = runTest {
        found = false

        assertEquals("Game not found", repository.joinGame(7).exceptionOrNull()?.message)
        assertEquals("Player info not found", repository.getPlayerInfo(7).exceptionOrNull()?.message)
        assertEquals("Leaderboard not found", repository.getLeaderboard(7).exceptionOrNull()?.message)
        assertEquals("How to play article not found", repository.getHowToPlayArticle(7).exceptionOrNull()?.message)
        assertEquals("Chat not found", repository.getChat(7).exceptionOrNull()?.message)
        assertEquals("offline", repository.sendReaction(7, 128514).exceptionOrNull()?.message)
        assertEquals(listOf(7 to 128514), reactions)
    }
}
