/*
 * Campaign notification settings: an enabled flag and a list of per-type preferences, which
 * default to off and empty.
 */
package gr.valdelor.sportsbook.seri.data.campaigns.list

import com.google.gson.annotations.SerializedName

data class CampaignNotificationsDto(
    @SerializedName("isEnabled")
    val isEnabled: Boolean? = false,
    @SerializedName("preferences")
    val preferences: List<CampaignNotificationPreferencesDto>? = emptyList()
)
