package arena.domain.usecase

import arena.data.mappers.comments.ReactionMapper.toReactionModel
import arena.domain.model.comments.ArenaCommentReactionAction
import arena.domain.model.comments.ArenaCommentReactionType
import arena.domain.repository.ArenaCommentRepository
import arena.network.model.comments.ArenaCommentReactionDto
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ArenaCommentUseCasesTest {

    private class RecordingRepository : ArenaCommentRepository {
        val calls = mutableListOf<String>()
        override suspend fun fetchComments(page: Int, id: Long, sort: String): Result<Any> = Result.success(Unit)
        override suspend fun postComment(threadRef: String, parentId: Long, data: String): Result<Unit> {
            calls += "post $threadRef $parentId [$data]"
            return Result.success(Unit)
        }
        override suspend fun fetchTopComments(threadId: Long, sort: String): Result<Any> = Result.success(Unit)
        override suspend fun reactToComment(
            threadId: String,
            commentId: Long,
            userId: Long,
            reactionType: ArenaCommentReactionType,
            reactionAction: ArenaCommentReactionAction,
        ): Result<Any> {
            calls += "react $threadId $commentId $userId $reactionType $reactionAction"
            return Result.success(Unit)
        }
    }

    @Test
    fun postsTrimmedTextAndRefusesBlankText() = runTest {
        val repository = RecordingRepository()
        val post = PostArenaCommentUseCase(repository)

        assertTrue(post("b1", 7L, "  \n ").isFailure)
        assertTrue(post("b1", 7L, "  nice goal ").isSuccess)

        assertEquals(listOf("post b1 7 [nice goal]"), repository.calls)
    }

    @Test
    fun refusesUnknownReactionsAndMapsUnknownServerTypesToUnknown() = runTest {
        val repository = RecordingRepository()
        val react = ReactToArenaCommentUseCase(repository)

        val unknown = ArenaCommentReactionDto(reactionType = 9, count = -3L, mine = null).toReactionModel()!!
        assertEquals(ArenaCommentReactionType.Unknown, unknown.type)
        assertEquals(0L, unknown.count)

        assertTrue(react("b1", 7L, 42L, unknown.type, ArenaCommentReactionAction.Add).isFailure)
        assertTrue(react("b1", 7L, 42L, ArenaCommentReactionType.Like, ArenaCommentReactionAction.Remove).isSuccess)

        assertEquals(listOf("react b1 42 7 Like Remove"), repository.calls)
    }
}
