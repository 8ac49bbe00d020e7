/*
 * Gson model for one bet of a pushed betslip, in which every field defaults to null when its key
 * is missing.
 */
package common.helpers.pushbetslip

import com.google.gson.annotations.SerializedName
import com.selrinix.sportsbook.network.model.BetslipBetErrorDto

/**
 * Bets are keyed by id in PushBetslipDto.betsPerId, so the id is not stored here.
 */
data class PushBetslipBetDto(

    @SerializedName("odds")
    val odds: Double? = null,

    @SerializedName("returns")
    val returns: Double? = null,

    @SerializedName("subsidizedReturns")
    val subsidizedReturns: Double? = null,

    @SerializedName("error")
    val error: BetslipBetErrorDto? = null,

    @SerializedName("flexBetData")
    val flexBetData: PushBetslipFlexBetDataDto? = null
)
