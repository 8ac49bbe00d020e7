/*
 * Converts a betslip leg's UI state into a single-leg booster payload on the mapper's dispatcher.
 * It returns null for a null state, and for a leg that is not type 1 or does not have at least two
 * leg items. The leg's selection price serves as both the bet odds and the leg odds.
 */
package gr.valdelor.sportsbook.helpers

import gr.valdelor.sportsbook.models.betslipBonus.betbuilderbooster.BetBuilderBoosterBetDto
import gr.valdelor.sportsbook.models.betslipBonus.betbuilderbooster.BetBuilderBoosterLegDto
import gr.valdelor.sportsbook.viewModels.BetslipLegState
import kotlinx.coroutines.withContext

/**
 * Maps [betslipLeg] state to [BetBuilderBoosterBetDto].
 * We check that the leg is of type 1 and has more than 1 leg item.
 */
suspend fun BetBuilderBoosterMapper.toBetBuilderBoosterBet(
    betslipLeg: BetslipLegState?
): BetBuilderBoosterBetDto? = withContext(mappingDispatcher) {
    // A null state or a null inner leg returns null immediately.
    val betslipLegDto = betslipLeg?.betslipLeg ?: return@withContext null
    // A null legItems list fails the size check, and a single item also fails because more than
    // one is required.
    return@withContext if (betslipLegDto.legType == 1 &&
        betslipLegDto.legItems?.size != null && betslipLegDto.legItems.size > 1
    ) {
        // Stake falls back to 0.0 when there is no flex bet state or its amount is null.
        BetBuilderBoosterBetDto(
            betOdds = betslipLegDto.selectionPrice,
            legs = listOf(
                BetBuilderBoosterLegDto(
                    odds = betslipLegDto.selectionPrice,
                    leagueId = betslipLegDto.leagueId,
                    isLive = betslipLegDto.isLive,
                    eventId = betslipLegDto.eventId.toLong(),
                    legItems = betslipLegDto.toLegItemDtos()
                )
            ),
            stake = betslipLeg.flexBetState?.amount ?: 0.0,
        )
    } else {
        null
    }
}
