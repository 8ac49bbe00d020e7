/*
 * Fetches a page of challenges from the bonus API and turns it into a view state for a grouped
 * list. Each raw entry is mapped to ChallengesData, with defaults filled in for missing fields.
 * The list is then ordered active, upcoming, expired, then anything else. The first item of each
 * non-active status run is rebuilt with its status title as a category header. Paging fields pass
 * through unchanged, and an error result becomes an error view state carrying the exception.
 */
package gr.valdelor.sportsbook.seri.usecases

import com.betano.sportsbook.R
import arch.states.ViewState
import com.selrinix.network.states.ResultState
import common.controllers.bonus.BonusApi
import gr.valdelor.sportsbook.seri.data.leaderboard.PaginatedPayloadDto
import gr.valdelor.sportsbook.seri.domain.campaigns.list.RewardModel
import gr.valdelor.sportsbook.seri.domain.challenges.ChallengesData
import gr.valdelor.sportsbook.seri.domain.challenges.ChallengesData.ChallengeStatus
import gr.valdelor.sportsbook.seri.domain.challenges.ChallengesPaginatedPayload
import gr.valdelor.sportsbook.seri.domain.leaderboard.SendLeaderboardRequest
import BranoLio.ui.models.MiscHelpers

class ChallengesUseCase(private val networkServiceController: BonusApi) {

    /**
     * Stable sort by status rank, so entries of equal status keep their server order and any other
     * status goes last; e.g. [EXPIRED, ACTIVE, UPCOMING] becomes [ACTIVE, UPCOMING, EXPIRED].
     */
    private fun sort(payload: List<ChallengesData>): List<ChallengesData> {
        val sortedData = payload.sortedBy {
            val challengeStatus = it.status
            when (challengeStatus) {
                ChallengeStatus.ACTIVE -> 0
                ChallengeStatus.UPCOMING -> 1
                ChallengeStatus.EXPIRED -> 2
                else -> 3
            }
        }
        return sortedData
    }

    suspend fun getChallengesData(request: SendLeaderboardRequest): ViewState<ChallengesPaginatedPayload> {
        return when (val result = networkServiceController.getChallenges(request)) {
            is ResultState.SuccessState -> {
                // A success with no body is treated as an empty page: page 0, no next page, page
                // size 0, no items, zero rows and an empty version.
                val paginatedPayload = result.data ?: PaginatedPayloadDto()
                val currentPage = paginatedPayload.currentPage ?: 0
                val hasNextPage = paginatedPayload.hasNextPage ?: false
                val pageSize = paginatedPayload.pageSize ?: 0
                val payload =
                    paginatedPayload.pagingList?.map {
                        // Missing codes default to 0 before lookup; codes not found in the
                        // ChallengeResult or ChallengeType maps fall back to NONE and
                        // TOTAL_CORRECT_ANSWERS, which also decide progress colour and image.
                        val challengeResult = it.result ?: 0
                        val status = it.status ?: 0
                        val type = it.type ?: 0
                        // Upcoming challenges show their start date and all others their end date,
                        // with 0 when missing. Expired ones get amber date text and hasEnded set
                        // to true.
                        ChallengesData(
                            result = ChallengesData.ChallengeResult.map[challengeResult] ?: ChallengesData.ChallengeResult.NONE,
                            status = ChallengeStatus.fromValue(status),
                            type = ChallengesData.ChallengeType.map[type] ?: ChallengesData.ChallengeType.TOTAL_CORRECT_ANSWERS,
                            title = it.title ?: "",
                            description = it.description ?: "",
                            displayDate = if (ChallengeStatus.fromValue(status) == ChallengeStatus.UPCOMING) it.startDate ?: 0L else it.endDate ?: 0L,
                            dateColor = if (ChallengeStatus.fromValue(status) == ChallengeStatus.EXPIRED) R.attr.textAmber else R.attr.textGraySoft,
                            progressLabel = MiscHelpers.concatIntString(it.progress ?: 0, it.total ?: 0, "/"),
                            progressColor = (ChallengesData.ChallengeResult.map[challengeResult] ?: ChallengesData.ChallengeResult.NONE).statusTextColor,
                            challengeImage = (ChallengesData.ChallengeType.map[type] ?: ChallengesData.ChallengeType.TOTAL_CORRECT_ANSWERS).image,
                            rewards = it.rewards?.map { RewardModel(it) } ?: emptyList(),
                            hasEnded = ChallengeStatus.fromValue(status) == ChallengeStatus.EXPIRED,
                            challengeTitleCategory = null,
                        )
                    } ?: emptyList()
                val totalRows = paginatedPayload.totalRows ?: 0
                val version = paginatedPayload.version ?: ""

                // Grouping below compares each item with its neighbour, so equal statuses must
                // already be adjacent.
                val sorted = sort(payload)
                val newList = mutableListOf<ChallengesData>()
                // Active items never carry a header. Another status gets one on the first item, or
                // when the previous item's status differs. Example: [ACTIVE, ACTIVE, UPCOMING,
                // EXPIRED, EXPIRED] marks only positions 2 and 3 as headers.
                sorted.forEachIndexed { index, item ->
                    val status = item.status
                    if (status == ChallengeStatus.ACTIVE) {
                        newList.add(item)
                    } else if (index == 0 && (status == ChallengeStatus.UPCOMING || status == ChallengeStatus.EXPIRED)) {
                        // Header for a list whose first item is upcoming or expired, meaning the
                        // page has no active challenges.
                        newList.add(
                            ChallengesData(
                                result = item.result,
                                status = item.status,
                                type = item.type,
                                title = item.title,
                                description = item.description,
                                displayDate = item.displayDate,
                                dateColor = item.dateColor,
                                progressLabel = item.progressLabel,
                                progressColor = item.progressColor,
                                challengeImage = item.challengeImage,
                                rewards = item.rewards,
                                challengeTitleCategory = status.title,
                                hasEnded = item.hasEnded,
                            ),
                        )
                    } else {
                        // add group header
                        if (sorted[index - 1].status != status) {
                            // Header for the first item of a new status group, rebuilt with
                            // challengeTitleCategory set to that status title.
                            newList.add(
                                ChallengesData(
                                    result = item.result,
                                    status = item.status,
                                    type = item.type,
                                    title = item.title,
                                    description = item.description,
                                    displayDate = item.displayDate,
                                    dateColor = item.dateColor,
                                    progressLabel = item.progressLabel,
                                    progressColor = item.progressColor,
                                    challengeImage = item.challengeImage,
                                    rewards = item.rewards,
                                    challengeTitleCategory = status.title,
                                    hasEnded = item.hasEnded,
                                ),
                            )
                        } else {
                            newList.add(item)
                        }
                    }
                }

                // Headers replace items rather than being inserted, so newList has the same length
                // as the mapped page and the server's totalRows and pageSize still match it.
                ViewState.Success(
                    ChallengesPaginatedPayload(
                        currentPage,
                        hasNextPage,
                        pageSize,
                        newList,
                        totalRows,
                        version,
                    ),
                )
            }

            is ResultState.ErrorState -> ViewState.Error(result.exception)
        }
    }
}
