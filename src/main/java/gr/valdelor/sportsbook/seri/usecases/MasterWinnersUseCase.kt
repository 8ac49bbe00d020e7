/*
 * Fetches master-game winners through BonusApi, both a paginated winners list and the winners page
 * details. A success with null data is mapped from an empty DTO, so callers still get
 * ViewState.Success with default values. A network error becomes ViewState.Error carrying the
 * exception.
 */
package gr.valdelor.sportsbook.seri.usecases

import common.controllers.bonus.BonusApi
import com.selrinix.network.states.ResultState
import BranoLio.ui.ViewHelpers.Companion.concatStrings
import gr.valdelor.sportsbook.seri.data.leaderboard.PaginatedPayloadDto
import gr.valdelor.sportsbook.seri.data.master_v2.winners.MasterWinnersPageDetailsDto
import gr.valdelor.sportsbook.seri.domain.leaderboard.SendLeaderboardRequest
import gr.valdelor.sportsbook.seri.domain.master_v2.winners.MasterPaginatedPayload
import gr.valdelor.sportsbook.seri.domain.master_v2.winners.MasterUserWinner
import gr.valdelor.sportsbook.seri.domain.master_v2.winners.MasterWinnersData
import arch.states.ViewState

class MasterWinnersUseCase(
    private val networkServiceController: BonusApi
) {
    suspend fun getLeaderboardWinners(
        sendLeaderboardRequest: SendLeaderboardRequest
    ): ViewState<MasterPaginatedPayload> {
        return when (val leaderboardWinners = networkServiceController.getLeaderboardWinners(sendLeaderboardRequest)) {
            is ResultState.SuccessState -> {
                val winnersDto = leaderboardWinners.data ?: PaginatedPayloadDto()
                // currentPage defaults to 0 and is read once here so it can be reused for every
                // winner on the page.
                val currentPage = winnersDto.currentPage ?: 0
                return ViewState.Success(MasterPaginatedPayload(
                    currentPage,
                    winnersDto.hasNextPage ?: false,
                    winnersDto.pageSize ?: 0,
                    winnersDto.pagingList?.run {
                        // The first two fields replace nulls with empty strings. concatStrings,
                        // however, receives the raw correctAnswers and username, which may still
                        // be null, together with the page number. A null pagingList yields an
                        // empty winners list.
                        this.map { winner ->
                            MasterUserWinner(
                                winner.correctAnswers ?: "",
                                winner.username ?: "",
                                concatStrings(currentPage, winner.correctAnswers, winner.username)
                            )
                        }
                    } ?: listOf(),
                    winnersDto.totalRows ?: 0,
                    winnersDto.version ?: ""
                ))
            }

            is ResultState.ErrorState -> ViewState.Error(leaderboardWinners.exception)
        }
    }

    suspend fun getWinnersPageDetails(articleId: String): ViewState<MasterWinnersData> {
        return when (val winnersPageDetails = networkServiceController.getMasterWinnersDetail(articleId)) {
            is ResultState.SuccessState -> {
                // A null payload becomes a default MasterWinnersPageDetailsDto, so a success
                // always carries a MasterWinnersData built from the whole DTO.
                val winnersDetailsDto = winnersPageDetails.data ?: MasterWinnersPageDetailsDto()
                return ViewState.Success(
                    MasterWinnersData(winnersDetailsDto)
                )
            }

            is ResultState.ErrorState -> ViewState.Error(winnersPageDetails.exception)
        }
    }

}
