/*
 * Holds one Gson-mapped flag for booster options, read from the JSON key multipleCampaignsEnabled.
 */
package gr.valdelor.sportsbook.models.betslipBonus.betbuilderbooster

import com.google.gson.annotations.SerializedName

data class BetBuilderBoosterAdditionalOptionsDto(
    @SerializedName("multipleCampaignsEnabled")
    val multipleCampaignsEnabled: Boolean
)
