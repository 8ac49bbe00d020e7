/*
 * Reads and writes the stored layout config through the preference store, and runs each access on
 * the IO dispatcher so callers can suspend on it from any coroutine context.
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
    private val dispatcherProvider: DispatcherProvider,
) {

    /**
     * Passes on the read's Result unchanged, so the caller decides how to handle a failure.
     */
    suspend fun loadLayoutConfig(): Result<DanaeLayout> = withContext(dispatcherProvider.ioDispatcher) {
        sharedPrefs.readLayoutConfig()
    }

    /**
     * Suspends until the write finishes and returns nothing.
     */
    suspend fun storeLayoutConfig(layout: DanaeLayout) {
        withContext(dispatcherProvider.ioDispatcher) {
            sharedPrefs.writeLayoutConfig(layout)
        }
    }
}
