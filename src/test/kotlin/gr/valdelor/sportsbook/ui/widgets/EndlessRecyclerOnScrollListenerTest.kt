package gr.valdelor.sportsbook.ui.widgets

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The coupon's and the upcoming leagues' paging: the next page prefetched near the end of a full
 * page, and more requested once the list reaches its threshold.
 */
@RunWith(RobolectricTestRunner::class)
class EndlessRecyclerOnScrollListenerTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val recyclerView = RecyclerView(context)

    private class Layout(context: Context) : LinearLayoutManager(context) {
        var count = 0
        var lastVisible = 0
        override fun getItemCount() = count
        override fun findLastVisibleItemPosition() = lastVisible
    }

    private val layout = Layout(context)
    private var prefetches = 0
    private var loadMores = 0
    private val listener = object : EndlessRecyclerOnScrollListener(layout) {
        override fun onPrefetchNextPage() { prefetches++ }
        override fun onLoadMoreRequested() { loadMores++ }
    }

    private fun scroll(count: Int, lastVisible: Int) {
        layout.count = count
        layout.lastVisible = lastVisible
        listener.onScrolled(recyclerView, 0, 10)
    }

    @Test
    fun theNextPageIsPrefetchedOnceNearTheEndOfEachFullPage() {
        listener.threshold = 100
        scroll(count = 20, lastVisible = 10)
        assertEquals(0, prefetches)
        scroll(count = 20, lastVisible = 15)
        assertEquals(0, prefetches)
        scroll(count = 20, lastVisible = 16)
        assertEquals(1, prefetches)
        // Not again until the page has come.
        scroll(count = 20, lastVisible = 19)
        assertEquals(1, prefetches)

        scroll(count = 40, lastVisible = 36)
        assertEquals(2, prefetches)

        // A page of fewer than nine items is the last one: nothing more is prefetched.
        scroll(count = 48, lastVisible = 47)
        assertEquals(2, prefetches)
        assertEquals(0, loadMores)
    }

    @Test
    fun anEmptiedListStartsOverAndAFullListRequestsMoreOnEveryScroll() {
        listener.threshold = 30
        scroll(count = 20, lastVisible = 18)
        assertEquals(1, prefetches)
        scroll(count = 0, lastVisible = 0)
        scroll(count = 20, lastVisible = 18)
        assertEquals(2, prefetches)

        scroll(count = 30, lastVisible = 29)
        scroll(count = 30, lastVisible = 29)
        assertEquals(2, prefetches)
        assertEquals(2, loadMores)

        // Without a threshold nothing is requested.
        listener.threshold = -1
        scroll(count = 30, lastVisible = 29)
        assertEquals(2, loadMores)
    }
}
