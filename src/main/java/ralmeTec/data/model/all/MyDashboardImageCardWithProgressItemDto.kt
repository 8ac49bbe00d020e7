/*
 * Describes one image card that carries a progress value, filled from JSON by Gson.
 */
package ralmeTec.data.model.all

import com.google.gson.annotations.SerializedName
import common.models.rewards.data.offer.OfferActionDto

/**
 * All properties default to null, so any key missing from the payload stays null.
 */
data class MyDashboardImageCardWithProgressItemDto(
    @SerializedName("title") val title: String? = null,
    @SerializedName("image") val image: String? = null,
    @SerializedName("iconType") val iconType: String? = null,
    @SerializedName("progress") val progress: MyDashboardProgressDto? = null,
    @SerializedName("onClickAction") val onClickAction: OfferActionDto? = null
)
