package social.ui.components.pinned

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import social.core.presentation.models.posts.BasePostModel
import social.core.presentation.models.posts.PostInfoUiModel
import social.ui.components.posts.common.PostsEvent

class PinnedPostPageChangeCollectorTest {

    private class Post(override val id: Int) : BasePostModel {
        override val key: String get() = "post$id"
        override val configuration: PostInfoUiModel get() = PostInfoUiModel(id = id)

        @Composable
        override fun render(modifier: Modifier, onEvent: (PostsEvent) -> Unit, createPlayer: (String) -> social.core.presentation.helpers.video.VideoPlayer) {
        }
    }

    private val events = mutableListOf<PostsEvent>()
    private val currentPage = Ref.IntRef()
    private val collector = PinnedPostPageChangeCollector(currentPage, listOf(Post(10), Post(11), Post(12)), events::add)

    private fun settle(vararg pages: Int) = runBlocking { pages.forEach { collector.emit(it) } }

    @Test
    fun leavingAPagePausesThePostOfThatPageOnlyOncePerChange() {
        settle(0, 2, 2, 1)

        assertEquals(listOf(PostsEvent.PauseVideo("10"), PostsEvent.PauseVideo("12")), events)
        assertEquals(1, currentPage.element)
    }

    @Test
    fun leavingAPageWithoutAPinnedPostPausesNothing() {
        currentPage.element = 5

        settle(0, 1)

        assertEquals(listOf(PostsEvent.PauseVideo("10")), events)
    }
}
