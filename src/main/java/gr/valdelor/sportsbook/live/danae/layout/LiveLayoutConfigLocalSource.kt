/*
 * Persists a DanaeLayout as JSON in a PreferenceStore under one key; loading deserializes it and
 * storing serializes it, with both switched onto the IO dispatcher.
 */
package gr.valdelor.sportsbook.live.danae.layout

import com.selrinix.network.serializer.JsonSerializer2
import com.selrinix.utils.concurrency.DispatcherProvider
import common.interfaces.PreferenceStore
import gr.valdelor.sportsbook.models.danae.DanaeLayout
import kotlinx.coroutines.withContext

class LiveLayoutConfigLocalSource(
    private val sharedPrefs: PreferenceStore,
    private val serializerHelper: JsonSerializer2,
    private val dispatcherProvider: DispatcherProvider
) {

    suspend fun loadLayoutConfig(): Result<DanaeLayout> = withContext(dispatcherProvider.ioDispatcher) {
        val serialized = sharedPrefs.getString(DANAE_LAYOUT_KEY)
        when (val result = serializerHelper.fromJson<DanaeLayout?>(serialized, DanaeLayout::class.java)) {
            // A null deserialization result becomes a failure that holds an Exception with no
            // message, so callers get no cause for the failed load.
            null -> Result.failure(Exception())
            else -> Result.success(result)
        }
    }

    suspend fun storeLayoutConfig(danaeLayout: DanaeLayout): Unit = withContext(dispatcherProvider.ioDispatcher) {
        val serialized: String = serializerHelper.serialize(danaeLayout)
        // Passes the JSON under the same key that loadLayoutConfig reads from.
        sharedPrefs.logEvent(DANAE_LAYOUT_KEY, serialized, 0L, false)
    }

    private companion object {

        const val DANAE_LAYOUT_KEY = "danae.live.layout"
    }
}
