/*
 * Builds a map from bet id to its bonus offer result, either an acca bonus or a bet builder
 * booster, for a set of bets. For each kind, a flag in the cached territory configuration decides
 * the source. When the flag is set, the offer already attached to each BetDto is read through
 * mapBonusOffersByBetId. Otherwise the matching helper computes it, and that call is skipped when
 * the helper reports no configuration. Once both lookups are done, each helper is cleaned up for
 * its my-bets user, and the two maps are merged.
 */
package gr.valdelor.sportsbook.helpers

import com.selrinix.utils.concurrency.DispatcherProvider

import gr.valdelor.sportsbook.models.BetDto
import gr.valdelor.sportsbook.models.BetsDto
import gr.valdelor.sportsbook.models.betslipBonus.AccaBonusResultModel
import gr.valdelor.sportsbook.models.betslipBonus.BetBonusOfferType
import gr.valdelor.sportsbook.models.betslipBonus.BetBuilderBoosterResult

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

import common.helpers.TerritoryManager

class BetsOfferHelper(
    dispatcherProvider: DispatcherProvider,
    private val accaBonusHelper: AccaBonusHelper,
    private val betBuilderBoosterHelper: BetBuilderBoosterHelper,
    private val localConfiguration: TerritoryManager
) {

    private val scope = CoroutineScope(SupervisorJob() + dispatcherProvider.singleThreadDispatcher())

    suspend fun getBonusOffers(bets: BetsDto?, isLiveBet: Boolean): Map<String, Any?> {
        // A missing configuration or campaign config counts as the flag being off, so the acca
        // helper path runs.
        val accaBonusOffers = if (localConfiguration.getCachedConfiguration()?.campaignHistoricityConfig?.accaBonusEnabled == true) {
            // Both a null bets object and a null bets list give an empty map.
            bets?.bets?.mapBonusOffersByBetId(betBonusOfferType = BetBonusOfferType.ACCA_BONUS) ?: emptyMap()
        } else {
            if (!accaBonusHelper.hasAccaBonusConfig()) {
                emptyMap()
            } else {
                accaBonusHelper.getAccaBonusWhenAvailable(bets, isLiveBet)
            }
        }

        // The booster side uses its own flag, so the two kinds can come from different sources in
        // the same call.
        val boosters = if (localConfiguration.getCachedConfiguration()?.campaignHistoricityConfig?.renbeToEnabled == true) {
            bets?.bets?.mapBonusOffersByBetId(betBonusOfferType = BetBonusOfferType.BET_BUILDER_BOOSTER) ?: emptyMap()
        } else {
            if (!betBuilderBoosterHelper.hasBoosterConfigs()) {
                emptyMap<String, BetBuilderBoosterResult?>()
            } else {
                betBuilderBoosterHelper.getBetBuilderBoosters(bets)
            }
        }

        // Both cleanups run whichever branches were taken, including when both results came from
        // the bets themselves.
        accaBonusHelper.cleanUp(AccaBonusEngineUsers.MYBETS)
        betBuilderBoosterHelper.cleanUp(CustomCalculationJavascript.JsEngineUsers.BET_BUILDER_BOOSTER_MYBETS)
        // When a bet id appears in both maps, the booster entry is kept, because map `+` takes the
        // right-hand value.
        return accaBonusOffers + boosters
    }

    private fun List<BetDto>.mapBonusOffersByBetId(
        betBonusOfferType: BetBonusOfferType
    ): Map<String, Any?> =
        asSequence()
            .filter {
                // Keeps only bets whose campaign type maps to the requested kind. Bets with no
                // bonus offer or no campaign type are dropped.
                it.bonusOffer?.campaignType?.let { BetBonusOfferType.from(it) } == betBonusOfferType
            }
            .associate {
                // When two bets share an id, the later one replaces the earlier in the map.
                it.betId to it.bonusOffer?.let { bonusOffer ->
                    bonusOffer.campaignType?.let { campaignType ->
                        when (BetBonusOfferType.from(campaignType)) {
                            BetBonusOfferType.BET_BUILDER_BOOSTER -> BetBuilderBoosterResult(
                                bonusAmount = bonusOffer.winningsAmount?.amount ?: bonusOffer.winnings?.toDouble() ?: 0.0,
                                currencyCode = bonusOffer.winningsAmount?.currencyCode,
                                true,
                                hasReachedMax = bonusOffer.isMax,
                                winningsPercentage = bonusOffer.winningPercentage
                            )

                            BetBonusOfferType.ACCA_BONUS -> AccaBonusResultModel(
                                bonusAmount = bonusOffer.winnings,
                                hasReachedMax = bonusOffer.isMax,
                                percentage = bonusOffer.winningPercentage
                            )

                            BetBonusOfferType.ACCA_INSURANCE -> null

                            null -> null
                        }
                    }
                }
            }
}
