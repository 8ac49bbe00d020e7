/*
 * Wraps a real-time event connection and a REST service behind ChatRepository, turning network
 * DTOs into domain models. connect() sets up the shared connection held by triviaSignalRService,
 * starts it and subscribes to events. repository and eventFlow then expose what arrives on that
 * connection, while sendCommand and disconnect act on the same connection. The suspend methods
 * call the REST service and wrap any exception, including a missing payload, in a failed Result.
 */
package trivia.data.repositories

import com.selrinix.network.base.NetworkSessionProvider
import com.selrinix.signalr.SignalRConnectionConfig
import kotlinx.coroutines.flow.map
import trivia.data.mappers.PlayerInfoMapper
import trivia.data.mappers.StatsMapper
import trivia.data.mappers.TriviaEventMapper
import trivia.data.mappers.TriviaMapper
import trivia.data.models.TriviaPlayerInfoDto
import trivia.data.models.TriviaReactionBodyDto
import trivia.data.services.TriviaEventNames
import trivia.data.services.TriviaEventService
import trivia.data.services.TriviaRestService
import trivia.domain.models.ChatCredentials
import trivia.domain.models.HowToPlayArticle
import trivia.domain.models.PlayerInfo
import trivia.domain.models.TriviaGameModel
import trivia.domain.models.TriviaLeaderboard
import trivia.domain.repositories.ChatRepository

class TriviaRepositoryImpl internal constructor(
	private val triviaSignalRService: TriviaEventService,
	internal val eventMapper: TriviaEventMapper,
	private val service: TriviaRestService,
	private val mapper: TriviaMapper,
	private val triviaChatMapper: PlayerInfoMapper,
	private val howToPlayArticleMapper: StatsMapper,
	private val baseProvider: NetworkSessionProvider
) : ChatRepository {

	/**
	 * Each raw message is passed through eventMapper. The getter runs on every access, so each
	 * read builds a new mapped flow.
	 */
	override val repository
		get() = triviaSignalRService.messageFlow.map { eventMapper.map(it) }
	override val eventFlow
		get() = triviaSignalRService.statusFlow
	override fun connect(hubUrl: String, token: String?) {
		val baseUrl = baseProvider.getBaseUrl()
		// The token becomes a gt query parameter: hubUrl "/hub" with token "abc" gives
		// "/hub?gt=abc". A null token leaves the URL unchanged.
		val fullHubUrl = if (token != null) hubUrl + "?gt=" + token else hubUrl
		val config = SignalRConnectionConfig(
			baseUrl = baseUrl,
			hubUrl = fullHubUrl,
		)

		val signalRService = triviaSignalRService

		val connection = signalRService.connection
		// The connection is configured only while its inner connection is null, so a later call
		// with a different URL or token reuses the existing setup.
		if (connection.connection == null) {
			connection.enforceConnection(baseUrl, fullHubUrl, needsCookies = true, retryDelaySeconds = 5_000,
				maxSDKretryMax = 3L, initialDelaySeconds = 1_000, hubKeepAliveSeconds = 15_000)
		}

		// Starting only when not connected avoids restarting a live connection on repeated
		// connect() calls.
		if (!connection.isConnected()) {
			connection.start()
		}

		// GameEnded and LeaderboardCalculated are subscribed through the service itself
		connection.subscribe(
			*TriviaEventNames.EVENT_NAMES
				.filter { n -> n != "GameEnded" && n != "LeaderboardCalculated" }
				.toTypedArray()
		)
		signalRService.subscribe("GameEnded")
		signalRService.subscribe("LeaderboardCalculated")
	}

	/**
	 * runCatching turns both network errors and a null articleDto into a failed Result instead of
	 * a thrown exception.
	 */
	override suspend fun getHowToPlayArticle(id: Int): Result<HowToPlayArticle> = runCatching {
		val data = service.getHowToPlayArticle(id).let {
			it.articleDto ?: throw Exception("How to play article not found")
		}

		howToPlayArticleMapper.mapToDomain(data)
	}

	override suspend fun getChat(id: Int): Result<ChatCredentials> = runCatching {
		// A null gameDto skips the mapper and fails with "Chat not found".
		service.connectChat(id).gameDto?.let { triviaChatMapper.convert(it) } ?: throw Exception("Chat not found")
	}

	override fun disconnect() {
		triviaSignalRService.connection.disconnect(null)
	}

	override suspend fun getLeaderboard(id: Int): Result<TriviaLeaderboard> = runCatching {
		val data =  service.getLeaderboard(id).data ?: throw Exception("Leaderboard not found")
		mapper.mapToDomain(data)
	}

	override suspend fun sendReaction(id: Int, emoji: Int): Result<Unit> = runCatching {
		service.postReaction(id, TriviaReactionBodyDto(emoji))
	}


	override suspend fun joinGame(id: Int): Result<TriviaGameModel> = runCatching {
		val data = service.getGame(id).let {
			it.gameDto ?: throw Exception("Game not found")
		}
		mapper.convert(data)
	}

	override fun isConnected(): Boolean {
		return triviaSignalRService.connection.isConnected()
	}

	override suspend fun getPlayerInfo(id: Int): Result<PlayerInfo> = runCatching {
		// error() throws an IllegalStateException, which runCatching captures as a failure.
		val data: TriviaPlayerInfoDto = service.getPlayerInfo(id).info
			?: error("Player info not found")
		// Only the score is copied from the DTO into PlayerInfo.
		PlayerInfo(score = data.score)
	}

	override fun sendCommand(method: String, vararg args: Any) {
		// If connect() never created an inner connection, the safe call skips the invoke and the
		// command is dropped without any error.
		triviaSignalRService.connection.connection?.invoke(method, *args)

	}

}
