package casino.helpers

import androidx.media3.common.Player
import java.lang.reflect.Proxy
import kotlinx.coroutines.channels.Channel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PlayerPoolTest {

    private val released = mutableListOf<String>()

    private fun player(name: String) =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Player::class.java)) { proxy, method, args ->
            when (method.name) {
                "release" -> released += name
                "toString" -> name
                "hashCode" -> System.identityHashCode(proxy)
                "equals" -> proxy === args[0]
                else -> error(method.name)
            }
        } as Player

    @Test
    fun releaseAllReleasesEveryFreePlayerKeepsThoseInUseAndDropsTheWaitingHolders() {
        val pool = PlayerPool(RuntimeEnvironment.getApplication(), 3)
        val playing = player("playing")
        pool.lockedPlayers += playing
        pool.unlockedPlayers += listOf(player("a"), player("b"))
        pool.pendingRelease.offer(Channel())

        pool.releaseAll()

        assertEquals(setOf("a", "b"), released.toSet())
        assertEquals(2, released.size)
        assertTrue(pool.unlockedPlayers.isEmpty())
        assertEquals(listOf(playing), pool.lockedPlayers)
        assertTrue(pool.pendingRelease.isEmpty())
    }
}
