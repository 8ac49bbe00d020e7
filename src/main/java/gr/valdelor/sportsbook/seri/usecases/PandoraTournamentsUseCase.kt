/*
 * Fetches Pandora tournament details for an article and maps them into PandoraTournamentsData. The
 * tournament type is resolved to a CampaignType. A null payload is mapped from an empty DTO, and a
 * network error becomes ViewState.Error.
 */
package gr.valdelor.sportsbook.seri.usecases

import common.controllers.bonus.BonusApi
import com.selrinix.network.states.ResultState
import gr.valdelor.sportsbook.seri.data.PandoraTournamentsDto
import gr.valdelor.sportsbook.seri.domain.CampaignType
import gr.valdelor.sportsbook.seri.domain.PandoraTournamentsData
import arch.states.ViewState

class PandoraTournamentsUseCase(
    private val networkServiceController: BonusApi
) {
    suspend fun getCampaignType(articleId: String): ViewState<PandoraTournamentsData> {
        return when (val campaignDetails = networkServiceController.getPandoraTournaments(articleId)) {
            is ResultState.SuccessState -> {
                val pandoraTournaments = campaignDetails.data ?: PandoraTournamentsDto()
                ViewState.Success(
                    PandoraTournamentsData(
                        pandoraTournaments.tournamentId,
                        pandoraTournaments.name,
                        CampaignType.map[pandoraTournaments.tournamentType] ?: CampaignType.SERI
                    )
                )
            }
            is ResultState.ErrorState -> ViewState.Error(campaignDetails.exception)
        }
    }
}
