package casino.helpers

import android.content.Context
import androidx.media3.common.Player
import com.selrinix.logging.Logger3
import java.util.LinkedList
import kotlinx.coroutines.channels.Channel

/**
 * A pool of [Player] instances.
 */
class PlayerPool(
    val context: Context,
    val maxPoolSize: Int
)  {
    val unlockedPlayers = mutableListOf<Player>()
    val lockedPlayers = mutableListOf<Player>()

    /**
     * Channels of holders waiting for a player to be released to them; releaseAll drops them.
     */
    val pendingRelease = LinkedList<Channel<Player>>()

    fun logPoolSize() {
        Logger3.logError(
            4,
            "Debug",
            "Current Pool size: ${lockedPlayers.size + unlockedPlayers.size} Locked Players: ${lockedPlayers.size} Unlocked Players: ${unlockedPlayers.size} Max pool size: $maxPoolSize"
        )
    }

    /**
     * Releases all unlocked player instances.
     */
    @Synchronized
    fun releaseAll() {
        // Only unlocked players are released; locked players stay in the pool.
        pendingRelease.clear()

        while (unlockedPlayers.isNotEmpty()) {
            // Removes from the end, so each removal is constant-time and the loop stops on an
            // empty list.
            unlockedPlayers.removeAt(unlockedPlayers.lastIndex).also {
                Logger3.logError(4, "Debug", "Releasing a Player")
                it.release()
            }
        }
    }

    interface PlayerPoolFactory {
        fun create(maxPoolSize: Int): PlayerPool
    }
}
