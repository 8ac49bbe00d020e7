/*
 * Holds one spotlight card parsed by Gson. Each JSON field lands in a nullable private property,
 * because explicit JSON nulls can still arrive. The public getters turn nulls into empty strings
 * or fallback values.
 */
package com.selrinix.casino.spotlight.network.model

import com.google.gson.annotations.SerializedName

data class CasinoSpotlightCardDto(
    @SerializedName("spotlightType")
    private val _spotlightType: Int? = -1,
    @SerializedName("title")
    private val _title: String? = "",
    @SerializedName("subtitle")
    private val _subTitle: String? = "",
    @SerializedName("ctaText")
    private val _ctaText: String? = "",
    @SerializedName("imageUrl")
    private val _imageUrl: String? = "",
    @SerializedName("mlType")
    private val _mlType: String? = "",
    @SerializedName("data")
    private val _data: CasinoSpotlightDataDto? = CasinoSpotlightDataDto()
) {
    val ctaText: String
        get() = _ctaText.orEmpty()

    /**
     * Falls back to a fresh empty data object, so callers always get empty games and topWins lists
     * rather than null.
     */
    val data: CasinoSpotlightDataDto
        get() = _data ?: CasinoSpotlightDataDto()

    val imageUrl: String
        get() = _imageUrl.orEmpty()

    val mlType: String
        get() = _mlType.orEmpty()

    /**
     * Yields -1 when the field is absent or null, which CasinoSpotlightCardType.fromInt resolves
     * to UNDEFINED.
     */
    val spotlightType: Int
        get() = _spotlightType ?: -1

    val subtitle: String
        get() = _subTitle.orEmpty()

    val title: String
        get() = _title.orEmpty()
}
