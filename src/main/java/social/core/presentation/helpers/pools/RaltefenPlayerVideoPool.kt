/*
 * Caches video players by key in two separate insertion-ordered maps, one per player type, each
 * capped at three entries. It also registers every player it creates with a PlaybackCoordinator,
 * which lets coordinated players pause one another. acquire returns the player already stored
 * under a key; otherwise it evicts the earliest-inserted player when the map is full and builds a
 * new one whose release or dispose callback removes it again. pauseVideo and toggleVideo only look
 * at the improved map. release and evict both drop a player from its map and from the coordinator,
 * but only evict stops it.
 */
package social.core.presentation.helpers.pools

import android.content.Context
import com.selrinix.logging.Logger3
import com.selrinix.utils.concurrency.DispatcherProvider
import social.core.presentation.helpers.video.ImprovedVideoPlayer
import social.core.presentation.helpers.video.PlaybackCoordinator
import social.core.presentation.helpers.video.SimpleVideoPlayer
import social.core.presentation.helpers.video.VideoPlayer
import unnamed.UtilityHelpers

class RaltefenPlayerVideoPool(
    private val context: Context,
    private val dispatcherProvider: DispatcherProvider,
    private val coordinator: PlaybackCoordinator,
) {

    enum class RaltefenPlayerType { SIMPLE, IMPROVED }

    /**
     * mutableMapOf keeps insertion order, so the first entry is the earliest inserted; reusing a
     * key through acquire does not move it to the end.
     */
    private val simplePlayers = mutableMapOf<String, VideoPlayer>()
    private val improvedPlayers = mutableMapOf<String, VideoPlayer>()

    fun acquire(key: String, playerType: RaltefenPlayerType = RaltefenPlayerType.IMPROVED, coordinated: Boolean = false): VideoPlayer {
        val pool = if (playerType == RaltefenPlayerType.SIMPLE) simplePlayers else improvedPlayers
        Logger3.warn(4, "RaltefenPlayerVideoPool", "acquire() called with key=$key, currentKeys=${pool.keys}")
        val existing = pool[key]
        if (existing != null) {
            UtilityHelpers.logMessage(
                4,
                "Reusing existing player for key=",
                key,
                "RaltefenPlayerVideoPool"
            )
            return existing
        }

        // With keys a, b and c stored, acquire("d") stops and unregisters a, then inserts d, which
        // leaves b, c, d.
        if (pool.size >= MAX_POOL_SIZE) {
            val firstKey = pool.entries.firstOrNull()?.key
            if (firstKey != null) {
                Logger3.warn(4, "RaltefenPlayerVideoPool", "Evicting oldest player with key=$firstKey to respect MAX_POOL_SIZE=$MAX_POOL_SIZE (beforeKeys=${pool.keys})")
                pool.remove(firstKey)?.stop()
                coordinator.unregister(firstKey)
            }
        }

        Logger3.warn(4, "RaltefenPlayerVideoPool", "Creating new player for key=$key (beforeKeys=${pool.keys})")
        val video: VideoPlayer = if (playerType == RaltefenPlayerType.SIMPLE) {
            SimpleVideoPlayer(
                context = context,
            ).apply {
                this.playerId = key
                // The callback passes this exact instance, so release can check identity and a
                // stale callback cannot remove a newer player stored under the same key.
                this.releaseCallback = { release(key, playerType, this) }
            }
        } else {
            ImprovedVideoPlayer(
                context = context,
                dispatcherProvider = dispatcherProvider,
            ).apply {
                this.playerId = key
                this.disposeCallback = { release(key, playerType, this) }
            }
        }

        // The player is stored before it is registered; with coordinated set, its start of
        // playback pauses the other coordinated players.
        pool[key] = video
        coordinator.register(video, coordinated)
        Logger3.warn(4, "RaltefenPlayerVideoPool", "Player created for key=$key (afterKeys=${pool.keys})")
        return video
    }

    fun pauseVideo(postId: String) {
        // This compares two fixed enum constants, so it always selects improvedPlayers.
        val pool = if (RaltefenPlayerType.IMPROVED == RaltefenPlayerType.SIMPLE) simplePlayers else improvedPlayers
        Logger3.warn(4, "RaltefenPlayerVideoPool", "pauseVideo() called for key=$postId, poolKeys=${pool.keys}")
        pool[postId]?.let {
            Logger3.warn(4, "RaltefenPlayerVideoPool", "Pausing player for key=$postId")
            it.pause()
        }
    }

    fun toggleVideo(postId: String) {
        val pool = if (RaltefenPlayerType.IMPROVED == RaltefenPlayerType.SIMPLE) simplePlayers else improvedPlayers
        Logger3.warn(4, "RaltefenPlayerVideoPool", "toggleVideo() called for key=$postId, poolKeys=${pool.keys}")
        // Toggles the requested player and pauses every other improved player, whether or not
        // those players are coordinated.
        pool.forEach { (id, player) ->
            if (id == postId) {
                Logger3.warn(4, "RaltefenPlayerVideoPool", "Toggling player for key=$id")
                player.toggle()
            } else {
                Logger3.warn(4, "RaltefenPlayerVideoPool", "Pausing player for key=$id (requestedKey=$postId)")
                player.pause()
            }
        }
    }

    fun release(key: String, playerType: RaltefenPlayerType, player: VideoPlayer) {
        val pool = if (playerType == RaltefenPlayerType.SIMPLE) simplePlayers else improvedPlayers
        // Remove only if the stored instance is the same to avoid accidental removal of another player
        if (pool[key] === player) {
            pool.remove(key)
            coordinator.unregister(key)
            Logger3.warn(4, "RaltefenPlayerVideoPool", "Player released for key=$key, removed from pool and coordinator")
        }
    }

    /**
     * Stops the player stored under key and drops it from the pool and the coordinator, as the
     * eviction of the oldest player in acquire does.
     */
    fun evict(key: String, playerType: RaltefenPlayerType) {
        val pool = if (playerType == RaltefenPlayerType.SIMPLE) simplePlayers else improvedPlayers
        pool.remove(key)?.stop()
        coordinator.unregister(key)
    }

    private companion object {
        const val MAX_POOL_SIZE = 3
    }
}
