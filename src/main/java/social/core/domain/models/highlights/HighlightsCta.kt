/*
 * A call-to-action made of display text and a url, compared by value on both fields.
 */
package social.core.domain.models.highlights

class HighlightsCta(
    val text: String,
    val url: String
) {

    override fun toString(): String {
        return "HighlightsCta(text=$text, url=$url)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HighlightsCta) return false
        if (text != other.text) return false
        if (url != other.url) return false
        return true
    }

    /**
     * Example: text hash t and url hash u give 31*t + u, so swapping text and url usually changes
     * the hash.
     */
    override fun hashCode(): Int {
        var result = text.hashCode()
        result = (31 * result + url.hashCode())
        return result
    }
}
