/*
 * Turns promotion market DTOs into one PromotionMarketsListUiModel. Each DTO is checked for a
 * type, then mapped to a styling and price model, and then wrapped together with a card built by
 * PromotionMarketCardFactory. The wrapper also gets a SelectionViewModel, whose analytics come
 * from buildAnalytics. That analytics payload uses a second card, built from the same arguments as
 * the displayed one. DTOs with a null type are dropped, and a null input list yields a model with
 * no cards.
 */
package gr.valdelor.sportsbook.promotionmarkets.model

import com.betano.sportsbook.R
import com.selrinix.analytics.model.SelectionAnalyticsData
import com.selrinix.utils.enums.PromoMarketType
import com.selrinix.utils.format.odds.OddsFormatter

import common.helpers.LocalConfiguration

import gr.valdelor.sportsbook.enums.HotTabType
import gr.valdelor.sportsbook.models.PromotionMarketDto
import gr.valdelor.sportsbook.viewModels.SelectionViewModel

class PromotionMarketsMapper(
    private val oddsFormatter: OddsFormatter,
    private val localConfiguration: LocalConfiguration
) {

    /**
     * Call arguments such as eventId, titleOverride and subtitleOverride are applied the same way
     * to every card in the list. Of the two analytics flags, hasMarketAnalytics wins when both are
     * true. participantsUiModels is handed unchanged to every wrapper.
     */
    fun buildListModel(
        promotionMarkets: List<PromotionMarketDto>?,
        eventId: String? = null,
        marketName: String? = null,
        selectionLabel: String?,
        leagueId: String? = null,
        subtitleOverride: String? = null,
        tabId: Int = HotTabType.SMART_PICKS.id,
        isSpecialCard: Boolean = true,
        cardHeight: Int = 150,
        cardWidthFraction: Float = 0.8f,
        scrollingPosition: Pair<Int, Int>? = null,
        hasMarketAnalytics: Boolean = false,
        hasSelectionAnalytics: Boolean = false,
        titleOverride: String? = null,
        participantsUiModels: List<PromotionMarketLineUiModel> = listOf(),
        analyticsTabNameOverride: String? = null
    ): PromotionMarketsListUiModel {
        // The index comes from mapIndexedNotNull, so it is the position in the input list,
        // counting DTOs that are dropped. For example, with input [no-type, X], card X gets index
        // 1, which then appears in its key.
        return PromotionMarketsListUiModel(
            promotionMarkets = promotionMarkets
                ?.mapIndexedNotNull { index, promotionMarketDto ->
                    promotionMarketDto.getType() ?: return@mapIndexedNotNull null
                    // The server configuration is read again for every DTO, so each card sees
                    // whatever the configuration holds at that moment.
                    val sci = localConfiguration.getServerConfiguration()
                    // getType() is read again here. The null branch keeps this when exhaustive
                    // over the nullable enum.
                    val data = when (promotionMarketDto.getType()) {
                        // Bet builder cards take their price from the match-combo selection, not
                        // from the regular selection. They have no original price and no special
                        // icon.
                        PromoMarketType.BET_BUILDER -> {
                            PromotionMarketUiModelType(
                                textColor = R.attr.textPrimary,
                                icon = sci.betBuilderConfiguration?.run {
                                    if (this.sameGameParlayEnabled) {
                                        R.drawable.same_game_parlay
                                    } else {
                                        R.drawable.bet_builder
                                    }
                                } ?: R.drawable.bet_builder,
                                price = promotionMarketDto.getMatchComboSelection()?.price?.let {
                                    oddsFormatter.formatOdds(it)
                                }.orEmpty(),
                                originalPrice = "",
                                specialIcon = null
                            )
                        }
                        // The current price and originalOdd both come from the regular selection.
                        // Each is formatted on its own, so either one can be "" while the other is
                        // set.
                        PromoMarketType.ENHANCED_ODDS -> {
                            val price = promotionMarketDto.getRegularSelection()?.price
                            val originalPrice = promotionMarketDto.getRegularSelection()?.originalOdd

                            PromotionMarketUiModelType(
                                textColor = R.attr.textPurple,
                                icon = R.drawable.ic_enhanced_odds_logo,
                                specialIcon = R.drawable.special_eo_icon,
                                price = price?.let { oddsFormatter.formatOdds(it) }.orEmpty(),
                                originalPrice = originalPrice?.let { oddsFormatter.formatOdds(it) }.orEmpty(),
                            )
                        }
                        // Same prices as enhanced odds, but with a different colour and icons.
                        // This branch adds both an info text and a second info text for special
                        // cards.
                        PromoMarketType.SUPER_ENHANCED_ODDS -> {
                            val price = promotionMarketDto.getRegularSelection()?.price
                            val originalPrice = promotionMarketDto.getRegularSelection()?.originalOdd

                            PromotionMarketUiModelType(
                                textColor = R.attr.textViolet,
                                icon = R.drawable.ic_super_enhanced_odds_logo,
                                specialIcon = R.drawable.special_seo_icon,
                                price = price?.let { oddsFormatter.formatOdds(it) }.orEmpty(),
                                originalPrice = originalPrice?.let { oddsFormatter.formatOdds(it) }.orEmpty(),
                                infoText = R.string.promotion_super_enhanced_info,
                                specialCardInfoText = R.string.promotion_super_enhanced_and_bet_builder_info
                            )
                        }
                        // Mega odds set an info text but no special icon and no special-card info
                        // text.
                        PromoMarketType.MEGA_ODDS -> {
                            val price = promotionMarketDto.getRegularSelection()?.price
                            val originalPrice = promotionMarketDto.getRegularSelection()?.originalOdd

                            PromotionMarketUiModelType(
                                textColor = R.attr.textPurple,
                                icon = R.drawable.ic_mega_odds_logo,
                                specialIcon = null,
                                price = price?.let { oddsFormatter.formatOdds(it) }.orEmpty(),
                                originalPrice = originalPrice?.let { oddsFormatter.formatOdds(it) }.orEmpty(),
                                infoText = R.string.mega_odds_tooltip_text,
                            )
                        }
                        // Uses the enhanced-odds logo and colour but shows only the current price.
                        // The original price is left empty.
                        null -> {
                            val price = promotionMarketDto.getRegularSelection()?.price

                            PromotionMarketUiModelType(
                                textColor = R.attr.textPurple,
                                icon = R.drawable.ic_enhanced_odds_logo,
                                specialIcon = null,
                                price = price?.let { oddsFormatter.formatOdds(it) }.orEmpty(),
                                originalPrice = "",
                            )
                        }
                    }
                    // The displayed card and its selection model are built side by side. The
                    // selection model is not derived from this card.
                    PromotionMarketUiModelWrapper(
                        promotionMarketUiModel = PromotionMarketCardFactory.create(
                            dto = promotionMarketDto,
                            index = index,
                            type = data,
                            lines = promotionMarketDto.getSubtitle().map {
                                // Subtitle lines built from the DTO always have an empty
                                // participant name and a background colour of 0. Participant data
                                // reaches the wrapper only through participantsUiModels.
                                PromotionMarketLineUiModel(
                                    marketName = it.getMarketName(),
                                    selectionName = it.getSelectionName(),
                                    participantName = "",
                                    participantBackgroundColor = 0
                                )
                            },
                            eventId = eventId,
                            marketName = marketName,
                            selectionLabel = selectionLabel,
                            isSpecialCard = isSpecialCard,
                            cardHeight = cardHeight,
                            titleOverride = titleOverride,
                            analyticsTabNameOverride = analyticsTabNameOverride,
                            leagueId = leagueId,
                            subtitleOverride = subtitleOverride
                        ),
                        selectionViewModel = when (promotionMarketDto.getType()) {
                            // All three odds types bind the regular selection. They pass no
                            // eventId to the selection model.
                            PromoMarketType.ENHANCED_ODDS, PromoMarketType.SUPER_ENHANCED_ODDS, PromoMarketType.MEGA_ODDS -> {
                                // The card passed to analytics is rebuilt from the same arguments
                                // as the displayed card, so its key, title and subtitle lines
                                // match what is shown.
                                SelectionViewModel(
                                    selection = promotionMarketDto.getRegularSelection(),
                                    selectionAnalyticsData = buildAnalytics(
                                        hasMarketAnalytics = hasMarketAnalytics,
                                        hasSelectionAnalytics = hasSelectionAnalytics,
                                        tabId = tabId,
                                        tabNameOverride = analyticsTabNameOverride,
                                        tabNameLabel = promotionMarketDto.getType()?.analyticsTabNameLabel,
                                        selectionLabel = selectionLabel,
                                        promotionCard = PromotionMarketCardFactory.create(
                                            dto = promotionMarketDto,
                                            index = index,
                                            type = data,
                                            lines = promotionMarketDto.getSubtitle().map {
                                                PromotionMarketLineUiModel(
                                                    marketName = it.getMarketName(),
                                                    selectionName = it.getSelectionName(),
                                                    participantName = "",
                                                    participantBackgroundColor = 0
                                                )
                                            },
                                            eventId = eventId,
                                            marketName = marketName,
                                            selectionLabel = selectionLabel,
                                            isSpecialCard = isSpecialCard,
                                            cardHeight = cardHeight,
                                            titleOverride = titleOverride,
                                            analyticsTabNameOverride = analyticsTabNameOverride,
                                            leagueId = leagueId,
                                            subtitleOverride = subtitleOverride
                                        ),
                                        subtitleOverride = subtitleOverride
                                    )
                                )
                            }
                            // Bet builder binds the match-combo selection. Its eventId always
                            // comes from the DTO, even when an eventId argument was given, whereas
                            // the card uses the argument first.
                            PromoMarketType.BET_BUILDER -> {
                                SelectionViewModel(
                                    selection = promotionMarketDto.getMatchComboSelection(),
                                    eventId = promotionMarketDto.getEventId(),
                                    selectionAnalyticsData = buildAnalytics(
                                        hasMarketAnalytics = hasMarketAnalytics,
                                        hasSelectionAnalytics = hasSelectionAnalytics,
                                        tabId = tabId,
                                        tabNameOverride = analyticsTabNameOverride,
                                        tabNameLabel = promotionMarketDto.getType()?.analyticsTabNameLabel,
                                        selectionLabel = selectionLabel,
                                        promotionCard = PromotionMarketCardFactory.create(
                                            dto = promotionMarketDto,
                                            index = index,
                                            type = data,
                                            lines = promotionMarketDto.getSubtitle().map {
                                                PromotionMarketLineUiModel(
                                                    marketName = it.getMarketName(),
                                                    selectionName = it.getSelectionName(),
                                                    participantName = "",
                                                    participantBackgroundColor = 0
                                                )
                                            },
                                            eventId = eventId,
                                            marketName = marketName,
                                            selectionLabel = selectionLabel,
                                            isSpecialCard = isSpecialCard,
                                            cardHeight = cardHeight,
                                            titleOverride = titleOverride,
                                            analyticsTabNameOverride = analyticsTabNameOverride,
                                            leagueId = leagueId,
                                            subtitleOverride = subtitleOverride
                                        ),
                                        subtitleOverride = subtitleOverride
                                    )
                                )
                            }
                            // A DTO without a type gets no selection view model.
                            null -> null
                        },
                        participantsUIModels = participantsUiModels
                    )
                } ?: emptyList(),
            cardWidthFraction = cardWidthFraction,
            scrollingPosition = scrollingPosition
        )
    }

    /**
     * Builds a single card model from a DTO and its already-computed styling and subtitle lines.
     * The same function is used for both the displayed card and the analytics card.
     */
    object PromotionMarketCardFactory {
        fun create(
            dto: PromotionMarketDto,
            index: Int,
            type: PromotionMarketUiModelType,
            lines: List<PromotionMarketLineUiModel>,
            eventId: String?,
            marketName: String?,
            selectionLabel: String?,
            isSpecialCard: Boolean,
            cardHeight: Int,
            titleOverride: String?,
            analyticsTabNameOverride: String?,
            leagueId: String? = null,
            subtitleOverride: String? = null
        ): PromotionMarketUiModel {
            return PromotionMarketUiModel(
                key = "$index ${dto.title} ${
                    lines.joinToString { "${it.marketName} ${it.selectionName}" }
                } ${type.price} ${type.originalPrice}",
                title = titleOverride ?: dto.title.orEmpty(),
                data = type,
                subtitle = lines,
                eventId = eventId ?: dto.getEventId(),
                marketName = marketName,
                selectionLabel = selectionLabel,
                analyticsEventLabel = dto.getType()?.analyticsEventLabel,
                analyticsTabNameLabel = dto.getType()?.analyticsTabNameLabel,
                isSpecialCard = isSpecialCard,
                leagueId = leagueId,
                // Bet builder cards always use the tall card height
                cardHeight = if (dto.getType() == PromoMarketType.BET_BUILDER) 150 else cardHeight,
                index = index,
                titleNotOverridden = dto.title,
                analyticsTabNameOverride = analyticsTabNameOverride,
                subtitleOverride = subtitleOverride
            )
        }
    }

    companion object {
        /**
         * Builds the analytics payload for a selection. Only one of three shapes is returned, and
         * the market flag is checked before the selection flag.
         */
        fun buildAnalytics(
            hasMarketAnalytics: Boolean,
            hasSelectionAnalytics: Boolean,
            tabId: Int,
            tabNameOverride: String?,
            tabNameLabel: String?,
            selectionLabel: String?,
            promotionCard: PromotionMarketUiModel,
            subtitleOverride: String?
        ): SelectionAnalyticsData {
            return when {
                // The market-level payload carries the subtitle overrides and the card's joined
                // subtitles and names. It does not carry the selection label.
                hasMarketAnalytics -> {
                    SelectionAnalyticsData(
                        tabName = HotTabType.getNameById(tabId),
                        tabNameLabel = tabNameLabel,
                        subtitleOverride = subtitleOverride,
                        tabNameOverride = tabNameOverride,
                        joinedSubtitles = promotionCard.joinedSubtitles(),
                        joinedNames = promotionCard.joinedNames()
                    )
                }
                // The selection-level payload carries only the tab name, the tab label and
                // selectionLabel as the category name.
                hasSelectionAnalytics -> {
                    SelectionAnalyticsData(
                        tabName = HotTabType.getNameById(tabId),
                        tabNameLabel = tabNameLabel,
                        categoryName = selectionLabel
                    )
                }
                else -> {
                    // When neither flag is set, the payload relies entirely on
                    // SelectionAnalyticsData's constructor defaults.
                    SelectionAnalyticsData()
                }
            }
        }
    }
}
