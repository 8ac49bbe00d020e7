package social.core.data.mappers.post

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import social.core.data.models.post.EmbeddedVideoDto
import social.core.domain.models.posts.EmbeddedVideo
import social.core.domain.models.posts.VideoPlatform

class EmbeddedVideoMapperTest {

    private fun map(dto: EmbeddedVideoDto) = EmbeddedVideoMapper.mapEmbeddedVideo(dto)

    @Test
    fun `a video keeps its platform, stream, origin and live pill`() {
        assertEquals(
            EmbeddedVideo(VideoPlatform.TWITCH, "stream-7", "www.example.org", true),
            map(EmbeddedVideoDto(platform = 2, streamId = "stream-7", origin = "www.example.org", showLivePill = true)),
        )
        assertEquals(
            EmbeddedVideo(VideoPlatform.YOUTUBE, "abc", "host", false),
            map(EmbeddedVideoDto(platform = 1, streamId = "abc", origin = "host")),
        )
    }

    @Test
    fun `an unknown or missing platform keeps the video as an unknown platform`() {
        assertEquals(VideoPlatform.UNKNOWN, map(EmbeddedVideoDto(platform = 5, streamId = "abc", origin = "host"))!!.platform)
        assertEquals(VideoPlatform.UNKNOWN, map(EmbeddedVideoDto(streamId = "abc", origin = "host"))!!.platform)
    }

    @Test
    fun `no video without a stream id or an origin`() {
        assertNull(map(EmbeddedVideoDto(platform = 1, streamId = null, origin = "host")))
        assertNull(map(EmbeddedVideoDto(platform = 1, streamId = "  ", origin = "host")))
        assertNull(map(EmbeddedVideoDto(platform = 1, streamId = "abc", origin = null)))
        assertNull(map(EmbeddedVideoDto(platform = 1, streamId = "abc", origin = "")))
    }
}
