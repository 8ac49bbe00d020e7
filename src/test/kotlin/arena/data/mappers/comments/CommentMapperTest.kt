package arena.data.mappers.comments

import arena.domain.model.comments.ArenaComment
import arena.network.model.comments.ArenaCommentAuthorDto
import arena.network.model.comments.ArenaCommentDto
import org.junit.Assert.assertEquals
import org.junit.Test

class CommentMapperTest {

    private val mapper = CommentMapper(ReactionMapper)

    private fun comment(createdAt: String?, likes: Long? = 3) =
        mapper.toCommentModel(ArenaCommentDto(commentId = 9, body = "Great duel", author = ArenaCommentAuthorDto("sam"), reactionCount = likes, createdAtUtc = createdAt))

    @Test
    fun aCommentWithoutIdOrTextIsDroppedAndANegativeLikeCountIsZero() {
        assertEquals(ArenaComment(9, "Great duel", "sam", 3, arrayListOf(), null), comment(null))
        assertEquals(0L, comment(null, likes = -4)!!.reactionCount)
        assertEquals("", mapper.toCommentModel(ArenaCommentDto(commentId = 9, body = "ok"))!!.authorUsername)

        assertEquals(null, mapper.toCommentModel(ArenaCommentDto(commentId = null, body = "Great duel")))
        assertEquals(null, mapper.toCommentModel(ArenaCommentDto(commentId = 9, body = "  ")))
        assertEquals(null, mapper.toCommentModel(null))
    }

    @Test
    fun theCreationTimeIsReadWithItsOffsetOrAsUtcAndAnUnreadableOneIsLeftOut() {
        assertEquals(1577836800000L, comment("2020-01-01T02:00:00+02:00")!!.createdAt)
        assertEquals(1577836800000L, comment("2020-01-01T00:00")!!.createdAt)
        assertEquals(null, comment("yesterday")!!.createdAt)
    }
}
