/*
 * Gathers everything one campaign page shows: its colour and background image, the header, the
 * prediction and past-predictions sections, question groups, user progress and an update interval
 * in milliseconds.
 */
package gr.valdelor.sportsbook.seri.domain.campaigns.page

data class CampaignPage(
    val campaignColor: String,
    val campaignPageBackgroundImage: String,
    val campaignId: Int,
    val name: String,
    val campaingPageHeader: CampaignPageHeader,
    val predictionSection: PredictionSection,
    val questionGroup: List<QuestionGroup>,
    val userProgressData: UserProgressData,
    val pastPredictionsSection: PastPredictionsSection,
    val updateIntervalMillis: Long
) {
    /**
     * Written by hand so the output labels campaignId as id and updateIntervalMillis as
     * updateInMilSec; the generated equals and hashCode are unchanged.
     */
    override fun toString(): String {
        return "CampaignPage(campaignColor=$campaignColor, campaignPageBackgroundImage=$campaignPageBackgroundImage, id=$campaignId, name=$name, campaingPageHeader=$campaingPageHeader, predictionSection=$predictionSection, questionGroup=$questionGroup, userProgressData=$userProgressData, pastPredictionsSection=$pastPredictionsSection, updateInMilSec=$updateIntervalMillis)"
    }
}
