/*
 * Describes a video embedded in a post: its platform, a stream id, an origin string and whether a
 * live pill shows. Equality and hashing both use all four fields in the same order.
 */
package social.core.domain.models.posts

class EmbeddedVideo(
    val platform: VideoPlatform,
    val streamId: String,
    val origin: String,
    val showLivePill: Boolean
) {
    override fun hashCode(): Int {
        // platform is an enum, whose hashCode is identity-based, so hashes can differ between runs
        // while staying consistent within one process.
        var result = platform.hashCode()
        result = 31 * result + streamId.hashCode()
        result = 31 * result + origin.hashCode()
        // Boolean hashes follow Java's rule: 1231 for true, 1237 for false.
        result = 31 * result + showLivePill.hashCode()
        return result
    }

    override fun toString(): String {
        return "EmbeddedVideo(" +
            "platform=$platform, " +
            "streamId=$streamId, " +
            "origin=$origin, " +
            "showLivePill=$showLivePill" +
            ")"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EmbeddedVideo) return false
        // Enum values have one instance each, so this check amounts to an identity comparison.
        if (platform != other.platform) return false
        if (streamId != other.streamId) return false
        if (origin != other.origin) return false
        if (showLivePill != other.showLivePill) return false
        return true
    }
}
