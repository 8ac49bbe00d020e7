/*
 * Gson model of one pushed leg, with status flags, odds before and after enhancement, and flex-bet
 * availability, all nullable.
 */
package common.helpers.pushbetslip

import com.google.gson.annotations.SerializedName

/**
 * The type nests itself through legItemsPerLegId, so a leg can hold sub-legs of the same shape
 * keyed by leg id.
 */
data class PushBetslipLegDto(

    @SerializedName("suspended")
    val isSuspended: Boolean? = null,

    @SerializedName("resulted")
    val isResulted: Boolean? = null,

    @SerializedName("odds")
    val odds: Double? = null,

    @SerializedName("oddsBeforeEnhancement")
    val oddsBeforeEnhancement: Double? = null,

    @SerializedName("isLive")
    val isLive: Boolean? = null,

    @SerializedName("legItems")
    val legItemsPerLegId: Map<String, PushBetslipLegDto>? = null,

    @SerializedName("isAvailableForFlexBet")
    val isAvailableForFlexBet: Boolean? = null
)
