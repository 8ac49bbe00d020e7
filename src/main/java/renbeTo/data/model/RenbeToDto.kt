/*
 * Gson model of the whole RenbeTo payload that RenbeToMapper reads. Scalars default to 0 or an
 * empty string, while lists and terms default to null.
 */
package renbeTo.data.model

import com.google.gson.annotations.SerializedName
import common.models.rewards.data.offer.TermsAndConditionsDto
import common.models.rewards.data.similarOffers.SimilarOfferDto

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor. The defaults then apply to
 * absent keys, but an explicit JSON null still stores null, so the mapper checks every field.
 */
data class RenbeToDto(
    @SerializedName("boosts")
    val boosts: List<BoostDto?>? = null,
    @SerializedName("description")
    val description: String? = "",
    @SerializedName("howItWorks")
    val howItWorks: List<HowItWorkDto?>? = null,
    @SerializedName("iconType")
    val iconType: String? = "",
    @SerializedName("id")
    val id: Int? = 0,
    @SerializedName("imageUrl")
    val imageUrl: String? = "",
    @SerializedName("product")
    val product: String? = "",
    @SerializedName("shareUrl")
    val shareUrl: String? = "",
    @SerializedName("similarOffers")
    val similarOffers: List<SimilarOfferDto?>? = null,
    @SerializedName("termsAndConditions")
    val termsAndConditions: TermsAndConditionsDto? = null,
    @SerializedName("title")
    val title: String? = ""
)
