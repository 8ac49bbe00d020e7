/*
 * Declares the HTTP calls for one trivia game: its details, player info, leaderboard, how-to-play
 * article, joining its chat and posting reactions. Retrofit generates the implementation, and each
 * suspend call returns the decoded DTO.
 */
package trivia.data.services

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import trivia.data.models.TriviaChatResponseDto
import trivia.data.models.TriviaGameResponseDto
import trivia.data.models.TriviaHowToPlayResponseDto
import trivia.data.models.TriviaLeaderboardResponseDto
import trivia.data.models.TriviaPlayerInfoResponseDto
import trivia.data.models.TriviaReactionBodyDto

internal interface TriviaRestService {

    /**
     * The leading slash makes every path resolve from the host root of the base URL, so any path
     * segment in the base URL is dropped.
     */
    @GET("/gateway/trivia/api/games/{id}")
    suspend fun getGame(@Path("id") id: Int): TriviaGameResponseDto

    @GET("/gateway/trivia/api/games/{id}/player-information")
    suspend fun getPlayerInfo(@Path("id") id: Int): TriviaPlayerInfoResponseDto

    @GET("/gateway/trivia/api/games/{gameId}/leaderboard")
    suspend fun getLeaderboard(@Path("gameId") gameId: Int): TriviaLeaderboardResponseDto

    @GET("/gateway/trivia/api/articles/how-to-play/{gameId}")
    suspend fun getHowToPlayArticle(@Path("gameId") gameId: Int): TriviaHowToPlayResponseDto

    @POST("/gateway/trivia/api/chat/games/{id}/join")
    suspend fun connectChat(@Path("id") id: Int): TriviaChatResponseDto

    /**
     * With a Unit return the response body is discarded, and a non-2xx status still throws.
     */
    @POST("/gateway/trivia/api/reactions/games/{id}")
    suspend fun postReaction(
        @Path("id") id: Int,
        @Body body: TriviaReactionBodyDto,
    )
}
