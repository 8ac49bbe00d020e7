package casino.viewholders

import android.content.Context
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import casino.helpers.PlayerPool
import com.betano.sportsbook.R
import com.selrinix.utils.concurrency.DispatcherProvider
import common.image_processing.ImageUtilsIf
import common.image_processing.ImageUtilsInput
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

// Under Robolectric: video tiles share a pool of players; a tile that finds none waits for the
// next one another tile stops.
@RunWith(RobolectricTestRunner::class)
class CasinoVideoViewHolderTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val pool = PlayerPool(context, 1)
    private val unconfined = Dispatchers.Unconfined

    // Holds the player it is given, without drawing it (a plain layout in place of the player's).
    private class ScreenView(context: Context) : PlayerView(
        context,
        Robolectric.buildAttributeSet().addAttribute(R.attr.player_layout_id, "@layout/error_toast_for_game_page").build(),
    ) {
        private var held: Player? = null
        override fun setPlayer(player: Player?) { held = player }
        override fun getPlayer(): Player? = held
    }

    private inner class Tile : CasinoVideoViewHolder(
        FrameLayout(context),
        object : ImageUtilsIf {
            override fun loadUrl(url: String?, imageView: ImageView?) {}
            override fun loadUrlWithContext(context: Context?, url: String?, imageView: ImageView?) {}
            override fun loadResourceId(context: Context?, imageResId: Int?, imageView: ImageView?) {}
            override fun loadWithOptions(context: Context?, imageView: ImageView?, imageUtilsInput: ImageUtilsInput) {}
        },
        CoroutineScope(Job()),
        DispatcherProvider(unconfined, unconfined, unconfined),
        pool,
        emptyFlow(),
    ) {
        private val thumbnail = ImageView(context)
        private val screen = ScreenView(context)
        override fun thumbnailView() = thumbnail
        override fun playerView(): PlayerView = screen
        init { playerUrl = "https://cdn/video.mp4" }
    }

    private fun player(): Player =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Player::class.java)) { proxy, method, args ->
            when (method.name) {
                "hashCode" -> System.identityHashCode(proxy)
                "equals" -> proxy === args[0]
                "toString" -> "player"
                "isPlaying", "getPlayWhenReady" -> false
                else -> null
            }
        } as Player

    @Test
    fun aStoppedTilesPlayerGoesToTheWaitingTileAndThenBackToThePool() {
        val idle = player()
        pool.unlockedPlayers += idle
        val first = Tile()
        val second = Tile()

        first.bindPlayer()
        second.bindPlayer()
        assertSame(idle, first.playerView().player)
        assertNull(second.playerView().player)
        assertEquals(1, pool.pendingRelease.size)

        first.cancelPlayback()
        assertNull(first.playerView().player)
        assertSame(idle, second.playerView().player)
        assertEquals(listOf(idle), pool.lockedPlayers)

        second.cancelPlayback()
        assertEquals(listOf(idle), pool.unlockedPlayers)
        assertEquals(emptyList<Player>(), pool.lockedPlayers)
    }

    @Test
    fun aTileThatStopsWhileWaitingLeavesTheQueue() {
        val idle = player()
        pool.unlockedPlayers += idle
        val first = Tile()
        val second = Tile()
        first.bindPlayer()
        second.bindPlayer()

        second.cancelPlayback()
        first.cancelPlayback()

        assertEquals(0, pool.pendingRelease.size)
        assertNull(second.playerView().player)
        assertEquals(listOf(idle), pool.unlockedPlayers)
    }

    @Test
    fun withNoIdlePlayerAndRoomInThePoolANewPlayerIsBuilt() {
        val tile = Tile()

        tile.bindPlayer()

        val built = tile.playerView().player
        assertTrue(built is ExoPlayer)
        assertEquals(listOf(built), pool.lockedPlayers)
        built!!.release()
    }
}
