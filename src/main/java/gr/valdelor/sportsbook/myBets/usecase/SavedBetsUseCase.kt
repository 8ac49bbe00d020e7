/*
 * Builds the UI list of saved betslips by combining the repository's saved betslips with the
 * assets state and the mega-odds bonus tokens, re-running the mapping whenever any of the three
 * emits. Each saved betslip becomes one bet, gets acca bonus data when configured, is mapped to a
 * UI model and is flagged for whether it can be added back to the betslip. A separate flow counts
 * saved betslips, and the suspend methods load or delete them through the same repository.
 */
package gr.valdelor.sportsbook.myBets.usecase

import common.helpers.assets.AssetsRepo
import common.helpers.assets.AssetsState
import gr.valdelor.sportsbook.betslip.repository.SaveBetslipRepository
import gr.valdelor.sportsbook.betting.repository.PandoraTokensRepository
import gr.valdelor.sportsbook.helpers.AccaBonusHelper
import gr.valdelor.sportsbook.helpers.BetslipToBetMapper
import gr.valdelor.sportsbook.models.BetsDto
import gr.valdelor.sportsbook.models.betslip.BetslipBetDto
import gr.valdelor.sportsbook.myBets.mapper.BetsMapper
import gr.valdelor.sportsbook.myBets.models.SavedBet
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.mapLatest

class SavedBetsUseCase(
    private val betslipToBetMapper: BetslipToBetMapper,
    private val betsMapper: BetsMapper,
    private val saveBetslipRepository: SaveBetslipRepository,
    private val accaBonusHelper: AccaBonusHelper,
    pandoraTokensRepository: PandoraTokensRepository,
    assetsRepo: AssetsRepo
) {

    val savedBets = combine(
        saveBetslipRepository.betslips,
        assetsRepo.assetsFlow,
        pandoraTokensRepository.megaOddsTokensFlow
    ) { savedBets, assetsState, bonusTokens ->
        val assets = (assetsState as? AssetsState.AssetsLoaded)?.assetsModel
        val eligibleEventIds = bonusTokens.flatMap { it.eligibleSelectionIds }
        savedBets.mapNotNull { savedBet ->
            val bets = savedBet.betslip?.bets ?: return@mapNotNull null
            // Saved betslips lacking bets or legs are dropped from the list.
            val legs = savedBet.betslip?.legs?.filterNotNull() ?: return@mapNotNull null
            val legIds = legs.map { it.legId }
            // Single-line bet whose parts cover every leg of the saved betslip
            val singleLineBet = bets
                .filter { it!!.numOfLines == 1 }
                .find { (it!!.betPartsTag?.split("|") ?: emptyList()).containsAll(legIds) }
                ?: BetslipBetDto()
            // If no single-line bet covers all legs, an empty BetslipBetDto is passed instead.
            val betsDtos = betslipToBetMapper.mapToBets(savedBet.id, savedBet.name, savedBet.header, singleLineBet, legs)
            val bet = betsDtos.firstOrNull() ?: return@mapNotNull null
            // Without an acca bonus config the map is empty, so personalisedAccaBetInfo below is
            // null.
            val bonusInfo = if (accaBonusHelper.hasAccaBonusConfig()) {
                val betsDto = BetsDto(listOf(bet))
                val accaOffersData = accaBonusHelper.getAccaBonusWhenAvailable(betsDto, isBetslip = true)
                accaOffersData
            } else {
                emptyMap()
            }
            val betUiModel = betsMapper.mapToBetUiModel(
                betDto = bet,
                personalisedAccaBetInfo = bonusInfo[bet.betId],
                assetsModel = assets,
                hideFooter = false
            )
            // Example: a pending bet with megaOddsText "x" is enabled only if "x" is among the
            // tokens' eligible selection ids; a resulted bet is never enabled.
            val isAddToBetslipEnabled = !savedBet.isResulted && (betUiModel.megaOddsText == null || betUiModel.megaOddsText in eligibleEventIds)
            val error = savedBet.info.mapNotNull { it.message }

            SavedBet(betUiModel, isAddToBetslipEnabled, error)
        }
    }


    /**
     * Counts every saved betslip, including ones dropped from savedBets.
     */
    val numberOfSavedBets = saveBetslipRepository.betslips.mapLatest { it.size }

    suspend fun getSavedBets() {
        saveBetslipRepository.getSavedBetslips()
    }

    suspend fun deleteSavedBet(id: String) = saveBetslipRepository.deleteSavedBetslip(id)
}
