/*
 * Fetches one page of winners for a master from BonusApi, sending the master id and a page counter
 * as a string, and maps the response into a LeaderboardUiModel. The counter lives on the instance,
 * starts at 1 and is shared across calls, so repeated invocations walk through pages in order.
 */
package master.winners.domain.useCase

import androidx.datastore.core.l
import common.controllers.bonus.BonusApi
import common.mappers.toResultDefault
import master.winners.ui.models.LeaderboardItemUiModel
import master.winners.ui.models.LeaderboardUiModel

class GetMasterV2LeaderboardUseCase(
    private val bonusServiceController: BonusApi,
    private val mapper: l,
) {

    // Page requested next; advances only after a successful fetch.
    internal var invocationCount: Int = 1

    suspend operator fun invoke(masterId: String): Result<LeaderboardUiModel> {
        return bonusServiceController.getLeaderboardWinnersById(masterId, invocationCount.toString())
            .toResultDefault {
                LeaderboardUiModel(
                    items = it.pagingList.orEmpty().map { dto ->
                        LeaderboardItemUiModel(
                            id = dto.getUsername().orEmpty(),
                            name = dto.getCorrectAnswers().orEmpty(),
                            score = 1
                        )
                    },
                    hasNextPage = it.hasNextPage ?: false,
                    isLoading = false,
                    isEmpty = false,
                    error = false
                )
            }.also {
                // If the call fails, the counter stays put and the next invocation asks for the
                // same page again. For example, after pages 1 and 2 succeed, the counter is 3.
                if (it.isSuccess) {
                    invocationCount++
                }
            }
    }
}
