/*
 * Turns domain smart-pick models into card UI models for display. The public mapping method walks
 * the picks in order and drops any pick that lacks a market, a first selection, or non-empty
 * selection and event ids. For the rest it builds selection button data, a home/away participant
 * layout with optional logo and 3D jersey URLs, and formatted date and social-proof text. Market
 * labels are split into rows by a private helper before the card is assembled. Asset providers
 * come from the optional assets model, so missing assets only leave image fields empty.
 */
package gr.valdelor.sportsbook.smartpicks.ui.mapper

import renlaFen.presentation.fragment.SmartPicksParticipantsLayoutUiMapper
import com.betano.sportsbook.R
import com.selrinix.android_utils.chronos.RelativeDateFormatter
import com.selrinix.sportsbook.betbuilder.model.BetBuilderCardParticipantUi
import com.selrinix.sportsbook.betbuilder.model.BetBuilderCardParticipantsLayoutUi
import com.selrinix.sportsbook.betbuilder.model.BetDetailUiModel
import com.selrinix.sportsbook.jersey.JerseysHelper3D
import com.selrinix.sportsbook.model.selection.BetBuilderSelectionsData
import com.selrinix.sportsbook.model.selection.SelectionEnhancedOddsType
import com.selrinix.sportsbook.selection.model.LayoutOrientation
import com.selrinix.sportsbook.selection.model.SelectionButtonLayoutOptions
import com.selrinix.sportsbook.selection.model.SelectionUiData
import com.selrinix.sportsbook.selection.style.CustomStyle
import com.selrinix.sportsbook.selection.style.SelectionStyles
import com.selrinix.sportsbook.smartpicks.model.SmartPickLabelModel
import com.selrinix.sportsbook.smartpicks.model.SmartPickModel
import com.selrinix.sportsbook.smartpicks.model.SmartPickType
import com.selrinix.sportsbook.smartpicks.presentation.mapper.SmartPickCardMapper
import com.selrinix.sportsbook.smartpicks.presentation.model.SmartPickCardConfig
import com.selrinix.sportsbook.smartpicks.presentation.model.SmartPickCardUiModel
import com.selrinix.sportsbook.socialproof.BetCountFormatter
import com.selrinix.sportsbook.socialproof.BetCountTemplate
import com.selrinix.sportsbook.sport.SportIcons
import com.selrinix.ui.utils.isColorSimilar
import com.selrinix.utils.format.odds.OddsFormatter3
import common.helpers.TerritoryManager
import common.models.assets.AssetsModel

/**
 * Holds the formatters, territory configuration access and card-type mapper that the mapping
 * method draws on; it keeps no mutable state between calls.
 */
class SmartPicksUiMapper(
    private val dateFormatHelper: RelativeDateFormatter,
    private val oddFormatter: OddsFormatter3,
    private val localConfiguration: TerritoryManager,
    private val smartPickTypeUiMapper: SmartPickCardMapper,
    smartPicksParticipantsLayoutUiMapper: SmartPicksParticipantsLayoutUiMapper,
) {

    /**
     * Card ids come from the input position, not the output position: with three picks where the
     * second is dropped, the result holds ids 0 and 2. A null from the lambda drops that pick, so
     * the result can be shorter than the input or empty.
     */
    fun toUiModels(
        smartPicks: List<SmartPickModel>,
        config: SmartPickCardConfig,
        assetsModel: AssetsModel?
    ): List<SmartPickCardUiModel> = smartPicks.mapIndexedNotNull { index, smartPick ->
        val sportEventCardModel = smartPick.data
        val sportCode = smartPick.sportCode
        val type = smartPick.type
        val market = sportEventCardModel.market
        val participants = sportEventCardModel.participants
        val isOutcomeReversed = sportEventCardModel.isReversed
        
        val competitionId = sportEventCardModel.leagueId.toString()

        market?.let {
            // Rows are built before the selection check so that their count can decide multiline
            // team names below.
            val selectionRows = buildSelectionRows(market.labels)
            // Only the first selection of the market is shown; any others are ignored.
            val selection = market.selections.firstOrNull()
            selection?.let {
                val selectionId = selection.id
                val sportEventId = selection.eventId

                val territoryConfiguration = localConfiguration.getCachedConfiguration()

                // Without a cached configuration the threshold falls back to 1.0, and it is used
                // when formatting both the current and the original price text.
                val thresholdOdd = territoryConfiguration?.thresholdOdd ?: 1.0f

                // More than one label row forces team names onto several lines in the selection
                // button.
                val showMultipleRows = selectionRows.size > 1

                // Empty selection or event ids drop the pick through the null branch at the end.
                if (sportEventId.isNotEmpty() && selectionId.isNotEmpty()) {
                    val isLive: Boolean = sportEventCardModel.isLive
                    val boostedPrice = selection.boostedPrice
                    val originalPrice = selection.originalPrice
                    val price = selection.price

                    // Price priority is boosted, then regular, then original, then 0.0. Example:
                    // boosted 2.50, price 2.10, original 2.10 gives odds 2.50.
                    val odds = boostedPrice ?: price ?: originalPrice ?: 0.0
                    // Continuing that example, original 2.10 differs from 2.50, so the card shows
                    // a struck-through original price in a horizontal layout; with no boost and
                    // equal prices the flag is false and the default layout is used.
                    val hasBetterOdds = originalPrice != null && originalPrice > 0.0 && originalPrice != odds

                    // A selection id that is not a plain number, such as a comma-joined id like
                    // "11,12", falls back to its string hash, while a non-numeric event id becomes
                    // 0.
                    val selectionUiData = SelectionUiData(
                        id = selectionId.toLongOrNull() ?: selectionId.hashCode().toLong(),
                        eventId = sportEventId.toLongOrNull() ?: 0L,
                        isLive = isLive,
                        isSmartPicksSelection = true,
                        price = odds,
                        priceText = SelectionUiData.SelectionTextUtils.formatOdds(odds, thresholdOdd, oddFormatter::formatOdds),
                        originalPriceValue = originalPrice?.takeIf { it > 0.0 },
                        originalPriceText = if (hasBetterOdds && originalPrice != null) SelectionUiData.SelectionTextUtils.formatOdds(originalPrice, thresholdOdd, oddFormatter::formatOdds) else null,
                        layoutOptions = if (hasBetterOdds) {
                            SelectionButtonLayoutOptions(isRegularOdds = false, isWhiteStrikethrough = true, orientation = LayoutOrientation.Horizontal)
                        } else {
                            SelectionButtonLayoutOptions.DEFAULT
                        },
                        forceMultilineTeamNames = showMultipleRows,
                        styleSet = if (type == SmartPickType.MEGA_ODDS) {
                            // Mega-odds picks keep the default selected style and change only the
                            // unselected text style.
                            CustomStyle(
                                selectedStyle = SelectionStyles.DEFAULT.selectedStyle,
                                unselectedStyle = SelectionStyles.DEFAULT.unselectedStyle.copy(
                                    textStyle = { InsightTextStyleComposable.INSTANCE }
                                )
                            )
                        } else {
                            SelectionStyles.DEFAULT // No custom styling for other types
                        },
                        betBuilderSelectionsData = BetBuilderSelectionsData(
                            selectionId = selectionId,
                            eventId = sportEventId,
                            price = odds,
                            selectionIds = selectionId.split(","),
                            enhancedOddsType = when (type) {
                                // Only these two bet builder types carry an enhanced-odds marker;
                                // every other type passes null.
                                SmartPickType.EO_BB -> SelectionEnhancedOddsType.ENHANCED
                                SmartPickType.SEO_BB -> SelectionEnhancedOddsType.SUPER_ENHANCED
                                else -> null
                            },
                        )
                    )

                    // Each provider is null when no assets model is given, which leaves logos and
                    // 3D jerseys unset without dropping the card.
                    val participantLogoUrlProvider = assetsModel?.participantAssetProvider()
                    val participantJerseyColorProvider = assetsModel?.participantJerseyColorProvider()
                    val participantJersey3DFrontProvider = assetsModel?.participantJersey3DFrontProvider()

                    // Sport codes with no matching helper fall back to the FOOT helper.
                    val jerseysHelper = JerseysHelper3D.fromSportId(sportCode) ?: JerseysHelper3D.FOOT
                    val jersey = jerseysHelper.jersey

                    // Only the first two participants (home and away) are shown
                    val homeParticipant = participants.getOrNull(0)
                    val awayParticipant = participants.getOrNull(1)
                    // With fewer than two participants the card gets no participant layout, but it
                    // is still produced.
                    val smartPicksParticipantsLayoutUi = if (homeParticipant != null && awayParticipant != null) {
                        val homeId = homeParticipant.id
                        val awayId = awayParticipant.id

                        // Load participant logos
                        val participantLogos = participantLogoUrlProvider?.let {
                            val homeParticipantLogoUrl = participantLogoUrlProvider.invoke(homeId, competitionId)
                            val awayParticipantLogoUrl = participantLogoUrlProvider.invoke(awayId, competitionId)

                            // Logos are used only as a pair: if either URL is null or empty,
                            // neither side shows a logo.
                            if (!homeParticipantLogoUrl.isNullOrEmpty() && !awayParticipantLogoUrl.isNullOrEmpty()) {
                                Pair(homeParticipantLogoUrl, awayParticipantLogoUrl)
                            } else {
                                null
                            }
                        }

                        // Load participant jersey 3D images
                        val participantJersey3DImages = participantJersey3DFrontProvider?.let {
                            // Colours are null when there is no colour provider; they are still
                            // passed to the similarity check.
                            val homeColor = participantJerseyColorProvider?.invoke(homeId, competitionId)
                            val awayColor = participantJerseyColorProvider?.invoke(awayId, competitionId)

                            val shouldDarkenJerseys = isColorSimilar(homeColor, awayColor)

                            val homeParticipantJersey3DFrontUrl = participantJersey3DFrontProvider.invoke(homeId, competitionId, true)
                            // The home jersey is always requested with true; the away jersey gets
                            // false when isColorSimilar reports the two colours as similar.
                            val awayParticipantJersey3DFrontUrl = participantJersey3DFrontProvider.invoke(awayId, competitionId, !shouldDarkenJerseys)
                            // As with logos, a missing URL on either side clears both jersey
                            // images.
                            if (!homeParticipantJersey3DFrontUrl.isNullOrEmpty() && !awayParticipantJersey3DFrontUrl.isNullOrEmpty()) {
                                Pair(homeParticipantJersey3DFrontUrl, awayParticipantJersey3DFrontUrl)
                            } else {
                                null
                            }
                        }

                        // Both sides share the same sport-wide jersey value; only names and image
                        // URLs differ.
                        BetBuilderCardParticipantsLayoutUi(
                            home = BetBuilderCardParticipantUi(
                                homeParticipant.name,
                                participantLogos?.first,
                                participantJersey3DImages?.first,
                                jersey
                            ),
                            away = BetBuilderCardParticipantUi(
                                awayParticipant.name,
                                participantLogos?.second,
                                participantJersey3DImages?.second,
                                jersey
                            ),
                            isOutcomeReversed
                        )
                    } else {
                        null
                    }

                    // The raw text fields join participant names with " - " and rows with the
                    // default comma separator; the event context skips empty region or league
                    // names, so a pick with only a league gives just the league name.
                    SmartPickCardUiModel(
                        id = index.toLong(),
                        type = smartPickTypeUiMapper.mapCard(type),
                        sportId = sportCode,
                        sportIcon = SportIcons.getUnselectedLightSportIcon(sportCode),
                        badgeText = sportEventCardModel.percentageOffer,
                        competitionId = competitionId,
                        startTime = sportEventCardModel.eventStartDate
                            .takeIf { it > 0 }
                            ?.let {
                                // A non-positive start date or a formatting exception both yield
                                // an empty string rather than dropping the card.
                                try {
                                    dateFormatHelper.formatShortDateNoYearShortTime(it)
                                } catch (e: Exception) { "" }
                            } ?: "",
                        participants = smartPicksParticipantsLayoutUi,
                        isReversed = isOutcomeReversed,
                        socialProofText = if (sportEventCardModel.socialProof >= 100) {
                            // Social proof appears only from 100 bets up, so 99 gives null; the
                            // three string resources cover plain, thousands and millions counts.
                            BetCountFormatter.formatBetCount(
                                count = sportEventCardModel.socialProof,
                                template = BetCountTemplate(
                                    R.string.smart_picks_social_proof_bets,
                                    R.string.smart_picks_social_proof_bets_thousands,
                                    R.string.smart_picks_social_proof_bets_millions
                                )
                            )
                        } else null,
                        marketRows = selectionRows,
                        selectionUiData = selectionUiData,
                        callToAction = smartPick.callToAction,
                        leagueName = sportEventCardModel.leagueName,
                        regionName = sportEventCardModel.regionName,
                        rawParticipantsText = participants.joinToString(" - ") { it.name },
                        rawMarketText = selectionRows.joinToString { "${it.title} ${it.subtitle}" },
                        rawSelectionText = selectionRows.joinToString { it.subtitle },
                        rawEventContext = listOfNotNull(
                            sportEventCardModel.regionName.takeIf { it.isNotEmpty() },
                            sportEventCardModel.leagueName.takeIf { it.isNotEmpty() }
                        ).joinToString(" - "),
                        config = config,
                        useNewOffersDesign = localConfiguration.isOffersDesignEnabled
                    )
                } else {
                    // Reached when either id is empty; a missing market or selection also yields
                    // null through the surrounding let blocks.
                    null
                }
            }
        }
    }

    /**
     * Splits each label's parts by weight: non-bold text becomes the market name and bold text the
     * selection name, each joined with spaces. Example: parts "Total goals" (plain) and "Over 2.5"
     * (bold) give market "Total goals" and selection "Over 2.5".
     */
    private fun buildSelectionRows(labels: List<SmartPickLabelModel>): List<BetDetailUiModel> {
        return labels.mapIndexed { idx, label ->
            val marketName = label.parts.filter { !it.bold }.joinToString(" ") { it.text }
            val selectionName = label.parts.filter { it.bold }.joinToString(" ") { it.text }

            // Only the final row is flagged as last, and an empty joiner defaults to "-"; an empty
            // label list yields no rows.
            BetDetailUiModel(
                marketName = marketName,
                selectionName = selectionName,
                isLastItem = idx == labels.lastIndex,
                joiner = label.joiner.ifEmpty { "-" }
            )
        }
    }
}
