/*
 * Validates a battle id string and a player's membership in that battle, then forwards comment
 * reads, posts and reactions to the remote data source and maps its payloads into domain pages,
 * comments and reaction lists. Every public method runs the same two guards first. It parses the
 * id with BattleIdMapper, then checks that the player is the home or away side. If either guard
 * fails, it returns a failed Result with IllegalArgumentException and makes no network call. Only
 * then is the request run inside safeCatch, which turns an HTTP 401 into
 * ArenaUnauthorizedException and other exceptions into failures while rethrowing cancellation.
 */
package arena.data.repository

import arena.data.mappers.battle.BattleIdMapper
import arena.data.mappers.comments.CommentMapper
import arena.data.mappers.comments.CommentPageMapper
import arena.data.mappers.comments.CommentReactionsMapper
import arena.domain.model.comments.ArenaCommentReactionAction
import arena.domain.model.comments.ArenaCommentReactionType
import arena.domain.repository.ArenaCommentRepository
import arena.network.datasource.ArenaRemoteDataSource

/**
 * The three mappers are applied only to successful payloads, each matching the shape its method
 * returns: a page, a single comment or list of comments, or a reaction list.
 */
internal class ArenaCommentsRepositoryImpl(
    private val dataSource: ArenaRemoteDataSource,
    battleIdsMapper: BattleIdMapper,
    private val commentMapper: CommentMapper,
    private val pageMapper: CommentPageMapper,
    private val reactionsMapper: CommentReactionsMapper,
) : ArenaCommentRepository {

    override suspend fun getComments(
        page: Int,
        playerId: Long,
        battleId: String,
    ): Result<CommentPage> {
        // A null parse result means the id string could not be split into its battle parts, so the
        // method fails at once.
        val battleIds = BattleIdMapper.parseBattleId(battleId) ?: return Result.failure(
            IllegalArgumentException("Invalid battle ID: $battleId")
        )
        // For a battle whose home player is 7 and away player is 9, player 7 or 9 proceeds and
        // player 8 gets a failure.
        if (playerId != battleIds.homePlayerId && playerId != battleIds.awayPlayerId) return Result.failure(
            IllegalArgumentException("Player $playerId is not in battle $battleId")
        )
        // The raw battleId string, not the parsed gameId, is sent, and the page number is
        // forwarded unchanged.
        return safeCatch { Result.success(dataSource.fetchComments(playerId, battleId, page).let { pageMapper.map(it) }) }
    }

    override suspend fun getTopComments(
        playerId: Long,
        battleId: String,
    ): Result<List<ArenaComment>> {
        val battleIds = BattleIdMapper.parseBattleId(battleId) ?: return Result.failure(
            IllegalArgumentException("Invalid battle ID: $battleId")
        )
        if (playerId != battleIds.homePlayerId && playerId != battleIds.awayPlayerId) return Result.failure(
            IllegalArgumentException("Player $playerId is not in battle $battleId")
        )
        return safeCatch {
            Result.success(
                dataSource.fetchTopComments(
                    playerId,
                    battleId
                ).comments.map(commentMapper::map)
            )
        }
    }

    override suspend fun postComment(
        battleId: String,
        playerId: Long,
        comment: String,
    ): Result<ArenaComment> {
        val battleIds = BattleIdMapper.parseBattleId(battleId) ?: return Result.failure(
            IllegalArgumentException("Invalid battle ID: $battleId")
        )
        if (playerId != battleIds.homePlayerId && playerId != battleIds.awayPlayerId) return Result.failure(
            IllegalArgumentException("Player $playerId is not in battle $battleId")
        )
        return safeCatch {
            Result.success(
                dataSource.postComment(
                    gameId = battleId, playerId = playerId, comment = comment
                ).let(commentMapper::map)
            )
        }
    }

    override suspend fun reactToComment(
        battleId: String,
        playerId: Long,
        commentId: Long,
        reactionType: ArenaCommentReactionType,
        reactionAction: ArenaCommentReactionAction,
    ): Result<List<ArenaCommentReaction>> {
        val battleIds = BattleIdMapper.parseBattleId(battleId) ?: return Result.failure(
            IllegalArgumentException("Invalid battle ID: $battleId")
        )
        if (playerId != battleIds.homePlayerId && playerId != battleIds.awayPlayerId) return Result.failure(
            IllegalArgumentException("Player $playerId is not in battle $battleId")
        )
        return safeCatch {
            // Unlike the other calls, this one sends the parsed gameId, and the reaction type
            // travels as its enum constant name.
            Result.success(
                dataSource.reactToComment(
                    gameId = battleIds.gameId,
                    commentId = commentId,
                    playerId = playerId,
                    move = reactionAction,
                    reactionName = reactionType.name
                ).let(reactionsMapper::map)
            )
        }
    }
}
