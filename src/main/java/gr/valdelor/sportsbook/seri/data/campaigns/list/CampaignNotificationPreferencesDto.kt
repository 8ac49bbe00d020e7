/*
 * Single campaign notification preference: a type and whether it is selected, which defaults to
 * unselected.
 */
package gr.valdelor.sportsbook.seri.data.campaigns.list

import com.google.gson.annotations.SerializedName

data class CampaignNotificationPreferencesDto(
    @SerializedName("isSelected")
    val isSelected: Boolean? = false,
    @SerializedName("type")
    val type: Int? = null
)
