/*
 * Gson model of a pushed counter offer with a new stake, new returns and an error code, all
 * nullable.
 */
package common.helpers.pushbetslip

import com.google.gson.annotations.SerializedName

data class PushBetslipCounterOfferDto(

    @SerializedName("newStake")
    val newStake: Double? = null,

    @SerializedName("newReturns")
    val newReturns: Double? = null,

    @SerializedName("errorCode")
    val errorCode: String? = null
)
