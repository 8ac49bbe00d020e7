/*
 * Holds a campaign page parsed by Gson, each property filled from the JSON key in its annotation,
 * so color1, color2 and headerColor become the three colors. Nested objects parse into the
 * prediction section, question group and user progress types.
 */
package gr.valdelor.sportsbook.seri.data.campaigns.page

import com.google.gson.annotations.SerializedName

data class CampaignPageDto(
    @SerializedName("color1")
    val campaignColor: String?,
    @SerializedName("color2")
    val secondCampaignColor: String?,
    @SerializedName("headerColor")
    val thirdCampaignColor: String?,
    @SerializedName("campaignPageBackgroundImage")
    val campaignPageBackgroundImage: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("campaignPageTitle")
    val campaignPageTitle: String?,
    @SerializedName("campaignPageSubTitle")
    val campaignPageSubTitle: String?,
    @SerializedName("predictionSection")
    val predictionSectionDto: PredictionSectionDto?,
    @SerializedName("questionGroups")
    val questionGroupDtos: List<QuestionGroupDto>?,
    @SerializedName("userProgressData")
    val userProgressDataDto: UserProgressDataDto?,
    @SerializedName("updateInMilSec")
    val updateInMilSec: Long?
) {

    /**
     * Gson can build the object through this no-argument constructor, so absent keys keep these
     * empty defaults, while an explicit JSON null still yields null.
     */
    constructor() : this(
        "",
        "",
        "",
        "",
        0,
        "",
        "",
        "",
        PredictionSectionDto(),
        emptyList(),
        UserProgressDataDto(),
        0L
    )
}
