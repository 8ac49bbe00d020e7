/*
 * Gson model of a bet's flex-bet data, holding its availability flag and its odds.
 */
package common.helpers.pushbetslip

import com.google.gson.annotations.SerializedName

data class PushBetslipFlexBetDataDto(

    @SerializedName("isAvailable")
    val isAvailable: Boolean? = null,

    @SerializedName("odds")
    val odds: Double? = null
)
