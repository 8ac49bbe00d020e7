package gr.valdelor.sportsbook.helpers

import com.selrinix.sportsbook.network.model.BonusOfferDto
import gr.valdelor.sportsbook.models.BetDto
import gr.valdelor.sportsbook.models.HistoryLegDto
import gr.valdelor.sportsbook.models.betslip.BetslipBetDto
import gr.valdelor.sportsbook.models.betslip.BetslipLegDto

/**

 * Builds a list of [BetDto] from persistence DTOs.

 *

 * Handles mapping of leg items and determination of tab-specific details.

 *

 * @param betDto The persistence DTO for the bet.

 * @param legDtos The list of persistence DTOs for the legs.

 * @param betId The bet id, if available.

 * @param betTypeName The formatted name for the bet type.

 * @param mapper The mapper to use for leg conversion.

 * @param betCollapsedHeader  The bet collapsed header string, if available.

 */

suspend fun buildBetDtos(

    betDto: BetslipBetDto,

    legDtos: List<BetslipLegDto>,

    betId: String?,

    betTypeName: String?,

    mapper: BetslipToBetMapper,

    betCollapsedHeader: String?

): List<BetDto> {

    // On tab 4 the legs' own items are always used; on other tabs only when a leg has type 2.

    val isMultiLeg =

        if (betDto.betslipTabId == 4) true else legDtos.any { it.legType == 2 }



    // Without a bet id, the leg ids joined with "-" are used

    val legId = betId ?: legDtos.joinToString("-") { it.legId }



    // Drop flex bet data that is not available or not selected

    val determinedFlexBetDataDto =

        betDto.flexBetData?.takeIf { it.isAvailable == true && it.isSelected == true }



    // Use the flex bet's odds if available

    val determinedBetOdds = determinedFlexBetDataDto?.odds ?: betDto.betOdds



    // Promotions are passed through even when the flex data is dropped.
    val availablePromotions = betDto.availablePromotions

    // The raw flex data, not the filtered one, decides acca bonus eligibility.
    val flexBetData = betDto.flexBetData



    // Legs eligible for the acca bonus are listed only when flexible eligibility is enabled

    val configuration = mapper.territoryManager.getCachedConfiguration()

    val accaBonusConfig = configuration?.accaBonusConfig



    // With no cached configuration, or flexible eligibility off, the offer list is empty.
    val bonusOffers = if (accaBonusConfig != null && accaBonusConfig.isFlexibleEligibilityEnabled) {

        legDtos.asSequence()

            .filter { legDto -> mapper.isAccaBonusEligible(legDto, flexBetData) }

            .map { legDto -> legDto.legId }

            .toList()

    } else {

        emptyList()

    }



    // Built even when the list is empty, so the bet always carries an offer object.
    val bonusOfferDto = BonusOfferDto(

        bonusOffers = bonusOffers,

    )



    // Always a single bet, whatever the number of legs.
    return listOf(

            BetDto(

                bets = legId,

                betTypeName = betTypeName.orEmpty(),

                betOdds = determinedBetOdds,

                betType = betDto.betType,

                historyLegs = legDtos.mapNotNull { legDto ->

                    val legItems =

                        if (isMultiLeg) legDto.legItems?.map { mapper.toHistoryLeg(it) } else listOf(

                            mapper.toHistoryLeg(legDto)

                        )



                    // Null only when multi-leg and the leg has no items; the leg is then kept
                    // without items.
                    if (legItems == null) {

                        HistoryLegDto(

                            betId = legDto.legId,

                            isOutright = legDto.legType,

                            selectionName = legDto.selectionName,

                            selectionPrice = legDto.selectionPrice,

                            legItems = null

                        )

                    } else {

                        HistoryLegDto(

                            betId = legDto.legId,

                            isOutright = legDto.legType,

                            selectionName = legDto.selectionName,

                            selectionPrice = legDto.selectionPrice,

                            legItems = legItems

                        )

                    }

                },

                legType = 1,

                betCollapsedHeaderSbKey = betCollapsedHeader, // this is only used for the tab title

                availablePromotions = availablePromotions,

                bonusOfferDto = bonusOfferDto,

                flexBetDataDto = determinedFlexBetDataDto,

            )

        )

}
