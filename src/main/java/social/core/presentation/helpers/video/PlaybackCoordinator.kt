/*
 * Pauses every other coordinated PlayableItem when a coordinated item starts playing. register
 * launches a watcher coroutine on the main dispatcher that collects the engine's isPlaying flow,
 * then stores it in an Entry keyed by engine id. unregister removes that entry and cancels its
 * watcher. Every access to entries synchronizes on the map itself.
 */
package social.core.presentation.helpers.video

import com.selrinix.utils.concurrency.DispatcherProvider
import com.selrinix.logging.Logger3
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class PlaybackCoordinator(
    dispatcherProvider: DispatcherProvider,
) {
    /**
     * SupervisorJob keeps one failing watcher from cancelling the other watchers.
     */
    private val scope = CoroutineScope(SupervisorJob() + dispatcherProvider.mainDispatcher)
    private val entries = mutableMapOf<String, Entry>() // keyed by engine.id


    /**
     * Failures are logged and swallowed, so one engine that throws neither stops the others from
     * being paused nor ends the watcher.
     */
    private fun pause(engine: PlayableItem, reason: String) {
        try {
            engine.pause()
        } catch (e: Exception) {
            Logger3.error(
                4,
                "PlaybackCoordinator",
                "Failed to pause id=${engine.id} (reason=$reason)"
            )
            Logger3.exception(4, "PlaybackCoordinator", e)
        }
    }

    fun register(engine: PlayableItem, coordinated: Boolean) {
        val watcher = scope.launch {
            engine.isPlaying().collectLatest { playing ->
                if (playing && coordinated) {
                    // The list is copied under the lock and the pauses run outside it, so pause
                    // calls never run while the lock is held.
                    val otherEngineIds = synchronized(entries) { entries.getOtherEngines(engine.id) }
                    otherEngineIds.forEach {
                        pause(it, "${engine.id} started")
                    }
                }
            }
        }
        synchronized(entries) {
            // Registering an id again cancels its previous watcher, which leaves one watcher per
            // id.
            entries[engine.id]?.watcher?.cancel()
            entries[engine.id] = Entry(engine = engine, coordinated = coordinated, watcher = watcher)
        }
    }

    fun unregister(engineId: String) {
        synchronized(entries) { entries.remove(engineId) }?.watcher?.cancel()
    }

    /**
     * Skips entries that are not coordinated and the starting engine itself; with A and B
     * coordinated and C not, A playing pauses only B.
     */
    private fun Map<String, Entry>.getOtherEngines(engineId: String): List<PlayableItem> {
        return filter {
            it.value.coordinated && it.value.engine.id != engineId
        }.map {
            it.value.engine
        }
    }

    private data class Entry(
        val engine: PlayableItem,
        val coordinated: Boolean,
        val watcher: Job,
    )

}
