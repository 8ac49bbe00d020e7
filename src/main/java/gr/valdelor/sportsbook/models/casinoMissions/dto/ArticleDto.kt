/*
 * Carries a mission article as two optional HTML strings, how-to-play and terms, each staying null
 * when its key is missing.
 */
package gr.valdelor.sportsbook.models.casinoMissions.dto

import com.google.gson.annotations.SerializedName

data class ArticleDto(
    @SerializedName("howToPlayHtml")
    val howToPlayHtml: String? = null,
    @SerializedName("termsAndConditionsHtml")
    val termsAndConditionsHtml: String? = null
)
