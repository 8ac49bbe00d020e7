package prireNia.data.model

import com.google.gson.annotations.SerializedName

/**
 * Error response object for unified offers requests.
 */
internal data class UnifiedOfferErrorResponseDto(
    @SerializedName("title")
    val title: String? = null,

    @SerializedName("details")
    val details: String? = null,

    @SerializedName("status")
    val status: Int? = null,

    @SerializedName("code")
    val code: String? = null
)
