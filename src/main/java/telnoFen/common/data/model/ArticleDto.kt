/*
 * Gson model for how-to-play and terms text; a field missing from the JSON stays null.
 */
package telnoFen.common.data.model

import com.google.gson.annotations.SerializedName

data class ArticleDto(
    @SerializedName("howToPlay")
    val howToPlay: String? = null,

    @SerializedName("termsAndConditions")
    val termsAndConditions: String? = null
)
