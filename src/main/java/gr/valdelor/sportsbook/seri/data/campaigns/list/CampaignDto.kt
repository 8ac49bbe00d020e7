/*
 * Describes one campaign from the campaign list JSON: its identity, status and date range, its
 * prize and reward lists, display images and texts, tags and notification settings. Every field is
 * nullable and has a default, so a key missing from the JSON keeps its default, but callers must
 * still handle null values.
 */
package gr.valdelor.sportsbook.seri.data.campaigns.list

import com.google.gson.annotations.SerializedName

data class CampaignDto(
    @SerializedName("id")
    val id: Int? = 0,
    @SerializedName("tournamentType")
    val type: Int? = 0,
    @SerializedName("name")
    val name: String? = "",
    @SerializedName("campaignStatus")
    val campaignStatus: Int? = 0,
    @SerializedName("dateFrom")
    val dateFrom: Long? = 0,
    @SerializedName("dateTo")
    val dateTo: Long? = 0,
    @SerializedName("topSeriPrizes")
    val topSeriPrizes: List<RewardDto>? = emptyList(),
    @SerializedName("extraRewards")
    val extraRewards: List<RewardDto>? = emptyList(),
    @SerializedName("backgroundImage")
    val backgroundImage: String? = "",
    @SerializedName("secondaryImage")
    val secondaryImage: String? = "",
    @SerializedName("title")
    val title: String? = "",
    @SerializedName("topPrizesText")
    val topPrizesText: String? = "",
    @SerializedName("extraRewardsText")
    val extraRewardsText: String? = "",
    @SerializedName("challengesText")
    val challengesText: String? = "",
    @SerializedName("challengesRewards")
    val challengesRewards: List<RewardDto>? = emptyList(),
    @SerializedName("tags")
    val tags: List<TagDto>? = emptyList(),
    @SerializedName("campaignPageBackgroundImage")
    val campaignPageBackgroundImage: String? = "",
    @SerializedName("notifications")
    val notifications: CampaignNotificationsDto? = CampaignNotificationsDto()
)
