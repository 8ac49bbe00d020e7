package gr.valdelor.sportsbook.live.danae.layout

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.selrinix.network.serializer.JsonSerializer2
import com.selrinix.utils.concurrency.DispatcherProvider
import common.interfaces.PreferenceStore
import gr.valdelor.sportsbook.models.danae.DanaeLayout
import gr.valdelor.sportsbook.models.danae.LiveEventLayout
import gr.valdelor.sportsbook.models.danae.LiveOverviewLayout
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class LiveLayoutConfigLocalSourceTest {

    private class MapStore : PreferenceStore {
        val values = mutableMapOf<String, String?>()
        val writes = mutableListOf<Triple<String, Long, Boolean>>()
        override fun clear() = values.clear()
        override fun contains(p0: String) = values.containsKey(p0)
        override fun getInt(p0: String, p1: Int) = p1
        override fun getLong(p0: String, p1: Long) = p1
        override fun getString(p0: String) = values[p0]
        override fun logEvent(p0: String, p1: String?, p2: Long, p3: Boolean) {
            values[p0] = p1
            writes.add(Triple(p0, p2, p3))
        }
        override fun putBoolean(p0: String, p1: Boolean) = Unit
        override fun recordCount(p0: Int, p1: String, p2: Long) = Unit
        override fun setFlag(p0: String, p1: Boolean) = Unit
        override fun setTimestamp(p0: Long, p1: String) = Unit
    }

    private class GsonJson : JsonSerializer2 {
        private val gson = Gson()
        override fun serialize(`object`: Any?): String = gson.toJson(`object`)
        override fun <T : Any?> fromJson(json: String?, type: Type?): T = gson.fromJson(json, type)
        override fun <T : Any?> fromJsonArray(jsonArray: JsonArray?, type: Type?): T = gson.fromJson(jsonArray, type)
        override fun fromJsonElement(jsonElement: JsonElement?): Any? = jsonElement
    }

    private val store = MapStore()
    private val source = LiveLayoutConfigLocalSource(
        store, GsonJson(), DispatcherProvider(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined)
    )

    @Test
    fun nothingStoredLoadsAsFailure() = runBlocking {
        assertTrue(source.loadLayoutConfig().isFailure)
    }

    @Test
    fun storedLayoutIsWrittenUnderItsKeyAndLoadsBack() = runBlocking {
        val layout = DanaeLayout(LiveOverviewLayout(emptyMap()), LiveEventLayout(excludedMarketsPerSport = mapOf(1 to listOf(7))))
        source.storeLayoutConfig(layout)
        assertEquals(listOf(Triple("danae.live.layout", 0L, false)), store.writes)
        assertEquals(layout, source.loadLayoutConfig().getOrNull())
    }
}
