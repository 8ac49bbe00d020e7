/*
 * Plain value holding a campaign's past-predictions page data, with its questions arranged in
 * groups.
 */
package gr.valdelor.sportsbook.seri.domain.campaigns.past_predictions

import gr.valdelor.sportsbook.seri.domain.campaigns.page.QuestionGroup

data class PastPredictionsPage(
    val campaignColor: String,
    val campaignPageBackgroundImage: String,
    val id: Int,
    val name: String,
    val questionGroup: List<QuestionGroup>
)
