/*
 * Gson shape of an article response: a nullable data block with the article fields beside a
 * nullable error list, each field nullable so absent keys read as null.
 */
package social.onboarding.data.models.articles

import com.google.gson.annotations.SerializedName
import social.core.data.models.socialError.SocialErrorDto

data class SocialArticleResponseDto(
    @SerializedName("data") val data: SocialArticleDto?,
    @SerializedName("errors") val errors: List<SocialErrorDto>?,
) {
    /**
     * ArticleMapper reads title and body from here; renaming a SerializedName key changes which
     * JSON field fills the property.
     */
    data class SocialArticleDto(
        @SerializedName("id") val id: Long?,
        @SerializedName("abilityId") val abilityId: Long?,
        @SerializedName("articleId") val articleId: Long?,
        @SerializedName("title") val title: String?,
        @SerializedName("imageUrl") val imageUrl: String?,
        @SerializedName("redirectLink") val redirectLink: String?,
        @SerializedName("body") val body: String?,
        @SerializedName("lead") val lead: String?,
        @SerializedName("bodyRaw") val bodyRaw: String?,
        @SerializedName("alternative") val alternative: String?,
        @SerializedName("publishedDate") val publishedDate: String?,
    )
}
