package gr.valdelor.sportsbook.live

import com.selrinix.utils.concurrency.DispatcherProvider
import common.models.SettingItem
import gr.valdelor.sportsbook.helpers.FavouriteStoreImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.test.runTest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.ConcurrentHashMap

class FavouriteIdsTest {

    private val dispatchers = DispatcherProvider(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined)

    private fun item(id: String?, type: Int, minutesAgo: Long) =
        SettingItem(id, type, Date(System.currentTimeMillis() - minutesAgo * 60_000), false, TimeZone.getDefault())

    @After
    fun tearDown() {
        FavouriteStoreImpl.items = null
    }

    @Test
    fun myLiveListsOnlyFollowedEventsNewestFirstAndSkipsItemsWithoutAnId() = runTest {
        FavouriteStoreImpl.items = ConcurrentHashMap(
            listOf(
                item("old", 0, 50),
                item("new", 0, 1),
                item(null, 0, 0),
                item("middle", 0, 20),
                // a recently viewed event (type 13) is no followed event
                item("viewed", 13, 5),
            ).mapIndexed { i, it -> "k$i" to it }.toMap()
        )

        val ids = LiveEventMyLiveUseCase(FavouriteStoreImpl, dispatchers).getAll()

        assertEquals(listOf("new", "middle", "old"), ids)
    }
}
