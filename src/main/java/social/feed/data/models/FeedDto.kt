/*
 * Gson-bound feed body holding feed entries and pinned posts; either list is null when its JSON
 * key is absent.
 */
package social.feed.data.models

import com.google.gson.annotations.SerializedName
import social.core.data.models.post.PostDto

data class FeedDto(
    @SerializedName("feed")
    val feedItems: List<FeedItemDto>? = null,

    @SerializedName("pinnedPosts")
    val pinnedPosts: List<PostDto>? = null,
)
