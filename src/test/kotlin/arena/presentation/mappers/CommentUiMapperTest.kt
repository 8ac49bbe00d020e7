package arena.presentation.mappers

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import arena.domain.model.comments.ArenaComment
import arena.domain.model.comments.ArenaCommentReaction
import arena.domain.model.comments.ArenaCommentReactionType
import com.selrinix.android_utils.chronos.RelativeDateFormatter
import com.selrinix.android_utils.chronos.TimeRemaining
import com.selrinix.android_utils.resources.StringResources
import com.selrinix.contracts.configuration.ConfigurationProvider
import com.selrinix.ui.utils.UiText
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CommentUiMapperTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    private val mapper = CommentUiMapper(
        RelativeDateFormatter(context, unused<StringResources>(), unused<ConfigurationProvider>()),
        TimeRemaining(),
    )

    private fun comment(ageMillis: Long?, vararg reactions: ArenaCommentReaction) = ArenaComment(
        id = 1L, body = "b", authorUsername = "u", reactionCount = 0L,
        reactions = arrayListOf(*reactions),
        createdAt = ageMillis?.let { System.currentTimeMillis() - it },
    )

    @Test
    fun likesAreReadFromTheFirstLikeReactionOnly() {
        val liked = mapper.toCommentUi(
            comment(
                null,
                ArenaCommentReaction(ArenaCommentReactionType.Unknown, 5L, false),
                ArenaCommentReaction(ArenaCommentReactionType.Like, 3L, true),
                ArenaCommentReaction(ArenaCommentReactionType.Like, 9L, false),
            ),
        )
        assertEquals(3L, liked.likeCount)
        assertTrue(liked.isLiked)
        assertSame(UiText.EmptyText, liked.timeAgo)

        val unliked = mapper.toCommentUi(comment(null, ArenaCommentReaction(ArenaCommentReactionType.Unknown, 5L, true)))
        assertEquals(0L, unliked.likeCount)
        assertFalse(unliked.isLiked)
    }

    @Test
    fun ageIsLabelledByTheFirstThresholdItStaysUnder() {
        val minute = 60_000L
        val day = 24 * 60 * minute
        fun label(ageMillis: Long) = (mapper.toCommentUi(comment(ageMillis)).timeAgo as UiText.ResourceText)
            .let { context.resources.getResourceEntryName(it.resId) to it.args.toList() }

        assertEquals("social___time_just_now" to emptyList<Any>(), label(30_000L))
        assertEquals("social___time_mins_ago" to listOf<Any>(5L), label(5 * minute + 10_000L))
        assertEquals("social___time_hour_ago" to listOf<Any>(1), label(90 * minute))
        assertEquals("social___time_hours_ago" to listOf<Any>(5L), label(5 * 60 * minute + 10_000L))
        assertEquals("social___time_days_ago" to listOf<Any>(3L), label(3 * day + minute))
        assertEquals("social___time_weeks_ago" to listOf<Any>(2L), label(20 * day))
    }
}
