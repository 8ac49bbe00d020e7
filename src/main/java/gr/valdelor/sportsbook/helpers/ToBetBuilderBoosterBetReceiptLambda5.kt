/*
 * Builds a booster payload from a betslip receipt on the mapper's dispatcher, using only its first
 * part as the single leg. The receipt's total odds and total amount become the bet odds and the
 * stake.
 */
package gr.valdelor.sportsbook.helpers

import gr.valdelor.sportsbook.models.betslip.BetslipReceiptDto
import gr.valdelor.sportsbook.models.betslipBonus.betbuilderbooster.BetBuilderBoosterBetDto
import gr.valdelor.sportsbook.models.betslipBonus.betbuilderbooster.BetBuilderBoosterLegDto
import kotlinx.coroutines.withContext

/**
 * Maps [betslipReceipt] to [BetBuilderBoosterBetDto] using its first part.
 */
suspend fun BetBuilderBoosterMapper.toBetBuilderBoosterBet(
    betslipReceipt: BetslipReceiptDto?
): BetBuilderBoosterBetDto? = withContext(mappingDispatcher) {
    // A null receipt skips run and yields null directly.
    betslipReceipt?.run {
        // Null or empty parts make firstOrNull return null, so let is skipped and the result is
        // null; parts after the first are ignored.
        betslipReceipt.parts?.firstOrNull()?.let { firstPart ->
            BetBuilderBoosterBetDto(
                betOdds = betslipReceipt.totalOdds,
                legs = listOf(
                    BetBuilderBoosterLegDto(
                        odds = firstPart.selectionPrice,
                        leagueId = firstPart.leagueId,
                        isLive = firstPart.isLive,
                        eventId = firstPart.eventId.toLong(),
                        legItems = firstPart.toLegItemDtos()
                    )
                ),
                stake = betslipReceipt.totalAmount
            )
        }
    }
}
