/*
 * One post inside a raw collection, with its highlight score and place kept as nullable integers
 * from JSON.
 */
package social.feed.data.models

import com.google.gson.annotations.SerializedName
import social.core.data.models.post.PostDto

data class FeedPostDto(
    @SerializedName("highlightScore")
    val highlightScore: Int? = null,

    @SerializedName("place")
    val place: Int? = null,

    @SerializedName("post")
    val post: PostDto? = null,
)
