package social.ui.components.posts.highlights

import androidx.compose.runtime.mutableStateOf
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import social.core.presentation.helpers.video.PlaybackStateCache
import social.core.presentation.helpers.video.VideoPlayer

class UpdatePlayerStateTest {

    private val cache = PlaybackStateCache()
    private val attached = MutableStateFlow(true)
    private val durationKnown = MutableStateFlow(true)
    private val playerCalls = mutableListOf<String>()
    private val player = Proxy.newProxyInstance(VideoPlayer::class.java.classLoader, arrayOf(VideoPlayer::class.java)) { _, method, _ ->
        playerCalls += method.name
        when (method.name) {
            "isAttached" -> attached
            "getDuration" -> durationKnown
            else -> null
        }
    } as VideoPlayer

    private val autoPlayAfterFetch = mutableStateOf(true)
    private val autoPlayOnFirstFrame = mutableStateOf(false)
    private val showPlayer = mutableStateOf(false)
    private val hasFirstFrame = mutableStateOf(true)

    private fun update(url: String?) =
        updatePlayerState(url, cache, "post-1", player, autoPlayAfterFetch, autoPlayOnFirstFrame, showPlayer, hasFirstFrame)

    @Test
    fun aNewVideoStartsFromZeroShowsThePausedPlayerAndHandsOverTheAutoPlayRequest() {
        cache.getOrCreateEntry("post-1").apply { lastVideoUrl = "https://cdn/a.m3u8"; positionMs = 9_000L }

        update("https://cdn/b.m3u8")

        val entry = cache.getOrCreateEntry("post-1")
        assertEquals(0L, entry.positionMs)
        assertEquals("https://cdn/b.m3u8", entry.lastVideoUrl)
        assertEquals("pause", playerCalls.first())
        assertTrue(showPlayer.value)
        assertTrue(autoPlayOnFirstFrame.value)
        assertFalse(autoPlayAfterFetch.value)
        assertTrue(hasFirstFrame.value)

        entry.positionMs = 4_000L
        durationKnown.value = false
        update("https://cdn/b.m3u8")
        assertEquals(4_000L, entry.positionMs)
        assertFalse(autoPlayOnFirstFrame.value)
        assertFalse(hasFirstFrame.value)

        durationKnown.value = true
        attached.value = false
        update("https://cdn/b.m3u8")
        assertFalse(hasFirstFrame.value)
    }

    @Test
    fun noVideoHidesThePlayerAndKeepsNoPlaybackEntry() {
        showPlayer.value = true

        update(null)

        assertFalse(showPlayer.value)
        assertFalse(hasFirstFrame.value)
        assertTrue(autoPlayAfterFetch.value)
        assertEquals(emptyList<String>(), playerCalls)
        assertTrue(cache.entries.isEmpty())
    }
}
