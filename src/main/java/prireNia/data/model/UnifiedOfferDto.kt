package prireNia.data.model

import com.google.gson.annotations.SerializedName
import common.models.rewards.data.offer.OfferActionDto
import common.models.rewards.data.similarOffers.SimilarOfferDto

/**
 * Data transfer object representing a unified offer.
 */
data class UnifiedOfferDto(

    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("body")
    val body: String? = null,

    @SerializedName("image")
    val image: String? = null,

    @SerializedName("backgroundImage")
    val backgroundImage: String? = null,

    @SerializedName("iconType")
    val iconType: String? = null,

    @SerializedName("product")
    val product: String? = null,

    @SerializedName("similarOffers")
    val similarOffers: List<SimilarOfferDto>? = null,

    @SerializedName("termsAndConditions")
    val termsAndConditions: UnifiedOfferTermsDto? = null,

    @SerializedName("onClickAction")
    val onClickAction: OfferActionDto? = null,

    @SerializedName("optInFrom")
    val optInFrom: Long? = null,

    @SerializedName("optInTo")
    val optInTo: Long? = null,

    @SerializedName("userStatus")
    val userStatus: Int? = null,

    @SerializedName("metadata")
    val metadata: UnifiedOfferMetadataDto? = null
)
