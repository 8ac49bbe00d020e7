package social.core.domain.pagination

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.runCurrent
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import social.core.helpers.ExecutionResult

@RunWith(RobolectricTestRunner::class)
class SocialPaginationTest {

    private val requested = mutableListOf<Pair<Int, Boolean>>()
    private val answers = ArrayDeque<ExecutionResult<String>>()
    private val pagination = SocialPagination(PaginationConfig(20, 1)) { page, initial ->
        requested += page to initial
        answers.removeFirst()
    }

    @Test
    fun pagesAdvanceOnlyOnDataAndAnEmptyFirstPageIsAnInitialEmptyList() = runTest {
        answers += listOf(ExecutionResult.Success("a"), ExecutionResult.ErrorResult(404, 7, "gone"), ExecutionResult.Success("b"), ExecutionResult.Success(null))
        pagination.refresh()
        assertEquals(PaginationState.Success("a", true), pagination.state.value)
        pagination.fetchData(isInitialLoad = false)
        assertEquals(PaginationState.Error(isInitialLoad = false, status = 404, code = 7, message = "gone"), pagination.state.value)
        pagination.fetchData(isInitialLoad = false)
        assertEquals(PaginationState.Success("b", false), pagination.state.value)
        pagination.refresh()
        assertEquals(PaginationState.EmptyList(hasNextPage = false, isInitialLoad = true), pagination.state.value)
        assertEquals(listOf(1 to true, 2 to false, 2 to false, 1 to true), requested)
    }

    @Test
    fun aLoadMoreThatReturnsAfterARefreshIsIgnored() = runTest {
        val replies = ArrayDeque<CompletableDeferred<ExecutionResult<String>>>()
        val slow = SocialPagination(PaginationConfig(20, 1)) { page, initial ->
            requested += page to initial
            CompletableDeferred<ExecutionResult<String>>().also { replies += it }.await()
        }
        launch { slow.refresh() }
        runCurrent()
        replies.removeFirst().complete(ExecutionResult.Success("first"))
        runCurrent()
        launch { slow.fetchData(isInitialLoad = false) }
        runCurrent()
        launch { slow.refresh() }
        runCurrent()
        val (stale, fresh) = replies.toList()
        fresh.complete(ExecutionResult.Success("fresh"))
        runCurrent()
        stale.complete(ExecutionResult.Success("old"))
        runCurrent()
        assertEquals(PaginationState.Success("fresh", true), slow.state.value)
        assertEquals(listOf(1 to true, 2 to false, 1 to true), requested)
    }

    @Test
    fun aPageRefusedWithoutAnErrorMapperKeepsItsStatusAndCode() = runTest {
        answers += ExecutionResult.Error(500, 1039, "invalid")
        pagination.refresh()
        assertEquals(PaginationState.Error(isInitialLoad = true, status = 500, code = 1039, message = "invalid"), pagination.state.value)
    }
}
