package gr.valdelor.sportsbook.myBets.repository

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.selrinix.contracts.configuration.ConfigurationProvider
import com.selrinix.contracts.configuration.configs.ConfigKey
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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.ConcurrentHashMap

/** My bets' favourite bets: the stored bet favourites, toggled on and off and saved. */
@RunWith(RobolectricTestRunner::class)
class FavouritesRepositoryTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val dispatchers = DispatcherProvider(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined)
    private val helper = DefaultDataStoreHelper(context, SharedPrefsStore(context, "defaultDataStore"), CoroutineScopeProvider(dispatchers))
    private val noPortugalZone = object : ConfigurationProvider {
        @Suppress("UNCHECKED_CAST")
        override fun <T> getConfig(configKey: ConfigKey<T>): T = false as T
    }

    @Before
    fun setUp() {
        FavouriteStoreImpl.dataStoreHelper = helper
        FavouriteStoreImpl.settingItemFactory = DefaultSettingItemFactory(LocalTimeZoneProvider(LocalTimeZonePort(noPortugalZone)))
        FavouriteStoreImpl.items = ConcurrentHashMap()
    }

    private fun stored(id: String, type: Int) {
        FavouriteStoreImpl.items!![SettingItem.getIndexId(id, type)] = SettingItem(id, type, Date(), true, TimeZone.getDefault())
    }

    // The store writes on the data store's IO dispatcher, each save apart: wait for a save to land.
    private fun savedWhen(expected: (String) -> Boolean): Boolean {
        repeat(50) {
            if (helper.getString("USER_FAVOURITES", null)?.let(expected) == true) return true
            Thread.sleep(100)
        }
        return false
    }

    @Test
    fun theFavouriteBetsAreTheStoredBetFavouritesToggledOnAndOff() {
        stored("B1", type = 2)
        stored("B2", type = 0)
        val repository = FavouritesRepository(FavouriteStoreImpl)
        // Only bet favourites count: the event favourite with the same id as a bet does not.
        assertEquals(setOf("B1"), repository.favouriteIdsFlow.value)

        repository.toggleFavourite("B2")
        assertEquals(setOf("B1", "B2"), repository.favouriteIdsFlow.value)
        assertTrue(savedWhen { it.contains("\"B2-2\"") })
        Thread.sleep(500) // the add saves twice: let the second save land before the removal's
        repository.toggleFavourite("B1")
        assertEquals(setOf("B2"), repository.favouriteIdsFlow.value)
        assertTrue(savedWhen { !it.contains("\"B1-2\"") })

        // Reloaded from the saved favourites: the bet favourite added, the one removed, the event kept.
        FavouriteStoreImpl.items = null
        FavouriteStoreImpl.loadFavourites()
        assertTrue(FavouriteStoreImpl.containsItem(2, "B2"))
        assertFalse(FavouriteStoreImpl.containsItem(2, "B1"))
        assertTrue(FavouriteStoreImpl.containsItem(0, "B2"))
        assertEquals(setOf("B2"), FavouritesRepository(FavouriteStoreImpl).favouriteIdsFlow.value)
    }
}
