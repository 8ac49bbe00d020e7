package casino.helpers

import casino.models.PlaySomethingHistoryDto
import casino.models.PlaySomethingHistoryEntryDto
import com.google.gson.Gson
import com.selrinix.android_utils.chronos.TimeRemaining
import com.selrinix.territories.domain.model.Territory
import common.configuration.SbCasinoConfigHolder
import common.helpers.LocalConfiguration
import common.interfaces.PreferenceStore
import common.models.CommonSbCasinoConfiguration
import common.models.casino.CasinoConfigurationDto
import common.models.casino.PlaySomethingConfigDto
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class PlaySomethingHistoryManagerTest {

    private class MapStore : PreferenceStore {
        val values = HashMap<String, Any?>()
        val ttls = HashMap<String, Long>()
        override fun clear() = values.clear()
        override fun contains(p0: String) = values.containsKey(p0)
        override fun getInt(p0: String, p1: Int) = values[p0] as? Int ?: p1
        override fun getLong(p0: String, p1: Long) = values[p0] as? Long ?: p1
        override fun getString(p0: String) = values[p0] as? String
        override fun logEvent(p0: String, p1: String?, p2: Long, p3: Boolean) { values[p0] = p1; ttls[p0] = p2 }
        override fun putBoolean(p0: String, p1: Boolean) { values[p0] = p1 }
        override fun recordCount(p0: Int, p1: String, p2: Long) { values[p1] = p0 }
        override fun setFlag(p0: String, p1: Boolean) { values.remove(p0) }
        override fun setTimestamp(p0: Long, p1: String) { values[p1] = p0 }
    }

    private class Configuration(private val config: CommonSbCasinoConfiguration) : LocalConfiguration() {
        override fun getCurrentTerritory(): Territory? = null
        override fun getConfiguration(): CommonSbCasinoConfiguration = config
        override fun getCachedConfiguration(): CommonSbCasinoConfiguration = config
        override fun getConfigurationHolder(): SbCasinoConfigHolder = SbCasinoConfigHolder()
        override fun getBaseUrl(): String = ""
        override fun getArticlesUrl(): String? = null
        override fun isOffersDesignEnabled(): Boolean = false
        override fun checkTerritoryStaleness() {}
        override fun getLocale(): java.util.Locale = java.util.Locale.ROOT
    }

    private val gson = Gson()

    private fun manager(store: MapStore, maxEntries: Int, expiration: Long) = PlaySomethingHistoryManager(
        Configuration(CommonSbCasinoConfiguration().apply {
            casinoConfiguration = CasinoConfigurationDto(_playSomethingConfig = PlaySomethingConfigDto(true, expiration, maxEntries))
        }),
        store, gson, TimeRemaining()
    )

    @Test
    fun keepsTheLatestUnexpiredEntriesUpToTheMaximumAndSavesThem() {
        val hour = 3_600_000L
        val now = System.currentTimeMillis()
        val store = MapStore()
        store.values["play_something"] = true
        store.values["play_something_v2"] = gson.toJson(PlaySomethingHistoryDto(listOf(
            PlaySomethingHistoryEntryDto("expired", "g0", 1, now - hour),
            PlaySomethingHistoryEntryDto("b", "g1", 1, now + 3 * hour),
            PlaySomethingHistoryEntryDto("", "g2", 1, now + 9 * hour),
            PlaySomethingHistoryEntryDto("c", "g3", 1, now + 2 * hour),
            PlaySomethingHistoryEntryDto("a", "g4", 1, now + 4 * hour),
            PlaySomethingHistoryEntryDto("d", "g5", 1, now + hour)
        )))

        val manager = manager(store, maxEntries = 3, expiration = 5000L)

        assertEquals(listOf("a", "b", "c"), manager.entries.map { it.getId() })
        val saved = gson.fromJson(store.getString("play_something_v2"), PlaySomethingHistoryDto::class.java)
        assertEquals(listOf("a", "b", "c"), saved.entries.map { it.getId() })
        assertEquals(5000L, store.ttls["play_something_v2"])
        assertNull(store.values["play_something"])

        val fewer = MapStore()
        fewer.values["play_something_v2"] = gson.toJson(PlaySomethingHistoryDto(listOf(
            PlaySomethingHistoryEntryDto("expired", "g0", 1, now - hour),
            PlaySomethingHistoryEntryDto("a", "g4", 1, now + 4 * hour)
        )))
        assertEquals(listOf("a"), manager(fewer, maxEntries = 3, expiration = 5000L).entries.map { it.getId() })
    }

    @Test
    fun malformedHistoryReadsAsEmpty() {
        val store = MapStore()
        store.values["play_something_v2"] = "{not json"

        val manager = manager(store, maxEntries = 3, expiration = 5000L)

        assertTrue(manager.entries.isEmpty())
        assertNull(store.getString("play_something_v2"))
    }
}
