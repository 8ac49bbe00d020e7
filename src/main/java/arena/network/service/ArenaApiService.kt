/*
 * Declares the Retrofit endpoints for the star arena feature: event listings and duel details come
 * from the sportsbook content API, while comments, polls and player statistics come from the
 * engagement API. Retrofit builds the implementation, and each function suspends until the
 * response body is parsed into its DTO, throwing on HTTP or parsing errors. Engagement paths name
 * a duel by event id plus home and away player ids, and the comment calls also add the selected
 * player as a query value.
 */
package arena.network.service

import arena.network.model.battle.ArenaBattleResponseDto
import arena.network.model.comments.ArenaCommentReactionRequestDto
import arena.network.model.comments.ArenaCommentReactionResponseDto
import arena.network.model.comments.ArenaCommentsPageResponseDto
import arena.network.model.comments.ArenaPostCommentRequestDto
import arena.network.model.comments.ArenaPostCommentResponseDto
import arena.network.model.comments.ArenaTopCommentsResponseDto
import arena.network.model.listing.ListingResponse
import arena.network.model.poll.ArenaPollResponseDto
import arena.network.model.poll.ArenaPollVoteRequestDto
import arena.network.model.statistics.ArenaPlayerStatisticsResponseDto
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Holds no state, since every call carries its full key in the path; ids are Int for the content
 * endpoints but Long for the engagement ones, so callers convert between them.
 */
interface ArenaApiService {

    /**
     * Every query parameter defaults to null, and Retrofit leaves null query values out of the
     * URL, so a call with only the sport id sends an unfiltered request; leagueIds goes out as one
     * preformatted string, not a list.
     */
    @GET("/gwapi/sportsbookcontent/star-arena/sports/{sportId}/events")
    suspend fun getListing(
        @Path("sportId") id: Int,
        @Query("leagueIds") leagueIds: String? = null,
        @Query("eventId") eventId: Int? = null,
        @Query("lastDuelId") lastDuelId: String? = null,
        @Query("lastStartTime") lastStartTime: Long? = null,
        @Query("lastLeagueId") lastLeagueId: Int? = null,
    ): ListingResponse

    /**
     * playerIds fills a single path segment, so the caller passes the whole player pair as one
     * string.
     */
    @GET("/gwapi/sportsbookcontent/star-arena/events/{eventId}/duel/{playerIds}")
    suspend fun getBattle(
        @Path("eventId") id: Int,
        @Path("playerIds") playerIds: String,
    ): ArenaBattleResponseDto

    // ── Engagement surfaces (comments, poll, statistics) ─────────────

    @GET("/gwapi/engagement/star-player-arena/comments/event/{eventId}/homePlayer/{homePlayerId}/awayPlayer/{awayPlayerId}")
    suspend fun getComments(
        @Path("eventId") eventId: Long,
        @Path("homePlayerId") homePlayerId: Long,
        @Path("awayPlayerId") awayPlayerId: Long,
        @Query("selectedPlayer") selectedPlayerId: Long,
        @Query("page") page: Int,
    ): ArenaCommentsPageResponseDto

    /**
     * Same duel path as getComments with a trailing top segment and no page parameter.
     */
    @GET("/gwapi/engagement/star-player-arena/comments/event/{eventId}/homePlayer/{homePlayerId}/awayPlayer/{awayPlayerId}/top")
    suspend fun getTopComments(
        @Path("eventId") eventId: Long,
        @Path("homePlayerId") homePlayerId: Long,
        @Path("awayPlayerId") awayPlayerId: Long,
        @Query("selectedPlayer") selectedPlayerId: Long,
    ): ArenaTopCommentsResponseDto

    /**
     * Shares the exact path of getComments; only the POST method and the request body make the
     * server create a comment.
     */
    @POST("/gwapi/engagement/star-player-arena/comments/event/{eventId}/homePlayer/{homePlayerId}/awayPlayer/{awayPlayerId}")
    suspend fun postComment(
        @Path("eventId") eventId: Long,
        @Path("homePlayerId") homePlayerId: Long,
        @Path("awayPlayerId") awayPlayerId: Long,
        @Query("selectedPlayer") selectedPlayerId: Long,
        @Body body: ArenaPostCommentRequestDto,
    ): ArenaPostCommentResponseDto

    /**
     * Targets one comment by id under the duel path; the reaction itself travels in the request
     * body.
     */
    @PUT("/gwapi/engagement/star-player-arena/comments/event/{eventId}/homePlayer/{homePlayerId}/awayPlayer/{awayPlayerId}/comment/{commentId}")
    suspend fun reactToComment(
        @Path("eventId") eventId: Long,
        @Path("homePlayerId") homePlayerId: Long,
        @Path("awayPlayerId") awayPlayerId: Long,
        @Path("commentId") commentId: Long,
        @Query("selectedPlayer") selectedPlayerId: Long,
        @Body body: ArenaCommentReactionRequestDto,
    ): ArenaCommentReactionResponseDto

    @GET("/gwapi/engagement/star-player-arena/polls/event/{eventId}/homePlayer/{homePlayerId}/awayPlayer/{awayPlayerId}")
    suspend fun getPoll(
        @Path("eventId") eventId: Long,
        @Path("homePlayerId") homePlayerId: Long,
        @Path("awayPlayerId") awayPlayerId: Long,
    ): ArenaPollResponseDto

    /**
     * Uses the same path as getPoll and returns the same poll DTO, so one response type covers
     * both reading and voting.
     */
    @PUT("/gwapi/engagement/star-player-arena/polls/event/{eventId}/homePlayer/{homePlayerId}/awayPlayer/{awayPlayerId}")
    suspend fun votePoll(
        @Path("eventId") eventId: Long,
        @Path("homePlayerId") homePlayerId: Long,
        @Path("awayPlayerId") awayPlayerId: Long,
        @Body body: ArenaPollVoteRequestDto,
    ): ArenaPollResponseDto

    /**
     * Keyed by the Obraria player id, not the arena player ids used in the other engagement
     * paths.
     */
    @GET("/gwapi/engagement/star-player-arena/Statistics/obraRiaPlayer/{obrariaId}")
    suspend fun getPlayerStatistics(
        @Path("obrariaId") obrariaId: Long,
    ): ArenaPlayerStatisticsResponseDto
}
