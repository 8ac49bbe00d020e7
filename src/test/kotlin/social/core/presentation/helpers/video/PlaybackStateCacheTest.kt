package social.core.presentation.helpers.video

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class PlaybackStateCacheTest {

    private val cache = PlaybackStateCache()
    private val paused = mutableListOf<String>()

    private fun register(postId: String) {
        cache.getOrCreateEntry(postId).pauseCallback = { paused += postId }
    }

    @Test
    fun playingOneVideoPausesTheOtherPlayingOnesAndMarksThemToResumeWhenSeenAgain() {
        listOf("a", "b", "c").forEach(::register)
        cache.playExclusively("a")
        cache.playExclusively("b")

        assertEquals(listOf("a"), paused)
        assertTrue(cache.getOrCreateEntry("b").wasPlaying)
        assertFalse(cache.getOrCreateEntry("a").wasPlaying)
        assertTrue(cache.isResumeOnVisible("a"))
        assertFalse(cache.isResumeOnVisible("c"))

        cache.markResumeOnVisible("c")
        assertFalse(cache.isResumeOnVisible("c"))
        cache.markResumeOnVisible("b")
        assertTrue(cache.isResumeOnVisible("b"))

        cache.resetPlaybackFlags("a")
        assertFalse(cache.isResumeOnVisible("a"))
        assertFalse(cache.isResumeOnVisible("unknown"))
    }

    @Test
    fun choosingAnotherPillPausesThePostsPlayerAndStartsTheNewVideoFromTheBeginning() {
        register("match")
        cache.playExclusively("match")
        cache.getOrCreateEntry("match").apply {
            positionMs = 42_000L
            lastVideoUrl = "https://cdn/goal1.m3u8"
            resumeOnVisible = true
        }

        cache.selectPill(2, "match")

        val entry = cache.getOrCreateEntry("match")
        assertEquals(listOf("match"), paused)
        assertEquals(0L, entry.positionMs)
        assertNull(entry.lastVideoUrl)
        assertFalse(entry.wasPlaying)
        assertFalse(entry.resumeOnVisible)
        assertEquals(2, cache.getSelectedPillIndex("match"))

        cache.selectPill(1, "other")
        assertEquals(listOf("match"), paused)
        assertEquals(1, cache.getSelectedPillIndex("other"))
    }
}
