/*
 * Gson model of one article, holding its own id alongside separate ability and article ids, plus a
 * title, body and redirect link, each null when absent.
 */
package trivia.data.models

import com.google.gson.annotations.SerializedName

data class TriviaArticleDto(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("abilityId")
    val abilityId: Int? = null,
    @SerializedName("articleId")
    val articleId: Int? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("redirectLink")
    val redirectLink: String? = null,
    @SerializedName("body")
    val body: String? = null,
)
