package gr.valdelor.sportsbook.helpers

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.selrinix.datastore.SharedPrefsStore
import com.selrinix.utils.concurrency.CoroutineScopeProvider
import com.selrinix.utils.concurrency.DispatcherProvider
import common.helpers.DefaultDataStoreHelper
import common.models.SettingItem
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Calendar
import java.util.Date
import java.util.SimpleTimeZone
import java.util.TimeZone
import java.util.concurrent.ConcurrentHashMap

@RunWith(RobolectricTestRunner::class)
class FavouriteStoreImplTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val helper = DefaultDataStoreHelper(
        context, SharedPrefsStore(context, "defaultDataStore"),
        CoroutineScopeProvider(DispatcherProvider(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined)),
    )
    private val zone = TimeZone.getDefault()
    private val hour = 3_600_000L

    @Before
    fun setUp() {
        FavouriteStoreImpl.dataStoreHelper = helper
        FavouriteStoreImpl.items = null
    }

    @After
    fun tearDown() = TimeZone.setDefault(zone)

    private fun store(vararg items: SettingItem) {
        val map = ConcurrentHashMap<String, SettingItem>()
        items.forEach { map[SettingItem.getIndexId(it.id, it.type)] = it }
        helper.setPreference(Gson().toJson(map), "USER_FAVOURITES")
    }

    private fun item(id: String, ageMillis: Long?, stayLong: Boolean = false) = SettingItem(
        id, 0, ageMillis?.let { Date(System.currentTimeMillis() - it) }, stayLong, TimeZone.getDefault(),
    )

    private fun loadedIds(): Set<String?> {
        FavouriteStoreImpl.loadFavourites()
        return FavouriteStoreImpl.items!!.values.map { it.id }.toSet()
    }

    @Test
    fun favouritesOlderThanADayAreDroppedAndUndatedOnesKept() {
        store(
            item("recent", ageMillis = hour),
            item("old", ageMillis = 48 * hour),
            item("oldStayLong", ageMillis = 48 * hour, stayLong = true),
            item("undated", ageMillis = null),
        )
        assertEquals(setOf("recent", "undated"), loadedIds())
    }

    @Test
    fun onTheFirstOfAMonthTheCutoffIsStillADayBack() {
        // A zone whose offset puts the current moment at noon on the nearest first of a month.
        val utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        val now = utc.timeInMillis
        val firstOfThisMonth = (utc.clone() as Calendar).apply {
            set(Calendar.DAY_OF_MONTH, 1); set(Calendar.HOUR_OF_DAY, 12)
            set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
        }
        val firstOfNextMonth = (firstOfThisMonth.clone() as Calendar).apply { add(Calendar.MONTH, 1) }
        val offset = listOf(firstOfThisMonth, firstOfNextMonth).map { it.timeInMillis - now }.minBy { Math.abs(it) }
        TimeZone.setDefault(SimpleTimeZone(offset.toInt(), "FirstOfMonth"))
        assertEquals(1, Calendar.getInstance().get(Calendar.DAY_OF_MONTH))

        store(item("recent", ageMillis = hour), item("old", ageMillis = 48 * hour))
        assertEquals(setOf("recent"), loadedIds())
    }
}
