/*
 * The content of a generic post: title, image url, video url and a call-to-action. Value equality
 * and hashing cover all four non-null fields in declaration order, so two posts with equal
 * contents hash alike.
 */
package social.core.domain.models.posts

class GenericPostInfo(
    val title: String,
    val imageUrl: String,
    val videoUrl: String,
    val cta: PostCta
) {
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + imageUrl.hashCode()
        result = 31 * result + videoUrl.hashCode()
        // The result relies on PostCta's own hashCode agreeing with its equals.
        result = 31 * result + cta.hashCode()
        return result
    }

    override fun toString(): String {
        return "GenericPostInfo(" +
            "title=$title, " +
            "imageUrl=$imageUrl, " +
            "videoUrl=$videoUrl, " +
            "cta=$cta" +
            ")"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GenericPostInfo) return false
        if (title != other.title) return false
        if (imageUrl != other.imageUrl) return false
        if (videoUrl != other.videoUrl) return false
        // Compares cta with PostCta's equals.
        if (cta != other.cta) return false
        return true
    }
}
