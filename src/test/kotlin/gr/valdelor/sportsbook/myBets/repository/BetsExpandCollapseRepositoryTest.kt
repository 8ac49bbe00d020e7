package gr.valdelor.sportsbook.myBets.repository

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.selrinix.datastore.SharedPrefsStore
import com.selrinix.utils.concurrency.CoroutineScopeProvider
import com.selrinix.utils.concurrency.DispatcherProvider
import common.helpers.DefaultDataStoreHelper
import gr.valdelor.sportsbook.helpers.CollapsedBetsStore
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BetsExpandCollapseRepositoryTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val dispatchers = DispatcherProvider(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined)
    private val store = DefaultDataStoreHelper(context, SharedPrefsStore(context, "collapsedBets"), CoroutineScopeProvider(dispatchers))

    private fun repository() = BetsExpandCollapseRepository(CollapsedBetsStore(store))

    @Test
    fun aCollapsedBetStaysCollapsedAfterARestartUntilItIsExpandedAgain() {
        repository().apply {
            toggleCollapsed("bet-1")
            toggleCollapsed("bet-2")
            toggleCollapsed("bet-2")
        }

        val restarted = repository()
        assertTrue(restarted.isCollapsed("bet-1"))
        assertFalse(restarted.isCollapsed("bet-2"))

        restarted.toggleCollapsed("bet-1")
        assertFalse(repository().isCollapsed("bet-1"))
    }
}
