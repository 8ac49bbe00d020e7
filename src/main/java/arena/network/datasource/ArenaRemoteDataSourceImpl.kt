/*
 * Implements the remote data source as a thin pass-through: each suspend method forwards its
 * arguments by name to the matching ArenaApiService method and returns that result unchanged. The
 * class holds no state beyond the injected service and requires no call order of its own. Comment
 * and poll calls address their target by eventId, battleId and duelId, with threadId added for
 * comments.
 */
package arena.network.datasource

import arena.network.model.battle.ArenaBattleResponseDto
import arena.network.model.comments.CommentReactionRequestDto
import arena.network.model.comments.CommentReactionResponseDto
import arena.network.model.comments.CommentsPageResponseDto
import arena.network.model.comments.PostCommentRequestDto
import arena.network.model.comments.PostCommentResponseDto
import arena.network.model.comments.TopCommentsResponseDto
import arena.network.model.listing.ListingResponse
import arena.network.model.poll.ArenaPollResponseDto
import arena.network.model.poll.ArenaPollVoteRequestDto
import arena.network.model.statistics.ArenaPlayerStatisticsResponseDto
import arena.network.service.ArenaApiService

/**
 * Delegates every call to the API service and leaves error handling to the caller.
 */
class ArenaRemoteDataSourceImpl(
    private val service: ArenaApiService,
) : ArenaRemoteDataSource {

    /**
     * All nullable filters, including lastEventId and pageSize, are forwarded as given; this class
     * supplies no defaults for nulls.
     */
    override suspend fun getListing(
        fromSportBit: Int,
        sportSlug: String?,
        sportId: Int?,
        status: String?,
        lastEventId: Long?,
        pageSize: Int?,
    ): ListingResponse = service.getListing(
        fromSportBit = fromSportBit,
        sportSlug = sportSlug,
        sportId = sportId,
        status = status,
        lastEventId = lastEventId,
        pageSize = pageSize,
    )

    /**
     * battleId is an Int here, while the comment and poll methods take a Long battleId; no
     * conversion happens in this class.
     */
    override suspend fun getBattle(battleId: Int, sportSlug: String): ArenaBattleResponseDto =
        service.getBattle(battleId = battleId, sportSlug = sportSlug)

    /**
     * Unlike the other methods, playerId is passed positionally, so this call depends on the
     * service method's parameter order.
     */
    override suspend fun getPlayerStatistics(playerId: Long): ArenaPlayerStatisticsResponseDto =
        service.getPlayerStatistics(playerId)

    /**
     * No range checks are made on page or the ids here; invalid values reach the service
     * unchanged.
     */
    override suspend fun getComments(
        eventId: Long,
        battleId: Long,
        duelId: Long,
        threadId: Long,
        page: Int,
    ): CommentsPageResponseDto = service.getComments(
        eventId = eventId,
        battleId = battleId,
        duelId = duelId,
        threadId = threadId,
        page = page,
    )

    /**
     * Uses the same four ids as getComments, but takes no page argument.
     */
    override suspend fun getTopComments(
        eventId: Long,
        battleId: Long,
        duelId: Long,
        threadId: Long,
    ): TopCommentsResponseDto = service.getTopComments(
        eventId = eventId,
        battleId = battleId,
        duelId = duelId,
        threadId = threadId,
    )

    /**
     * The request body object is handed to the service without modification.
     */
    override suspend fun postComment(
        eventId: Long,
        battleId: Long,
        duelId: Long,
        threadId: Long,
        body: PostCommentRequestDto,
    ): PostCommentResponseDto = service.postComment(
        eventId = eventId,
        battleId = battleId,
        duelId = duelId,
        threadId = threadId,
        body = body,
    )

    /**
     * commentId selects the comment within the thread that the four ids address.
     */
    override suspend fun reactToComment(
        eventId: Long,
        battleId: Long,
        duelId: Long,
        threadId: Long,
        commentId: Long,
        request: CommentReactionRequestDto,
    ): CommentReactionResponseDto = service.reactToComment(
        eventId = eventId,
        battleId = battleId,
        duelId = duelId,
        threadId = threadId,
        commentId = commentId,
        request = request,
    )

    /**
     * A poll is addressed by three ids only, with no threadId.
     */
    override suspend fun getPoll(
        eventId: Long,
        battleId: Long,
        duelId: Long,
    ): ArenaPollResponseDto = service.getPoll(
        eventId = eventId,
        battleId = battleId,
        duelId = duelId,
    )

    /**
     * Returns the same ArenaPollResponseDto type as getPoll.
     */
    override suspend fun votePoll(
        eventId: Long,
        battleId: Long,
        duelId: Long,
        request: ArenaPollVoteRequestDto,
    ): ArenaPollResponseDto = service.votePoll(
        eventId = eventId,
        battleId = battleId,
        duelId = duelId,
        request = request,
    )
}
