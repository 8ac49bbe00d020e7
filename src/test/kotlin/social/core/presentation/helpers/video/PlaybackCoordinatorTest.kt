package social.core.presentation.helpers.video

import com.selrinix.utils.concurrency.DispatcherProvider
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.test.StandardTestDispatcher
import kotlinx.coroutines.test.TestScope
import kotlinx.coroutines.test.runCurrent
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Test

@OptIn(ExperimentalCoroutinesApi::class)
class PlaybackCoordinatorTest {

    private val dispatcher = StandardTestDispatcher()
    private val coordinator = PlaybackCoordinator(DispatcherProvider(dispatcher, dispatcher, dispatcher))

    private class Video(private val id: String, private val failsToPause: Boolean = false) : PlayableItem {
        val playing = MutableStateFlow(false)
        var pauses = 0

        override fun getId() = id
        override fun isPlaying() = playing

        override fun pause() {
            pauses++
            if (failsToPause) throw IllegalStateException("released")
            playing.value = false
        }
    }

    private fun TestScope.play(video: Video) {
        video.playing.value = true
        runCurrent()
    }

    @Test
    fun aCoordinatedVideoThatStartsPausesOnlyTheOtherCoordinatedOnes() = runTest(dispatcher) {
        val first = Video("1")
        val second = Video("2")
        val preview = Video("preview")
        coordinator.register(first, coordinated = true)
        coordinator.register(second, coordinated = true)
        coordinator.register(preview, coordinated = false)
        runCurrent()

        play(preview)
        assertEquals(listOf(0, 0), listOf(first, second).map { it.pauses })

        play(second)
        assertEquals(listOf(1, 0, 0), listOf(first, second, preview).map { it.pauses })
    }

    @Test
    fun aVideoThatFailsToPauseDoesNotKeepTheOthersPlaying() = runTest(dispatcher) {
        val broken = Video("1", failsToPause = true)
        val other = Video("2")
        val starting = Video("3")
        listOf(broken, other, starting).forEach { coordinator.register(it, coordinated = true) }
        runCurrent()

        play(starting)

        assertEquals(listOf(1, 1, 0), listOf(broken, other, starting).map { it.pauses })
    }

    @Test
    fun anUnregisteredOrReRegisteredVideoFollowsItsLastRegistration() = runTest(dispatcher) {
        val first = Video("1")
        val second = Video("2")
        coordinator.register(first, coordinated = true)
        coordinator.register(second, coordinated = true)
        runCurrent()

        coordinator.register(second, coordinated = false)
        runCurrent()
        play(second)
        assertEquals(0, first.pauses)

        coordinator.unregister("1")
        coordinator.register(second, coordinated = true)
        runCurrent()
        second.playing.value = false
        runCurrent()
        play(second)
        assertEquals(0, first.pauses)
        play(first)
        assertEquals(0, second.pauses)
    }
}
