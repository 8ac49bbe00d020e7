/*
 * Response envelope whose "data" key carries an article, alongside an untyped "errors" list.
 */
package trivia.data.models

import com.google.gson.annotations.SerializedName

internal data class TriviaHowToPlayResponseDto(
    @SerializedName("data")
    val articleDto: TriviaArticleDto? = null,
    @SerializedName("errors")
    val errors: List<Any>? = null
)
