package gr.valdelor.sportsbook.seri.usecases

import gr.valdelor.sportsbook.seri.data.campaigns.page.QuestionGroupDto
import gr.valdelor.sportsbook.seri.domain.campaigns.page.QuestionGroup
import gr.valdelor.sportsbook.seri.domain.campaigns.page.QuestionGroupMapper
import gr.valdelor.sportsbook.seri.domain.campaigns.past_predictions.PastPredictionsPage
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * Enriches [QuestionGroup] entries with jersey data from the paired [QuestionGroupDto] list.
 *
 * Each pair is processed in its own coroutine and the results are awaited in order.
 */
internal class PastPredictionsEnricher(
    private val questionGroupMapper: QuestionGroupMapper
) {
    suspend fun enrich(
        basePage: PastPredictionsPage,
        groupDtos: List<QuestionGroupDto>
    ): List<QuestionGroup> = coroutineScope {
        // Zip pairs by position and stops at the shorter list, so extra groups or DTOs are dropped
        // silently.
        val pairs = basePage.questionGroup.zip(groupDtos)
        // All enrichments start before any await, so they run concurrently; awaiting in list order
        // keeps output aligned with the input, and one failure cancels the rest.
        pairs.map { (group, groupDto) ->
            async {
                questionGroupMapper.enrichWithJerseys(
                    group,
                    groupDto
                )
            }
        }.map { deferred -> deferred.await() }
    }
}
