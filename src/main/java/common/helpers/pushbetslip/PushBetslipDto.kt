/*
 * Gson model of a pushed betslip body, with legs and bets as maps keyed by id string and an
 * optional counter offer.
 */
package common.helpers.pushbetslip

import com.google.gson.annotations.SerializedName

data class PushBetslipDto(

    @SerializedName("legs")
    val legsPerId: Map<String, PushBetslipLegDto>? = null,

    @SerializedName("bets")
    val betsPerId: Map<String, PushBetslipBetDto>? = null,

    @SerializedName("counterOffer")
    val counterOffer: PushBetslipCounterOfferDto? = null
)
