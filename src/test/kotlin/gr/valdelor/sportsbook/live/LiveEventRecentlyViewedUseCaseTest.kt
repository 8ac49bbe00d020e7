package gr.valdelor.sportsbook.live

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.selrinix.contracts.configuration.configs.ConfigKey
import com.selrinix.contracts.configuration.ConfigurationProvider
import com.selrinix.datastore.SharedPrefsStore
import com.selrinix.utils.concurrency.CoroutineScopeProvider
import com.selrinix.utils.concurrency.DispatcherProvider
import com.selrinix.utils.datetime.LocalTimeZoneProvider
import common.helpers.DefaultDataStoreHelper
import common.helpers.LocalTimeZonePort
import common.models.DefaultSettingItemFactory
import common.models.SettingItem
import gr.valdelor.sportsbook.helpers.FavouriteStoreImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.ConcurrentHashMap

@RunWith(RobolectricTestRunner::class)
class LiveEventRecentlyViewedUseCaseTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val dispatchers = DispatcherProvider(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined)
    private val helper = DefaultDataStoreHelper(context, SharedPrefsStore(context, "defaultDataStore"), CoroutineScopeProvider(dispatchers))
    private val noPortugalZone = object : ConfigurationProvider {
        @Suppress("UNCHECKED_CAST")
        override fun <T> getConfig(configKey: ConfigKey<T>): T = false as T
    }
    private val useCase = LiveEventRecentlyViewedUseCase(FavouriteStoreImpl, dispatchers)

    @Before
    fun setUp() {
        FavouriteStoreImpl.dataStoreHelper = helper
        FavouriteStoreImpl.settingItemFactory = DefaultSettingItemFactory(LocalTimeZoneProvider(LocalTimeZonePort(noPortugalZone)))
        FavouriteStoreImpl.items = ConcurrentHashMap()
    }

    private fun viewed(id: String?, minutesAgo: Long, type: Int = 13) = SettingItem(
        id, type, Date(System.currentTimeMillis() - minutesAgo * 60_000), false, TimeZone.getDefault(),
    ).also { FavouriteStoreImpl.items!![SettingItem.getIndexId(id, type)] = it }

    // The store writes on the data store's IO dispatcher: wait for the write to land.
    private fun storedFavourites(): String {
        repeat(50) {
            helper.getString("USER_FAVOURITES", null)?.takeIf { it.contains("E1") }?.let { return it }
            Thread.sleep(100)
        }
        return helper.getString("USER_FAVOURITES", null).orEmpty()
    }

    @Test
    fun aViewedEventIsStoredAsRecentlyViewedAndSaved() = runBlocking {
        useCase.add("E1")

        assertTrue(FavouriteStoreImpl.containsItem(13, "E1"))
        assertTrue(storedFavourites().contains("\"E1\""))
        assertEquals(listOf("E1"), useCase.getAll(excludedEventId = "other"))
    }

    @Test
    fun theListIsNewestFirstWithoutTheShownEventIdLessItemsOrOtherFavourites() = runBlocking {
        viewed("old", minutesAgo = 30)
        viewed("newest", minutesAgo = 1)
        viewed("middle", minutesAgo = 10)
        viewed("shown", minutesAgo = 5)
        viewed(null, minutesAgo = 2)
        viewed("favouriteEvent", minutesAgo = 3, type = 0)

        assertEquals(listOf("newest", "middle", "old"), useCase.getAll(excludedEventId = "shown"))
    }
}
