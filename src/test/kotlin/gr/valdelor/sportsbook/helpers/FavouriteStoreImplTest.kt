package gr.valdelor.sportsbook.helpers

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.selrinix.datastore.SharedPrefsStore
import com.selrinix.utils.concurrency.CoroutineScopeProvider
import com.selrinix.utils.concurrency.DispatcherProvider
import common.helpers.DefaultDataStoreHelper
import common.models.SettingItem
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class FavouriteStoreImplTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val helper = DefaultDataStoreHelper(
        context,
        SharedPrefsStore(context, "defaultDataStore"),
        CoroutineScopeProvider(DispatcherProvider(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Default)),
    )

    @Before
    fun setUp() {
        FavouriteStoreImpl.dataStoreHelper = helper
        FavouriteStoreImpl.items = null
    }

    private fun storedAgo(millis: Long): String =
        SimpleDateFormat("yyyy-MM-dd_HH:mm:ss.SSS", Locale.getDefault()).format(Date(System.currentTimeMillis() - millis))

    private fun awaitStored(predicate: (String?) -> Boolean) {
        val deadline = System.currentTimeMillis() + 5_000
        while (!predicate(helper.getString("USER_FAVOURITES", null)) && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
        }
    }

    @Test
    fun savedFavouritesAreReadBackByTheirTypeAndId() {
        FavouriteStoreImpl.loadFavourites()
        FavouriteStoreImpl.addLeague("L7")
        FavouriteStoreImpl.putItem(SettingItem("E9-MR", 4, Date(), false, TimeZone.getDefault()), 4)
        awaitStored { it != null && it.contains("E9-MR") }

        FavouriteStoreImpl.items = null
        FavouriteStoreImpl.loadFavourites()

        assertTrue(FavouriteStoreImpl.containsItem(1, "L7"))
        assertTrue(FavouriteStoreImpl.putIfChanged("E9", "MR"))
        assertFalse(FavouriteStoreImpl.containsItem(4, "L7"))
        assertEquals(listOf("E9-MR"), FavouriteStoreImpl.getItemsByType(4).map { it.id })
    }

    @Test
    fun onLoadEntriesOlderThanADayAreDroppedAndNewerOrUndatedOnesKept() {
        val hour = 3_600_000L
        helper.setPreference(
            """{"L1-1":{"id":"L1","type":1,"creationDate":"${storedAgo(49 * hour)}"},
               "L2-1":{"id":"L2","type":1,"creationDate":"${storedAgo(2 * hour)}"},
               "E3-0":{"id":"E3","type":0,"creationDate":""}}""",
            "USER_FAVOURITES",
        )

        FavouriteStoreImpl.loadFavourites()

        assertFalse(FavouriteStoreImpl.containsItem(1, "L1"))
        assertTrue(FavouriteStoreImpl.containsItem(1, "L2"))
        assertTrue(FavouriteStoreImpl.isEventFavourite("E3"))
    }

    @Test
    fun anUnreadableStoredValueGivesAnEmptyStore() {
        helper.setPreference("{not json", "USER_FAVOURITES")

        FavouriteStoreImpl.loadFavourites()

        assertEquals(0, FavouriteStoreImpl.items!!.size)
    }
}
