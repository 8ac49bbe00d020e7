/*
 * Holds, under short Gson keys, the ids an add-to-betslip action names (selections, event, bets
 * and betslip), each an optional string, plus optional marketing content read through
 * MarketingAction.
 */
package gr.valdelor.sportsbook.models.actions

import com.google.gson.annotations.SerializedName

data class AddToBetslipAction(
    @SerializedName("t") override val type: Int,
    @SerializedName("selections") val selectionsIds: String? = null,
    @SerializedName("eventId") val eventId: String? = null,
    @SerializedName("betIds") val betIds: String? = null,
    @SerializedName("betslipId") val betslipId: String? = null,
    @SerializedName("marketingContent") override val marketingContent: MarketingContent? = null,
) : MarketingAction
