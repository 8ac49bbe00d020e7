/*
 * Builds the past-predictions page for a campaign from the campaign page DTO returned by BonusApi.
 * getPastPredictions fetches the DTO and hands it to buildPastPredictionsPageWithJerseys. That
 * method first maps each question group into a QuestionGroup with a position, a status and
 * colours. If there are groups, it then passes that page to PastPredictionsEnricher and swaps in
 * the enriched groups. API errors become ViewState.Error.
 */
package gr.valdelor.sportsbook.seri.usecases

import common.controllers.bonus.BonusApi
import com.selrinix.network.states.ResultState
import arch.states.ViewState
import gr.valdelor.sportsbook.seri.data.campaigns.page.CampaignPageDto
import gr.valdelor.sportsbook.seri.domain.campaigns.page.PredictionSection
import gr.valdelor.sportsbook.seri.domain.campaigns.page.QuestionGroup
import gr.valdelor.sportsbook.seri.domain.campaigns.page.QuestionGroupMapper
import gr.valdelor.sportsbook.seri.domain.campaigns.past_predictions.PastPredictionsPage
import gr.valdelor.sportsbook.seri.utils.Position
import kotlinx.coroutines.coroutineScope

class PastPredictionsUseCase(
    private val networkServiceController: BonusApi,
    private val questionGroupMapper: QuestionGroupMapper
) {

    suspend fun buildPastPredictionsPageWithJerseys(
        campaignPageDto: CampaignPageDto
    ): PastPredictionsPage {

        // Fallback used for both campaignColor and secondCampaignColor when the DTO lacks them.
        val defaultColor = "#FFFF"

        val initialPage = PastPredictionsPage(
            campaignColor = campaignPageDto.campaignColor ?: defaultColor,
            campaignPageBackgroundImage = campaignPageDto.campaignPageBackgroundImage.orEmpty(),
            name = campaignPageDto.name.orEmpty(),
            id = campaignPageDto.id ?: 0,
            questionGroup = campaignPageDto.questionGroupDtos.orEmpty().mapIndexed { index, groupDto ->
                val total = campaignPageDto.questionGroupDtos.orEmpty().size

                // With three groups, indexes 0, 1 and 2 give FIRST, MIDDLE and LAST. A single
                // group would first get FIRST, but the let below replaces it with
                // UNIQUE_PAST_PREDICTION.
                val position = when {
                    index == 0 -> Position.FIRST
                    index == total - 1 -> Position.LAST
                    else -> Position.MIDDLE
                }.let {
                    if (total == 1) Position.UNIQUE_PAST_PREDICTION else it
                }

                // Every group gets the same status, taken from the campaign's prediction section,
                // with 0 used when that section or its status is null.
                QuestionGroup(
                    questionGroupDto = groupDto,
                    status = PredictionSection.PredictionState.fromValue(
                        campaignPageDto.predictionSectionDto?.status ?: 0
                    ),
                    position = position,
                    campaignColor = campaignPageDto.campaignColor ?: defaultColor,
                    secondCampaignColor = campaignPageDto.secondCampaignColor ?: defaultColor,
                    isPastQuestion = true
                )
                  }
        )

        val groups = campaignPageDto.questionGroupDtos
        // A null or empty list returns the mapped page as is and skips the enricher.
        if (groups.isNullOrEmpty()) return initialPage

        // coroutineScope suspends until any coroutines started inside it complete, and a failure
        // there propagates out of this call.
        val enrichedGroups = coroutineScope {
            PastPredictionsEnricher(questionGroupMapper).enrich(
                basePage = initialPage,
                groupDtos = groups
            )
        }

        // Only questionGroup is replaced; colour, name, id and background come from the initial
        // page.
        return initialPage.copy(questionGroup = enrichedGroups)
    }

    suspend fun getPastPredictions(campaignId: String): ViewState<PastPredictionsPage> {
        return when (val result = networkServiceController.getSeriCampaignPage(campaignId)) {
            is ResultState.ErrorState -> ViewState.Error(result.exception)
            is ResultState.SuccessState -> {
                // A success with null data builds from an empty CampaignPageDto, so the page is
                // filled entirely by the defaults above.
                ViewState.Success(
                    data = buildPastPredictionsPageWithJerseys(
                        campaignPageDto = result.data?.campaignPageDto ?: CampaignPageDto()
                    )
                )
            }
        }
    }
}
