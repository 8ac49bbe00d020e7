package common.pagination

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.test.TestScope
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

@OptIn(ExperimentalCoroutinesApi::class)
class PaginatorTest {

    private val scope = TestScope(UnconfinedTestDispatcher())
    private val requested = mutableListOf<Int?>()

    @Test
    fun nextPagesAppendUntilTheLastPage() {
        val paginator = Paginator<Int, String>(scope) { key ->
            requested += key
            if (key == null) Page(listOf("a", "b"), nextKey = 2, hasMore = true) else Page(listOf("c"), nextKey = null)
        }
        paginator.load()
        paginator.loadNextPage()
        paginator.loadNextPage()

        val state = paginator.state.value
        assertEquals(listOf("a", "b", "c"), state.items)
        assertTrue(state.endReached)
        assertFalse(state.isLoading)
        assertEquals(listOf(null, 2), requested)
    }

    @Test
    fun anErrorStopsNextPagesUntilARetryLoadsTheSameKey() {
        var fail = true
        val paginator = Paginator<Int, String>(scope) { key ->
            requested += key
            when {
                key == null -> Page(listOf("a"), nextKey = 2, hasMore = true)
                fail -> Page(error = IllegalStateException("offline"))
                else -> Page(listOf("b"), nextKey = 3, hasMore = true)
            }
        }
        paginator.load()
        paginator.loadNextPage()
        assertTrue(paginator.state.value.error is IllegalStateException)

        paginator.loadNextPage()
        assertEquals(listOf(null, 2), requested)

        fail = false
        paginator.retry()
        assertEquals(listOf(null, 2, 2), requested)
        assertNull(paginator.state.value.error)
        assertEquals(listOf("a", "b"), paginator.state.value.items)
        assertFalse(paginator.state.value.endReached)
    }

    @Test
    fun aReloadWhileAPageLoadsDropsTheOlderPage() {
        val stalePage = CompletableDeferred<Page<Int, String>>()
        var calls = 0
        val paginator = Paginator<Int, String>(scope) { key ->
            requested += key
            if (calls++ == 0) stalePage.await() else Page(listOf("fresh"), nextKey = 2, hasMore = true)
        }
        paginator.load()
        paginator.load()
        stalePage.complete(Page(listOf("stale"), nextKey = 9, hasMore = true))

        assertEquals(listOf("fresh"), paginator.state.value.items)
        paginator.loadNextPage()
        assertEquals(listOf(null, null, 2), requested)
    }
}
