package gr.valdelor.sportsbook.helpers

import com.selrinix.sportsbook.betting_common.model.BetslipPromotionTypes
import common.enums.BetslipBonusTokenType
import common.helpers.findBoosterConfig
import gr.valdelor.sportsbook.models.BetDto
import gr.valdelor.sportsbook.models.betslipBonus.betbuilderbooster.BetBuilderBoosterBetDto
import gr.valdelor.sportsbook.models.betslipBonus.betbuilderbooster.BetBuilderBoosterLegDto
import gr.valdelor.sportsbook.models.betslipBonus.betbuilderbooster.BetBuilderBoosterLegItemDto
import kotlinx.coroutines.withContext

/**
 * Maps [bet] to [BetBuilderBoosterBetDto].
 * We check the [bet] has only one leg and one line and that its amount type is an allowed booster token.
 * Also, check if the promotion applied is of type [BetslipPromotionTypes.BET_BUILDER_BOOSTER].
 */
suspend fun BetBuilderBoosterMapper.toBetBuilderBoosterBet(
    bet: BetDto?
): BetBuilderBoosterBetDto? = withContext(mappingDispatcher) {
    // A null bet skips the checks and falls through to the final null.
    bet?.run {
        // All three conditions must hold before promotions are inspected; a multi-leg or
        // multi-line bet never maps.
        if (this.legs.size == 1 &&
            this.numOfLines == 1 &&
            BetslipBonusTokenType.fromId(this.betAmountType)
                    .inBBBoosterAllowedTokens(localConfiguration.findBoosterConfig(null))
        ) {
            // Null promotions or no matching promotion type leave the loop without a result.
            promotions?.forEach { promotionDto ->
                if (promotionDto.promotionType == BetslipPromotionTypes.BET_BUILDER_BOOSTER.value) {
                    // The first matching promotion returns at once, so duplicates of that type
                    // make no difference; first() throws if the leg has no items.
                    bet.legs.first().legItems.first().let { legItemDto ->
                        return@withContext BetBuilderBoosterBetDto(
                            price = bet.totalOdds,
                            legs = listOf(
                                BetBuilderBoosterLegDto(
                                    price = legItemDto.odds,
                                    leagueId = legItemDto.leagueId,
                                    eventId = legItemDto.eventId.toLong(),
                                    selections =
                                        legItemDto.selections.map { selectionDto ->
                                            BetBuilderBoosterLegItemDto(
                                                marketId = selectionDto.marketTypeId,
                                                price = selectionDto.odds
                                            )
                                        }
                                )
                            ),
                            stake =
                                bet.totalAmount?.amount
                                    ?: (bet.totalAmountValue)?.toDouble() ?: 0.0
                        )
                    }
                }
            }
        }
    }
    // Reached whenever the bet is null, fails a check, or carries no bet builder booster
    // promotion.
    return@withContext null
}
