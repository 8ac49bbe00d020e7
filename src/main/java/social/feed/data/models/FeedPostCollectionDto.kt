/*
 * Raw post collection as Gson parses it: three display texts, a numeric type code and a list of
 * posts, all nullable.
 */
package social.feed.data.models

import com.google.gson.annotations.SerializedName

data class FeedPostCollectionDto(
    @SerializedName("title")
    val title: String? = null,

    @SerializedName("subtitle")
    val subtitle: String? = null,

    @SerializedName("info")
    val info: String? = null,

    @SerializedName("type")
    val type: Int? = null,

    @SerializedName("posts")
    val posts: List<FeedPostDto>? = null,
)
