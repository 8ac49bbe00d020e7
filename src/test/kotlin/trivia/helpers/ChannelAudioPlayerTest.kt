package trivia.helpers

import androidx.media3.common.PlaybackException
import androidx.media3.exoplayer.ExoPlayer
import androidx.test.core.app.ApplicationProvider
import com.selrinix.utils.concurrency.DispatcherProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChannelAudioPlayerTest {

    private class Channel(private val name: String) : AudioTrack2 {
        override fun getKey() = name
    }

    private val music = Channel("music")
    private val effects = Channel("effects")
    private val audio = ChannelAudioPlayer(ApplicationProvider.getApplicationContext(), DispatcherProvider())

    @Suppress("UNCHECKED_CAST")
    private fun player(channel: AudioTrack2): ExoPlayer =
        (ChannelAudioPlayer::class.java.getDeclaredField("players").apply { isAccessible = true }
            .get(audio) as Map<String, ExoPlayer>).getValue(channel.key)

    @After
    fun release() = audio.release()

    @Test
    fun volumesAreClampedAndAGlobalMuteSilencesThemUntilUnmutedWithTheirStoredValues() {
        audio.setVolume(1.5f, music)
        audio.setVolume(-0.2f, effects)
        assertEquals(1f, player(music).volume)
        assertEquals(0f, player(effects).volume)

        audio.setVolume(0.4f, music)
        audio.setMuted(true)
        audio.setVolume(0.6f, effects)
        assertEquals(0f, player(music).volume)
        assertEquals(0f, player(effects).volume)

        audio.setMuted(false)
        assertEquals(0.4f, player(music).volume)
        assertEquals(0.6f, player(effects).volume)
    }

    @Test
    fun playbackStartedWhilePausedIsHeldAndResumedAfterwardsUnlessItsChannelWasStopped() {
        audio.setLooping(true)
        audio.play("file:///trivia/lobby.mp3", music)
        audio.play("file:///trivia/tick.mp3", effects)
        assertFalse(player(music).playWhenReady)
        assertFalse(player(effects).playWhenReady)

        audio.stop(effects)
        audio.setLooping(false)

        assertTrue(player(music).playWhenReady)
        assertFalse(player(effects).playWhenReady)
    }

    @Test
    fun aPlaybackErrorClearsTheChannelsPlayingFlagAndItsItemSoTheNextPlayLoadsItAnew() {
        audio.play("file:///trivia/lobby.mp3", music)
        val playing = audio.observeState(music)
        playing.value = true

        ChannelPlayerListener(music, playing, player(music))
            .onPlayerError(PlaybackException("unreadable", null, PlaybackException.ERROR_CODE_IO_FILE_NOT_FOUND))

        assertFalse(playing.value)
        assertEquals(0, player(music).mediaItemCount)
    }
}
