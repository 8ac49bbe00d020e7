/*
 * Holds a campaign response as Gson reads it, with question groups nested below that carry
 * questions, their answers and the answer templates. Each field is nullable and has a default.
 * Because every constructor parameter has a default, Kotlin emits a no-argument constructor. So an
 * absent key keeps its default, while an explicit JSON null still sets null.
 */
package gr.valdelor.sportsbook.seri.data.master_v2

import com.google.gson.annotations.SerializedName
import gr.valdelor.sportsbook.seri.data.campaigns.list.RewardDto

/**
 * Several properties are named differently from their JSON keys: headerColor fills color3,
 * customerProgressStatus fills progressStatus and campaignProgressStatus fills
 * masterCampaignProgressStatus. Renaming a property here leaves parsing unchanged, but changing a
 * key string breaks it.
 */
data class MasterDetailsDto(
    @SerializedName("id")
    val id: Int? = 0,
    @SerializedName("name")
    val name: String? = "",
    @SerializedName("dateTo")
    val dateTo: Long? = 0L,
    @SerializedName("color1")
    val color1: String? = "",
    @SerializedName("color2")
    val color2: String? = "",
    @SerializedName("headerColor")
    val color3: String? = "",
    @SerializedName("campaignPageBackgroundImage")
    val campaignPageBackgroundImage: String? = "",
    @SerializedName("customerProgressStatus")
    val progressStatus: Int? = 0,
    @SerializedName("campaignProgressStatus")
    val masterCampaignProgressStatus: Int? = 0,
    @SerializedName("progressText")
    val progressText: String? = "",
    @SerializedName("settlementText")
    val settlementText: String? = "",
    @SerializedName("prizesWon")
    val prizesWon: List<RewardDto>? = emptyList(),
    @SerializedName("campaignPageTitle")
    val campaignPageTitle: String? = "",
    @SerializedName("campaignPageSubTitle")
    val campaignPageSubTitle: String? = "",
    @SerializedName("questionGroups")
    val questionGroups: List<MasterQuestionGroupsDto>? = emptyList()
)
