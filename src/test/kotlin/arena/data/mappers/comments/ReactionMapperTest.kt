package arena.data.mappers.comments

import arena.domain.model.comments.ArenaCommentReaction
import arena.domain.model.comments.ArenaCommentReactionType
import arena.network.model.comments.ArenaCommentDto
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test

class ReactionMapperTest {

    @Test
    fun aCommentsReactionsKeepUnknownTypesCountNoMinusAndAreMineOnlyWhenSaidSo() {
        val dto = Gson().fromJson(
            """{"commentId":9,"body":"Great duel","reactions":[
                {"reactionType":1,"count":12,"mine":true},
                null,
                {"reactionType":7,"count":-2},
                {"reactionType":1,"mine":false}]}""",
            ArenaCommentDto::class.java,
        )

        val reactions = CommentMapper(ReactionMapper).toCommentModel(dto)!!.reactions

        assertEquals(
            listOf(
                ArenaCommentReaction(ArenaCommentReactionType.Like, 12, true),
                ArenaCommentReaction(ArenaCommentReactionType.Unknown, 0, false),
                ArenaCommentReaction(ArenaCommentReactionType.Like, 0, false),
            ),
            reactions,
        )
    }
}
