/*
 * Raw feed-entry payload with a single post and a post collection, both nullable; JSON key
 * postList fills postsList.
 */
package social.feed.data.models

import com.google.gson.annotations.SerializedName
import social.core.data.models.post.PostDto

data class FeedPayloadDto(
    @SerializedName("post")
    val post: PostDto? = null,

    @SerializedName("postList")
    val postsList: FeedPostCollectionDto? = null,
)
