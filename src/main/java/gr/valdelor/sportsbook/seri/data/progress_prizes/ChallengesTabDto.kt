/*
 * Challenges tab payload holding an article id (default 0) and a message (default empty).
 */
package gr.valdelor.sportsbook.seri.data.progress_prizes

import com.google.gson.annotations.SerializedName

data class ChallengesTabDto(
    @SerializedName("articleId")
    val articleId: Int? = 0,
    @SerializedName("message")
    val message: String? = ""
)
