/*
 * Turns an EmbeddedVideoDto into a domain EmbeddedVideo. The untyped convert entry point and the
 * static helper share one path, and PostMapper2 calls the helper directly.
 */
package social.core.data.mappers.post

import com.selrinix.network.base.Converter2
import social.core.data.models.post.EmbeddedVideoDto
import social.core.domain.models.posts.EmbeddedVideo
import social.core.domain.models.posts.VideoPlatform

class EmbeddedVideoMapper : Converter2<Any, Any?> {

    override fun convert(from: Any): Any? {
        return mapEmbeddedVideo(from as EmbeddedVideoDto)
    }

    companion object {
        @JvmStatic
        fun mapEmbeddedVideo(data: EmbeddedVideoDto): EmbeddedVideo? {
            // Without both a stream id and an origin, no video is built. A platform that
            // VideoPlatform.from doesn't match becomes UNKNOWN, and a missing showLivePill becomes
            // false.
            if (data.streamId.isNullOrBlank() || data.origin.isNullOrBlank()) return null

            val videoPlatform = VideoPlatform.from(data.platform)
            return EmbeddedVideo(
                platform = videoPlatform ?: VideoPlatform.UNKNOWN,
                streamId = data.streamId,
                origin = data.origin,
                showLivePill = data.showLivePill ?: false
            )
        }
    }
}
