/*
 * Feed entry kinds keyed by numeric code; the lazily built map returns null for any code not
 * listed, such as 3.
 */
package social.feed.domain.models

enum class FeedItemType(val type: Int) {
    Unknown(-1),
    Post(1),
    PostList(2),
    ;

    companion object {
        val map by lazy {
            entries.associateBy { it.type }
        }
    }
}
