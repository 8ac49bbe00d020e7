/*
 * Keeps WebView iframe engines and their coroutine scopes in an LRU cache, torn down on eviction
 * by the coordinator, the engine and the scope in turn.
 */
package social.core.presentation.helpers.video.iframe

import com.selrinix.utils.concurrency.DispatcherProvider
import kotlinx.coroutines.cancel
import kotlinx.coroutines.CoroutineScope
import social.core.presentation.helpers.video.PlaybackCoordinator
import social.core.presentation.helpers.video.pool.LruCache

@Suppress("MagicNumber")
class IFrameEnginePool(
    val factory: IFrameEngineFactory,
    val dispatcherProvider: DispatcherProvider,
    val coordinator: PlaybackCoordinator,
) {

    data class Entry(
        val engine: WebViewIFrameEngine,
        val scope: CoroutineScope,
    )

    /**
     * The engine is unregistered from the coordinator before it is released, and its scope is
     * cancelled last.
     */
    private val pool = LruCache<Entry>(
        onEvict = { resource ->
            coordinator.unregister(resource.engine.getId())
            resource.engine.release()
            resource.scope.cancel()
        },
    )

    fun clear() = pool.clear()
}
