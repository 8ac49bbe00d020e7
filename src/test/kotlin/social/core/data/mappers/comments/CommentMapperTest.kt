package social.core.data.mappers.comments

import android.content.ContextWrapper
import com.selrinix.android_utils.chronos.RelativeDateFormatter
import com.selrinix.android_utils.resources.StringResources
import com.selrinix.contracts.configuration.ConfigurationProvider
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import social.accountSettings.data.mappers.VisibilityMapper
import social.core.data.mappers.badges.BadgeProgressMapper
import social.core.data.mappers.badges.BadgeStatusMapper
import social.core.data.mappers.reaction.ReactionMapper
import social.core.data.mappers.reaction.ReactionMapper2
import social.core.data.models.comments.CommentDto
import social.core.data.models.reaction.ReactionCountDto
import social.core.domain.models.reaction.ReactionCount
import social.core.domain.models.reaction.ReactionType
import social.profile.data.mappers.ProfileMapper
import social.profile.data.mappers.RelationshipStatusMapper

class CommentMapperTest {

    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    private val profileMapper = ProfileMapper(
        RelationshipStatusMapper(),
        VisibilityMapper,
        RelativeDateFormatter(ContextWrapper(null), unused<StringResources>(), unused<ConfigurationProvider>()),
        BadgeStatusMapper(),
        BadgeProgressMapper(),
    )
    private val mapper = CommentMapper(profileMapper, ReactionMapper2(profileMapper, RelationshipStatusMapper()), ReactionMapper())

    @Test
    fun theCommentsReactionTotalAddsUpTheCountsOfEachReactionKind() {
        val comment = mapper.convert(
            CommentDto(id = 4, text = "nice", reactionCounts = listOf(ReactionCountDto(count = 12, type = 1), ReactionCountDto(count = null, type = 9)))
        )
        assertEquals(listOf(ReactionCount(ReactionType.LIKE, 12), ReactionCount(ReactionType.NONE, 0)), comment.reactionCounts)
        assertEquals(12, comment.totalReactions)
        assertEquals(0, mapper.convert(CommentDto(id = 5)).totalReactions)
    }
}
