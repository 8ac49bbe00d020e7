/*
 * Turns the arena remote data source's comment endpoints into domain results for one battle. Each
 * operation parses the battle id string into event, home and away player ids, and checks that the
 * selected player is one of the two sides. Only then does it call the remote endpoint and map the
 * response DTO into domain models. Parse and membership failures, error lists in the response and
 * missing data all come back as a failed Result. An error list takes precedence over any data that
 * arrived with it.
 */
package arena.data.repository

import arena.data.mappers.battle.BattleIdMapper
import arena.data.mappers.comments.CommentMapper
import arena.data.mappers.comments.CommentMapperHolder
import arena.data.mappers.comments.CommentMappers
import arena.data.mappers.comments.ReactionMapper
import arena.domain.model.comments.ArenaComment
import arena.domain.model.comments.ArenaCommentReactionAction
import arena.domain.model.comments.ArenaCommentReactionType
import arena.domain.model.comments.ArenaCommentReactions
import arena.domain.model.comments.ArenaCommentsPage
import arena.domain.repository.ArenaCommentRepository
import arena.network.datasource.ArenaRemoteDataSource
import arena.network.model.comments.ArenaCommentReactionRequestDto
import arena.network.model.comments.ArenaPostCommentRequestDto

/**
 * fetchComments maps items through the commentMapper held by pageMapper, while the other
 * operations use commentMapper directly.
 */
class ArenaCommentsRepositoryImpl(
    private val dataSource: ArenaRemoteDataSource,
    private val commentMapper: CommentMapper,
    private val pageMapper: CommentMapperHolder,
    private val reactionsMapper: CommentMappers,
) : ArenaCommentRepository {

    override suspend fun fetchComments(
        page: Int,
        selectedPlayerId: Long,
        battleId: String,
    ): Result<ArenaCommentsPage> {
        // parseBattleId returning null for an unreadable id ends the call with an
        // IllegalArgumentException before any network request is made.
        val ids = BattleIdMapper.parseBattleId(battleId) ?: return Result.failure(
            IllegalArgumentException("Invalid battle ID: $battleId")
        )
        // The selected player must equal either the home or the away id parsed from the battle id,
        // otherwise no request is sent.
        if (selectedPlayerId != ids.homePlayerId && selectedPlayerId != ids.awayPlayerId) return Result.failure(
            IllegalArgumentException("Player $selectedPlayerId is not in battle $battleId")
        )
        val response = dataSource.getComments(
            ids.eventId,
            ids.homePlayerId,
            ids.awayPlayerId,
            selectedPlayerId,
            page,
        )
        // Both the response and its error list may be null; null entries are dropped, so an absent
        // list or one holding only nulls counts as no error.
        val errors = response?.errors.orEmpty().filterNotNull()
        val pageDto = response?.data
        // A page is built only when the response carries data, and items the mapper turns into
        // null are skipped rather than failing the page.
        val comments = pageDto?.let {
            // A missing hasMore is read as false, and a response page of -1 for a requested page 3
            // yields page 3.
            ArenaCommentsPage(
                comments = it.items
                    .orEmpty()
                    .mapNotNull(pageMapper.commentMapper::toCommentModel),
                // Negative or missing page numbers fall back to the requested page
                page = it.page?.takeIf { responsePage -> responsePage >= 0 } ?: page,
                hasMore = it.hasMore == true,
            )
        }

        // Errors are checked before data, so a response carrying both still fails, with the error
        // codes listed in the message.
        return when {
            errors.isNotEmpty() -> Result.failure(
                IllegalStateException("Arena comments errors: ${errors.map { it.code }}")
            )

            // Reached when the response itself or its data is null, as opposed to a page with zero
            // items, which succeeds.
            comments == null -> Result.failure(
                IllegalStateException("Missing comments page $page of battle $battleId")
            )

            else -> Result.success(comments)
        }
    }

    override suspend fun fetchTopComments(
        selectedPlayerId: Long,
        battleId: String,
    ): Result<List<ArenaComment>> {
        val ids = BattleIdMapper.parseBattleId(battleId) ?: return Result.failure(
            IllegalArgumentException("Invalid battle ID: $battleId")
        )
        if (selectedPlayerId != ids.homePlayerId && selectedPlayerId != ids.awayPlayerId) return Result.failure(
            IllegalArgumentException("Player $selectedPlayerId is not in battle $battleId")
        )
        val response = dataSource.getTopComments(
            ids.eventId,
            ids.homePlayerId,
            ids.awayPlayerId,
            selectedPlayerId,
        )
        val errors = response?.errors.orEmpty().filterNotNull()
        // Entries rejected by the mapper are dropped, so an empty list is a success while a null
        // data list is a failure.
        val comments = response?.data?.mapNotNull(commentMapper::toCommentModel)

        return when {
            errors.isNotEmpty() -> Result.failure(
                IllegalStateException("Arena comments errors: ${errors.map { it.code }}")
            )

            comments == null -> Result.failure(
                IllegalStateException("Missing top comments of battle $battleId")
            )

            else -> Result.success(comments)
        }
    }

    override suspend fun postComment(
        battleId: String,
        selectedPlayerId: Long,
        body: String,
    ): Result<Unit> {
        val ids = BattleIdMapper.parseBattleId(battleId) ?: return Result.failure(
            IllegalArgumentException("Invalid battle ID: $battleId")
        )
        if (selectedPlayerId != ids.homePlayerId && selectedPlayerId != ids.awayPlayerId) return Result.failure(
            IllegalArgumentException("Player $selectedPlayerId is not in battle $battleId")
        )
        val response = dataSource.postComment(
            ids.eventId,
            ids.homePlayerId,
            ids.awayPlayerId,
            selectedPlayerId,
            ArenaPostCommentRequestDto(body = body),
        )
        val errors = response?.errors.orEmpty().filterNotNull()
        // The returned comment is mapped only to confirm the server echoed one back; the caller
        // receives Unit and the mapped comment is discarded.
        val comment = commentMapper.toCommentModel(response?.data)

        return when {
            errors.isNotEmpty() -> Result.failure(
                IllegalStateException("Arena comments errors: ${errors.map { it.code }}")
            )

            comment == null -> Result.failure(
                IllegalStateException("Missing posted comment of battle $battleId")
            )

            else -> Result.success(Unit)
        }
    }

    override suspend fun reactToComment(
        battleId: String,
        commentId: Long,
        selectedPlayerId: Long,
        reactionType: ArenaCommentReactionType,
        action: ArenaCommentReactionAction,
    ): Result<ArenaCommentReactions> {
        val ids = BattleIdMapper.parseBattleId(battleId) ?: return Result.failure(
            IllegalArgumentException("Invalid battle ID: $battleId")
        )
        if (selectedPlayerId != ids.homePlayerId && selectedPlayerId != ids.awayPlayerId) return Result.failure(
            IllegalArgumentException("Player $selectedPlayerId is not in battle $battleId")
        )
        // Both enums are sent through their value property inside the request DTO, and the comment
        // id travels as a separate argument.
        val response = dataSource.reactToComment(
            ids.eventId,
            ids.homePlayerId,
            ids.awayPlayerId,
            commentId,
            selectedPlayerId,
            ArenaCommentReactionRequestDto(
                reactionType = reactionType.value,
                action = action.value,
            ),
        )
        val errors = response?.errors.orEmpty().filterNotNull()
        val dto = response?.data
        // The result is null either when data is absent or when its commentId is null, the inner
        // return@let null covering the second case. A count of -5 or null becomes 0, and reaction
        // entries ReactionMapper rejects are dropped before copying into a new ArrayList.
        val reactions = dto?.let {
            ArenaCommentReactions(
                commentId = it.commentId ?: return@let null,
                // Negative or missing counts are treated as zero
                reactionCount = it.reactionCount?.takeIf { count -> count >= 0L } ?: 0L,
                reactions = ArrayList((it.reactions ?: emptyList()).mapNotNull { with(ReactionMapper) { it.toReactionModel() } }),
            )
        }

        // This follows the same precedence as the other operations, with errors before missing
        // reactions.
        return when {
            errors.isNotEmpty() -> Result.failure(
                IllegalStateException("Arena comments errors: ${errors.map { it.code }}")
            )

            reactions == null -> Result.failure(
                IllegalStateException("Missing reactions of comment $commentId")
            )

            else -> Result.success(reactions)
        }
    }
}
