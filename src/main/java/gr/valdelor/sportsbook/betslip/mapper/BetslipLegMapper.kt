/*
 * Turns betslip leg DTOs into the UI models for two kinds of betslip row, bet builder legs and
 * simple flex legs, and decides which error indicator a leg should show. Both builders work the
 * same way at the start. They compute enhanced odds through the factory, format the price, build
 * event names with MatchMapper's static helpers and copy the DTO's flags. The bet builder path
 * adds nested selections and a selection counter limited by the cached match-combo configuration.
 * The flex path may append an acca bonus offer type after an eligibility check. Configuration is
 * read from localConfiguration on every call, and nothing is kept between calls.
 */
package gr.valdelor.sportsbook.betslip.mapper

import com.selrinix.sportsbook.betslip.model.BetslipLegCounter
import com.selrinix.sportsbook.betting_common.model.OddsMovement
import com.selrinix.sportsbook.betting_common.model.OfferType
import com.selrinix.sportsbook.betting_common.model.OfferTypeCollection
import com.selrinix.sportsbook.betting_common.presentation.offer.iconRes
import com.selrinix.sportsbook.network.model.FlexBetDataDto
import com.selrinix.sportsbook.sport.SportIcons
import com.selrinix.utils.format.odds.OddsFormatter3
import common.helpers.CurrencyFormatter
import common.helpers.TerritoryManager
import common.models.assets.AssetsModel
import gr.valdelor.sportsbook.accabonus.domain.AccaBonusEligibility
import gr.valdelor.sportsbook.betting.mapper.MatchMapper
import gr.valdelor.sportsbook.betslip.model.BetBuilderBoosterUiModel
import gr.valdelor.sportsbook.betslip.model.BetslipBetBuilderLegItemUiModel
import gr.valdelor.sportsbook.betslip.model.BetslipBetBuilderSelection
import gr.valdelor.sportsbook.betslip.model.BetslipLegErrorIndicator
import gr.valdelor.sportsbook.betslip.model.BetslipLegItemRelatedBet
import gr.valdelor.sportsbook.betslip.model.BetslipSimpleLegItemUiModel
import gr.valdelor.sportsbook.helpers.AccaBonusBetslipMapper
import gr.valdelor.sportsbook.helpers.BetEnhancedOddsUIModel
import gr.valdelor.sportsbook.models.betslip.BetslipLegDto
import gr.valdelor.sportsbook.viewModels.BetslipLegState
import gr.valdelor.sportsbook.viewModels.PartCondition

class BetslipLegMapper(
    val currencyFormatter: CurrencyFormatter,
    val oddsFormatter: OddsFormatter3,
    val localConfiguration: TerritoryManager,
    val accaBonusInfoDataHelper: AccaBonusBetslipMapper,
    betEventNameMapper: MatchMapper,
    private val getAccaBonusEligibility: AccaBonusEligibility,
    betslipWarningsMapper: BetslipWarningsMapper,
) {

    /**
     * Filters the leg's stored indicator by context. NON_COMBINABLE becomes null when legCount is
     * 1 and is kept for any other count (legCount 3 keeps it). FLEX_BET_NOT_AVAILABLE is shown
     * only when a cached configuration exists and flexBetEnabled is true, so a missing
     * configuration hides it. Every other value, including null, passes through unchanged.
     */
    fun resolveErrorIndicator(legState: BetslipLegState, legCount: Int): BetslipLegErrorIndicator? =
        when (val indicator = legState.errorIndicator) {
            BetslipLegErrorIndicator.NON_COMBINABLE -> indicator.takeIf { legCount != 1 }
            BetslipLegErrorIndicator.FLEX_BET_NOT_AVAILABLE -> indicator.takeIf {
                localConfiguration.getCachedConfiguration()?.betslipConfiguration?.flexBetEnabled == true
            }
            else -> indicator
        }

    /**
     * Builds a bet builder row, which holds nested selections instead of a single selection name
     * and may carry a selection counter.
     */
    fun buildLeg(
        betslipLeg: BetslipLegDto,
        betBuilderBooster: BetBuilderBoosterUiModel,
        lastOddsMoments: OddsMovement,
        timestamp: Long,
        relatedBet: BetslipLegItemRelatedBet,
        errorIndicator: BetslipLegErrorIndicator?,
        assetModel: AssetsModel?,
        disableMatchcombo: Boolean
    ): BetslipBetBuilderLegItemUiModel {
        val betEnhancedOdds = BetEnhancedOddsUIModel.BetEnhancedOddsUIModelFactory.fromBetslipLeg(
            betslipLeg,
            oddsFormatter,
            localConfiguration.isOffersDesignEnabled()
        )
        // A leg counts as enhanced only when it has both a type and a positive percentage, so a
        // type with percentage 0 does not count. When this is true, the counter below is
        // suppressed.
        val isEnhancedPrice = betEnhancedOdds.type != null && betEnhancedOdds.percentage > 0

        // Each nested leg item becomes one selection, and null strings become empty. Offer type
        // values that OfferType.fromValue does not recognise are dropped. The parent leg's sportId
        // is used for every selection. A null legItems list gives an empty list.
        val legItemsRelatedLegIds = betslipLeg.legItems
            ?.map { dto ->
                BetslipBetBuilderSelection(
                    id = dto.legId.orEmpty(),
                    description = dto.selectionName.orEmpty(),
                    market = dto.marketName.orEmpty(),
                    offerTypes = OfferTypeCollection(
                        betslipLeg.sportId,
                        dto.offerTypes.mapNotNull { value -> OfferType.fromValue(value) },
                        localConfiguration.isOffersDesignEnabled()
                    )
                )
            }
            .orEmpty()

        // This is null when no configuration is cached, and then the counter stays null as well.
        val matchCombo = localConfiguration.getCachedConfiguration()?.matchComboConfiguration
        val matchComboCustomMessageErrorResId =
            localConfiguration.getCachedConfiguration()?.betBuilderConfiguration?.name

        // A counter is made only when match combo is not disabled by the caller and the price is
        // not enhanced; otherwise legCount is null.
        val counter = if (!disableMatchcombo && !isEnhancedPrice) {
            matchCombo?.let {
                // The per-sport limit wins over the default. For example, if sport "1" maps to 6
                // the limit is 6, and a sport missing from the map (or a null map) falls back to
                // defaultMaxBetBuilderSelections.
                val fallbackUpperLimit =
                    it.maxBetBuilderSelectionsPerSport?.get(betslipLeg.sportId) ?: it.defaultMaxBetBuilderSelections
                // The current count is the number of nested leg items, or 0 when that list is
                // null.
                BetslipLegCounter(
                    betslipLeg.legItems?.size ?: 0,
                    fallbackUpperLimit
                )
            }
        } else {
            null
        }

        return BetslipBetBuilderLegItemUiModel(
            id = betslipLeg.legId.orEmpty(),
            sportId = betslipLeg.sportId.orEmpty(),
            zoneId = betslipLeg.zoneId.toString(),
            leagueId = betslipLeg.leagueId.toString(),
            eventId = betslipLeg.eventId.orEmpty(),
            sportIconRes = SportIcons.getSelectedSportIcon(betslipLeg.sportId),
            odds = oddsFormatter.formatOdds(betslipLeg.selectionPrice),
            latestUpdateTime = timestamp,
            latestOddsChange = lastOddsMoments,
            enhancedOdds = betEnhancedOdds,
            defaultEventName = MatchMapper.parseTeams(betslipLeg.eventName, betslipLeg.isLive),
            eventNameFromParticipants = MatchMapper.buildMatchWithLogos(
                participants = betslipLeg.participants,
                leagueId = betslipLeg.leagueId.toString(),
                model = assetModel,
                invertHomeAway = betslipLeg.isReversed
            ),
            outrightInfo = betslipLeg.outrightInfo,
            isLive = betslipLeg.isLive,
            isVirtual = betslipLeg.isVirtual,
            isGhost = betslipLeg.partCondition == PartCondition.GHOST_SELECTION.value,
            isReversed = betslipLeg.isReversed,
            isBanker = betslipLeg.isBanker,
            isSuspended = betslipLeg.isSuspended || betslipLeg.isResulted,
            validSuperkombiGroups = betslipLeg.validSuperKombiGroups?.filterNotNull()?.toList().orEmpty(),
            matchComboCustomMessageErrorResId = matchComboCustomMessageErrorResId,
            indicator = errorIndicator,
            relatedBet = relatedBet,
            superKombiRelatedLegIds = legItemsRelatedLegIds,
            betBuilderBooster = betBuilderBooster,
            legCount = counter
        )
    }

    /**
     * Builds a single-selection row for a flex bet. It has the same shared fields as buildLeg,
     * plus a selection name, market name and offer types, but no counter or booster.
     */
    fun buildFlexLeg(
        betslipLeg: BetslipLegDto,
        timestamp: Long,
        lastOddsMoments: OddsMovement,
        relatedBet: BetslipLegItemRelatedBet,
        errorIndicator: BetslipLegErrorIndicator?,
        assetModel: AssetsModel?,
        isAccaBonusCandidate: Boolean,
        flexBetData: FlexBetDataDto,
    ): BetslipSimpleLegItemUiModel {
        val betEnhancedOdds = BetEnhancedOddsUIModel.BetEnhancedOddsUIModelFactory.fromBetslipLeg(
            betslipLeg,
            oddsFormatter,
            localConfiguration.isOffersDesignEnabled()
        )
        val odds = oddsFormatter.formatOdds(betslipLeg.selectionPrice)
        val matchTeams = MatchMapper.buildMatchWithLogos(
            participants = betslipLeg.participants,
            leagueId = betslipLeg.leagueId.toString(),
            model = assetModel,
            invertHomeAway = betslipLeg.isReversed
        )
        // A nonzero selectionNumber is prefixed, so 3 with "Over 2.5" gives "3. Over 2.5". With 0
        // the raw name is used, and !! throws if that name is null.
        val selectionName = (if (betslipLeg.selectionNumber == 0) betslipLeg.selectionName else "${betslipLeg.selectionNumber}. ${betslipLeg.selectionName}")!!

        // Offer type values that fromValue does not recognise are dropped.
        val offerTypes = betslipLeg.offerTypes.mapNotNull { OfferType.fromValue(it) }
        // The && short-circuits, so eligibility is queried only for acca bonus candidates. A
        // legType of 0 is passed as a single bet.
        val finalOfferTypes = if (isAccaBonusCandidate && getAccaBonusEligibility.isEligible(
                marketTypeId = betslipLeg.marketTypeId,
                leagueId = betslipLeg.leagueId,
                zoneId = betslipLeg.zoneId,
                selectionPrice = betslipLeg.selectionPrice,
                isLive = betslipLeg.isLive,
                isSingle = betslipLeg.legType == 0,
                flexBetData = flexBetData,
                currentTimeMillis = 0L
            )
        ) {
            val accaBonus = OfferType.ACCABONUS
            accaBonus.iconRes()
            listOf(accaBonus)
        } else {
            emptyList()
        }
        // The DTO's offer types come first and ACCABONUS, when present, is appended last.
        val allOfferTypes = offerTypes + finalOfferTypes

        return BetslipSimpleLegItemUiModel(
            id = betslipLeg.legId.orEmpty(),
            sportId = betslipLeg.sportId.orEmpty(),
            zoneId = betslipLeg.zoneId.toString(),
            leagueId = betslipLeg.leagueId.toString(),
            eventId = betslipLeg.eventId.orEmpty(),
            sportIconRes = SportIcons.getSelectedSportIcon(betslipLeg.sportId),
            odds = odds,
            latestUpdateTime = timestamp,
            latestOddsChange = lastOddsMoments,
            enhancedOdds = betEnhancedOdds,
            defaultEventName = MatchMapper.parseTeams(betslipLeg.eventName, betslipLeg.isLive),
            eventNameFromParticipants = matchTeams,
            outrightInfo = betslipLeg.outrightInfo,
            isLive = betslipLeg.isLive,
            isVirtual = betslipLeg.isVirtual,
            isGhost = betslipLeg.partCondition == PartCondition.GHOST_SELECTION.value,
            isReversed = betslipLeg.isReversed,
            isBanker = betslipLeg.isBanker,
            isSuspended = betslipLeg.isSuspended || betslipLeg.isResulted,
            validSuperkombiGroups = betslipLeg.validSuperKombiGroups?.filterNotNull()?.toList().orEmpty(),
            indicator = errorIndicator,
            relatedBet = relatedBet,
            selectionName = selectionName,
            marketName = betslipLeg.marketName.orEmpty(),
            offerTypes = OfferTypeCollection(
                sportId = betslipLeg.sportId,
                offerTypes = allOfferTypes,
                newIconsEnabled = localConfiguration.isOffersDesignEnabled()
            )
        )
    }
}
