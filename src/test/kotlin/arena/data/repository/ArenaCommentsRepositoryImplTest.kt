package arena.data.repository

import arena.data.mappers.comments.CommentMapper
import arena.data.mappers.comments.CommentMapperHolder
import arena.data.mappers.comments.CommentMappers
import arena.data.mappers.comments.ReactionMapper
import arena.domain.model.comments.ArenaCommentReaction
import arena.domain.model.comments.ArenaCommentReactionAction
import arena.domain.model.comments.ArenaCommentReactionType
import arena.domain.model.comments.ArenaCommentReactions
import arena.domain.model.comments.ArenaCommentsPage
import arena.domain.repository.ArenaCommentRepository
import arena.network.datasource.ArenaRemoteDataSource
import arena.network.model.comments.ArenaCommentDto
import arena.network.model.comments.ArenaCommentReactionDto
import arena.network.model.comments.ArenaCommentReactionRequestDto
import arena.network.model.comments.ArenaCommentReactionResponseDto
import arena.network.model.comments.ArenaCommentReactionsDto
import arena.network.model.comments.ArenaCommentsErrorDto
import arena.network.model.comments.ArenaCommentsPageDto
import arena.network.model.comments.ArenaCommentsPageResponseDto
import arena.network.model.comments.ArenaPostCommentRequestDto
import arena.network.model.comments.ArenaPostCommentResponseDto
import java.lang.reflect.Proxy
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ArenaCommentsRepositoryImplTest {

    private val requests = mutableListOf<List<Any?>>()

    private fun repository(answer: Any?): ArenaCommentRepository {
        val source = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ArenaRemoteDataSource::class.java)) { _, method, args ->
            requests += listOf<Any?>(method.name) + args.dropLast(1)
            answer
        } as ArenaRemoteDataSource
        val commentMapper = CommentMapper(ReactionMapper)
        return ArenaCommentsRepositoryImpl(source, commentMapper, CommentMapperHolder(commentMapper), CommentMappers())
    }

    private fun <T> run(block: suspend () -> T): T {
        var result: T? = null
        runTest { result = block() }
        @Suppress("UNCHECKED_CAST")
        return result as T
    }

    @Test
    fun aBattleIdThatDoesNotParseOrAPlayerOutsideTheBattleFailsWithoutARequest() {
        val repository = repository(ArenaCommentsPageResponseDto(data = ArenaCommentsPageDto()))

        assertEquals("Invalid battle ID: 42-7-9", run { repository.fetchComments(0, 7L, "42-7-9") }.exceptionOrNull()?.message)
        assertEquals("Player 8 is not in battle 42:7-9", run { repository.fetchTopComments(8L, "42:7-9") }.exceptionOrNull()?.message)
        assertTrue(run { repository.postComment("42:7-9", 8L, "hi") }.isFailure)
        assertEquals(emptyList<Any>(), requests)
    }

    @Test
    fun aPageIsAskedForTheBattlesIdsAndFallsBackToTheRequestedPage() {
        val page = run {
            repository(
                ArenaCommentsPageResponseDto(
                    data = ArenaCommentsPageDto(
                        items = listOf(ArenaCommentDto(commentId = 1, body = "go"), ArenaCommentDto(commentId = 2, body = " ")),
                        page = -1,
                        hasMore = true,
                    ),
                ),
            ).fetchComments(3, 9L, "42:7-9")
        }.getOrThrow() as ArenaCommentsPage

        assertEquals(listOf(listOf<Any?>("getComments", 42L, 7L, 9L, 9L, 3)), requests)
        assertEquals(listOf(1L), page.comments.map { it.id })
        assertEquals(3 to true, page.page to page.hasMore)

        val withErrors = run {
            repository(ArenaCommentsPageResponseDto(ArenaCommentsPageDto(), listOf(ArenaCommentsErrorDto(code = "E1")))).fetchComments(0, 7L, "42:7-9")
        }
        assertEquals("Arena comments errors: [E1]", withErrors.exceptionOrNull()?.message)
    }

    @Test
    fun aPostSucceedsOnlyWithThePostedCommentAndAReactionCarriesItsTypeAndAction() {
        val posted = run { repository(ArenaPostCommentResponseDto(ArenaCommentDto(commentId = 5, body = "hi"))).postComment("42:7-9", 7L, "hi") }
        assertEquals(Result.success(Unit), posted)
        assertEquals(listOf<Any?>("postComment", 42L, 7L, 9L, 7L, ArenaPostCommentRequestDto("hi")), requests.single())
        assertTrue(run { repository(ArenaPostCommentResponseDto()).postComment("42:7-9", 7L, "hi") }.isFailure)

        requests.clear()
        val reactions = run {
            repository(
                ArenaCommentReactionResponseDto(
                    ArenaCommentReactionsDto(commentId = 5, reactionCount = -2, reactions = listOf(ArenaCommentReactionDto(1, 3, true))),
                ),
            ).reactToComment("42:7-9", 5L, 9L, ArenaCommentReactionType.Like, ArenaCommentReactionAction.Remove)
        }.getOrThrow()
        assertEquals(listOf<Any?>("reactToComment", 42L, 7L, 9L, 5L, 9L, ArenaCommentReactionRequestDto(1, 1)), requests.single())
        assertEquals(ArenaCommentReactions(5, 0, arrayListOf(ArenaCommentReaction(ArenaCommentReactionType.Like, 3, true))), reactions)
    }
}
