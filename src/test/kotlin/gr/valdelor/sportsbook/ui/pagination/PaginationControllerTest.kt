package gr.valdelor.sportsbook.ui.pagination

import org.junit.Assert.assertEquals
import org.junit.Test

class PaginationControllerTest {

    private val requested = mutableListOf<Int>()
    private val loadingStates = mutableListOf<Boolean>()
    private val controller = PaginationController(20, 5, { requested += it }, { loadingStates += it })

    @Test
    fun scrollingNearThePageEndRequestsTheNextPageOnceWhileItLoads() {
        controller.onScrolled(10)
        controller.onScrolled(16)
        controller.onScrolled(19)
        assertEquals(listOf(2), requested)

        controller.finishLoading()
        controller.onScrolled(36)
        assertEquals(listOf(2, 3), requested)
        assertEquals(listOf(true, false, true), loadingStates)
    }

    @Test
    fun resetStartsAgainFromTheFirstPage() {
        controller.onScrolled(16)
        controller.finishLoading()
        controller.reset()
        assertEquals(listOf(2, 1), requested)
        assertEquals(1, controller.currentPage)
    }
}
