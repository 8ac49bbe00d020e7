/*
 * Wraps one mission campaign under JSON key "m", as one polling list item.
 */
package gr.valdelor.sportsbook.models

import com.google.gson.annotations.SerializedName

data class MissionCampaignSingleHolderDto(
    @SerializedName("m")
    val mission: MissionCampaignDto? = null
)
