/*
 * Turns a list of bet recommendations into UI models, and the variant of the first item decides
 * which of five mapping branches runs. Only items of that same variant are kept. Selections,
 * markets and bet builders are grouped per event by event id and name. Accas map one-to-one, and
 * any other first variant falls through to the smart-pick branch, which delegates to
 * SmartPicksUiMapper. Each call reads the bet slip's selected ids once and uses that snapshot to
 * mark items as selected. Odds go through oddsFormatter, dates through dateFormatHelper, and
 * league and participant images come from the optional AssetsModel.
 */
package gr.valdelor.sportsbook.betcopilot.ui.mapper

import androidx.compose.animation.core.c2
import com.betano.sportsbook.R
import com.selrinix.android_utils.chronos.RelativeDateFormatter
import com.selrinix.sportsbook.betbuilder.model.BetBuilderCardParticipantUi
import com.selrinix.sportsbook.betbuilder.model.BetBuilderCardParticipantsLayoutUi
import com.selrinix.sportsbook.betbuilder.model.BetDetailUiModel
import com.selrinix.sportsbook.betting_common.domain.selection.SelectionStateSource
import com.selrinix.sportsbook.league.LeagueIconImageSource
import com.selrinix.sportsbook.league.SportLeagueBadgeUiModel
import com.selrinix.sportsbook.model.selection.BetBuilderSelectionsData
import com.selrinix.sportsbook.participant.ParticipantNameUiItem
import com.selrinix.sportsbook.participant.ParticipantUiItem
import com.selrinix.sportsbook.selection.isSelected
import com.selrinix.sportsbook.selection.model.LayoutOrientation
import com.selrinix.sportsbook.selection.model.SelectionButtonLayoutOptions
import com.selrinix.sportsbook.selection.model.SelectionUiData
import com.selrinix.sportsbook.selections.Selections
import com.selrinix.sportsbook.smartpicks.presentation.model.SmartPickCardConfig
import com.selrinix.sportsbook.sport.SportIcons
import com.selrinix.ui.image.ImageSource
import com.selrinix.ui.utils.UiText
import com.selrinix.utils.format.odds.OddsFormatter3
import com.selrinix.utils.primitives.orIfBlank
import common.helpers.TerritoryManager
import common.helpers.assets.AssetsRepo
import common.helpers.assets.GetLeagueAssetsUseCase
import common.models.StatsUiModel
import common.models.assets.AssetsModel
import gr.valdelor.sportsbook.acca.presentation.model.AccaSelectionUIModel
import gr.valdelor.sportsbook.acca.presentation.model.AccaUIModel
import gr.valdelor.sportsbook.acca.presentation.model.AddToBetSlipButtonUIModel
import gr.valdelor.sportsbook.betcopilot.data.model.BetBuilderParticipant
import gr.valdelor.sportsbook.betcopilot.domain.model.BetCopilotSelection
import gr.valdelor.sportsbook.betcopilot.ui.model.AccaComponent
import gr.valdelor.sportsbook.betcopilot.ui.model.BetCopilotBetBuilderComponent
import gr.valdelor.sportsbook.betcopilot.ui.model.EventBetBuilderGroup
import gr.valdelor.sportsbook.betcopilot.ui.model.EventMarketGroup
import gr.valdelor.sportsbook.betcopilot.ui.model.EventSelectionGroups
import gr.valdelor.sportsbook.betcopilot.ui.model.MarketComponent
import gr.valdelor.sportsbook.betcopilot.ui.model.SelectionGroup
import gr.valdelor.sportsbook.betcopilot.ui.model.SmartPickComponent
import gr.valdelor.sportsbook.betcopilot.ui.model.UiModel
import gr.valdelor.sportsbook.homepage.topevents.ui.model.TopEventItem
import gr.valdelor.sportsbook.homepage.topevents.ui.model.TopEventUiModel
import gr.valdelor.sportsbook.smartpicks.ui.mapper.SmartPicksUiMapper
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * Stateless apart from thresholdOdd and the injected collaborators, so a single instance can map
 * any number of recommendation lists.
 */
class BetRecommendationsMapper(
    private val localConfiguration: TerritoryManager,
    private val betSlip: SelectionStateSource,
    private val oddsFormatter: OddsFormatter3,
    private val dateFormatHelper: RelativeDateFormatter,
    private val smartPicksUiMapper: SmartPicksUiMapper
) {

    /**
     * Read once when the mapper is built, falling back to 1.0f when there is no cached
     * configuration. Only mapSelection uses it; the bet builder branch reads the configuration
     * again on every call instead.
     */
    private val thresholdOdd: Float = localConfiguration.getCachedConfiguration()?.thresholdOdd ?: 1.0f

    /**
     * Returns one UI model per event group, per acca or per smart pick, depending on the first
     * item's variant. AssetsModel may be null, in which case league icons and participant images
     * are built without assets.
     */
    fun mapRecommendations(betRecommendations: List<BetCopilotSelection>, model: AssetsModel?): List<UiModel> {

        // An empty input never reaches first(), which would throw on an empty list.
        if (betRecommendations.isEmpty()) {
            return emptyList()
        }
        // Mixed lists are not merged. For example, with [Market, Selection, Market] the market
        // branch runs, the two markets are mapped and the Selection is dropped.
        val firstRecommendation = betRecommendations.first()
        // This is a snapshot taken at call time, so results do not follow later bet slip changes
        // unless the list is mapped again. Ids are compared as strings, which is why the numeric
        // selection ids below are converted with toString.
        val selectedIds = betSlip.observeSelections().selectedSelectionIds.value

        if (firstRecommendation is BetCopilotSelection.Selection) {
            // groupBy keeps groups in order of first appearance. The key is the id and name pair,
            // so the same eventId with two different names gives two groups.
            val groupedSelections = betRecommendations.filterIsInstance<BetCopilotSelection.Selection>()
                .groupBy { Pair(it.eventId, it.eventName) }

            return groupedSelections.map { (k, v) ->
                val (eventId, eventName) = k
                // Scans every selection of the event for the first non-empty league name, so an
                // empty value on the first selection does not hide a later one. If all are null or
                // empty, the result is an empty string.
                val eventLeagueName = v.firstNotNullOfOrNull { it.leagueName?.takeIf { it.isNotEmpty() } }.orEmpty()
                // A null sportType becomes an empty string and is skipped the same way, so the
                // first selection that has a sport type wins.
                val eventSportId = v.firstNotNullOfOrNull { it.sportType.orEmpty().takeIf { it.isNotEmpty() } }.orEmpty()
                val eventRegionName = v.firstNotNullOfOrNull { it.regionName?.takeIf { it.isNotEmpty() } }.orEmpty()
                // Groups by market name alone, so selections from different markets that share a
                // name end up in one SelectionGroup. Groups keep their order of first appearance.
                val groupedMarkets = v.groupBy {
                    it.marketName
                }.map { (marketName, selections) ->
                    SelectionGroup(
                        marketName = marketName,
                        selections = selections.map {
                            // Marks the selection as selected when its id, as text, is in the bet
                            // slip snapshot.
                            mapSelection(it, selectedIds.contains(it.selectionId.toString()))
                        }
                    )
                }
                EventSelectionGroups(
                    eventId = eventId,
                    eventName = eventName,
                    leagueName = eventLeagueName,
                    sportType = eventSportId,
                    regionName = eventRegionName,
                    items = groupedMarkets
                )
            }
        }

        // Market branch: every market becomes a MarketComponent wrapping a simple top-event card.
        // League and region come only from the first selection of the first market, and both
        // become empty when that market has no selections.
        if (firstRecommendation is BetCopilotSelection.Market) {
            val groupedList = betRecommendations.filterIsInstance<BetCopilotSelection.Market>()
                .groupBy { Pair(it.eventId, it.eventName) }

            return groupedList.map { (k, v) ->
                val (eventId, eventName) = k
                EventMarketGroup(
                    eventId = eventId,
                    eventName = eventName,
                    leagueName = v.firstOrNull()?.selections?.map { it.leagueName }?.firstOrNull().orEmpty(),
                    sportType = v.firstOrNull()?.sportType.orEmpty(),
                    regionName = v.firstOrNull()?.selections?.map { it.regionName }?.firstOrNull().orEmpty(),
                    items = v.mapIndexed { index, market2 ->
                        val dateFormatted = market2.startTime?.let {
                            // startTime is converted to a Long before formatting, and a missing
                            // start time shows as "-".
                            dateFormatHelper.formatShortDateNoYearShortTime(it.toLong())
                        } ?: "-"

                        val selections = market2.selections.map {
                            mapSelection(it, selectedIds.contains(it.selectionId.toString()))
                        }

                        // Supplies the league id and name given to the card, while the badge below
                        // reads the first selection again.
                        val firstSelection = market2.selections.firstOrNull()

                        // TopEventUiModel.Simple is built with positional arguments, so their
                        // order must match its constructor. The index passed is the market's
                        // position within its event group.
                        MarketComponent(
                            marketId = market2.marketId,
                            marketName = market2.marketName,
                            simpleEvent = TopEventUiModel.Simple(
                                market2.eventName.split(" - ", limit = 2).let { teams ->
                                    if (teams.size == 2) {
                                        // The event name is split on " - " into at most two parts,
                                        // and each part is trimmed. "Arsenal - Chelsea" gives two
                                        // participants, and "A - B - C" gives "A" and "B - C". A
                                        // name without the separator gives a single participant
                                        // holding the full, untrimmed name.
                                        teams.map { teamName ->
                                            ParticipantUiItem(
                                                name = ParticipantNameUiItem(text = teamName.trim())
                                            )
                                        }
                                    } else {
                                        listOf(
                                            ParticipantUiItem(
                                                name = ParticipantNameUiItem(text = market2.eventName)
                                            )
                                        )
                                    }
                                },
                                emptyList(),
                                false,
                                StatsUiModel(""),
                                market2.selections.firstOrNull()?.leagueName?.takeIf {
                                    // The badge is created only when the first selection has a
                                    // non-blank league name, and otherwise it is null.
                                    it.isNotBlank()
                                }?.let { leagueName ->
                                    val leagueUiModel = market2.selections.firstOrNull()?.leagueId?.let { leagueId ->
                                        model?.let {
                                            // The league icon is built only when both leagueId and
                                            // model are present. Otherwise the badge falls back to
                                            // a LeagueIconImageSource with all fields null.
                                            GetLeagueAssetsUseCase.buildLeagueUiModel(it, leagueId, null, null)
                                        }
                                    }

                                    SportLeagueBadgeUiModel(
                                        sportIcon = ImageSource.Drawable(
                                            resId = SportIcons.getSportIcon(market2.sportType)
                                        ),
                                        leagueName = leagueName,
                                        iconSource = leagueUiModel ?: LeagueIconImageSource(null, null, null)
                                    )
                                },
                                market2.eventId.toString(),
                                market2.sportType ?: "",
                                firstSelection?.leagueId.toString(),
                                firstSelection?.leagueName ?: "",
                                market2.eventName,
                                0,
                                index,
                                null,
                                false,
                                listOf(
                                    TopEventItem.Text(text = UiText.DynamicText(dateFormatted))
                                ),
                                market2.marketName,
                                Selections(selections, c2(26)),
                                null,
                                null,
                                null
                            )
                        )
                    }
                )
            }
        }

        // Bet builder branch: each builder becomes a card that shows its participants, its lines
        // and the combined price.
        if (firstRecommendation is BetCopilotSelection.BetBuilder) {
            // Builders are grouped by event the same way as selections, in order of first
            // appearance.
            val betBuilderGroups = betRecommendations.filterIsInstance<BetCopilotSelection.BetBuilder>()
                .groupBy { Pair(it.eventId, it.eventName) }

            // The results follow the order in which the grouped events first appear.
            return betBuilderGroups.map { (k, v) ->
                val (eventId, eventName) = k
                // League, sport and region come from the first builder of the group. The start
                // time is parsed with apiDateFormat as UTC. A null result shows "-", but a string
                // that does not match the pattern makes SimpleDateFormat.parse throw. Participants
                // at positions 0 and 1 become home and away, and a missing one gets an empty name.
                // Only the last line gets isLastPosition. A null combo price becomes 0.0.
                // formattedSelected is true only when every id that splitCsv yields from the combo
                // id is in the bet slip: with ids "11" and "12" and a slip holding both it is
                // true, and with only "11" it is false.
                EventBetBuilderGroup(
                    eventId = eventId,
                    eventName = eventName,
                    leagueName = v.map { builder -> builder.leagueName }.firstOrNull().orEmpty(),
                    sportType = v.map { builder -> builder.sportId }.firstOrNull().orEmpty(),
                    regionName = v.map { builder -> builder.zoneName }.firstOrNull().orEmpty(),
                    items = v.map { betBuilder ->
                        //create ux component here
                        BetCopilotBetBuilderComponent(
                            sportBarIcon = SportIcons.getUnselectedLightSportIcon(betBuilder.sportId),
                            eventId = betBuilder.eventId.toString(),
                            eventName = betBuilder.eventName,
                            sportId = betBuilder.sportId,
                            leagueId = betBuilder.leagueId,
                            leagueName = betBuilder.leagueName,
                            zoneName = betBuilder.zoneName,
                            time = apiDateFormat.parse(betBuilder.startTimeInUTC)?.let { date ->
                                dateFormatHelper.formatMillis(
                                    dateMilis = date.time,
                                    dateDayLessThanNextFormat = dateFormatHelper.dateFormatConfig.localizedDayAndShortDateNoYearAndShortTime,
                                    false
                                )
                            } ?: "-",
                            participants = BetBuilderCardParticipantsLayoutUi(
                                home = mapBetBuilderParticipant(betBuilder.participants.getOrNull(0), betBuilder.leagueId, model),
                                away = mapBetBuilderParticipant(betBuilder.participants.getOrNull(1), betBuilder.leagueId, model),
                                showResult = betBuilder.showAmericanAt
                            ),
                            subtitles = betBuilder.lines.mapIndexed { index, line ->
                                BetDetailUiModel(
                                    marketName = line.getMarketName() ?: "",
                                    selectionName = line.getSelectionName() ?: "",
                                    isLastPosition = index == betBuilder.lines.lastIndex,
                                    marketOrLineCount = "-"
                                )
                            },
                            betBuilderSelectionPriceUi = SelectionUiData(
                                price = betBuilder.matchComboSelection.price?.toDouble() ?: 0.0,
                                priceFormatted = SelectionUiData.SelectionTextUtils.formatOdds(
                                    betBuilder.matchComboSelection.price?.toDouble() ?: 0.0,
                                    localConfiguration.getCachedConfiguration()?.thresholdOdd ?: 1.0f
                                ) { price ->
                                    oddsFormatter.formatOdds(price)
                                },
                                eventId = betBuilder.eventId,
                                betBuilderData = BetBuilderSelectionsData(
                                    id = betBuilder.matchComboSelection.id,
                                    eventId = betBuilder.matchComboSelection.eventId,
                                    name = betBuilder.matchComboSelection.name,
                                    price = betBuilder.matchComboSelection.price?.toDouble() ?: 0.0,
                                    subSelectionIds = SelectionUiData.SelectionTextUtils.splitCsv(betBuilder.matchComboSelection.id)
                                ),
                                hasValue = true
                            ),
                            formattedSelected = selectedIds.containsAll(
                                SelectionUiData.SelectionTextUtils.splitCsv(betBuilder.matchComboSelection.id)
                            )
                        )
                    }
                )
            }
        }

        // Acca branch: there is no grouping, and each acca becomes one AccaComponent in input
        // order.
        if (firstRecommendation is BetCopilotSelection.Acca) {
            val accas = betRecommendations
                .filterIsInstance<BetCopilotSelection.Acca>()
                .map { acca ->
                    val totalOddsFormatted = oddsFormatter.formatOdds(acca.totalOdds)
                    // Missing sport, region or league fields become empty strings. Every selection
                    // gets the default flag, with favourites hidden and suspension off.
                    val accaSelections = acca.selections.map { selection ->

                        AccaSelectionUIModel(
                            sportId = selection.sportType ?: "",
                            eventId = selection.eventId,
                            region = selection.regionName ?: "",
                            leagueId = selection.leagueId ?: "",
                            leagueName = selection.leagueName ?: "",
                            eventName = selection.eventName,
                            marketName = selection.marketName,
                            sportIcon = ImageSource.Drawable(
                                SportIcons.getSelectedSportIcon(selection.sportType)
                            ),
                            countryFlagId = R.drawable.ic_flag_default,
                            selectionUiData = SelectionUiData(
                                selectionId = selection.selectionId,
                                eventId = selection.eventId,
                                eventName = selection.eventName,
                                marketName = selection.marketName,
                                name = selection.name.orIfBlank(
                                    androidx.camera.core.featuregroup.a_2(selection, 10)
                                ),
                                price = selection.price,
                                priceFormatted = oddsFormatter.formatOdds(selection.price),
                                selected = selectedIds.contains(selection.selectionId.toString()),
                                shouldBlink = false,
                                handicap = selection.handicap
                            ),
                            addToFavouriteState = false,
                            startTime = selection.startTime?.let {
                                // Same formatting as the market branch, with "-" when there is no
                                // start time.
                                dateFormatHelper.formatShortDateNoYearShortTime(it.toLong())
                            } ?: "-",
                            favouriteStateVisible = false,
                            promoBannersUi = UiText.EmptyText.EMPTY,
                            suspended = false
                        )
                    }
                    // The formatted total odds fill stake, totalQuotes and the footer amount
                    // alike. isMultiSport is true when more than one distinct sportId appears:
                    // ["1", "1", "2"] gives true, and an empty sportId counts as its own value.
                    AccaComponent(
                        AccaUIModel(
                            type = "",
                            initialSportId = "",
                            stake = totalOddsFormatted,
                            isMultiSport = accaSelections
                                .map { it.sportId }
                                .distinct().size > 1,
                            selections = accaSelections,
                            totalQuotes = totalOddsFormatted,
                            footerUi = AddToBetSlipButtonUIModel(
                                quotesAmount = totalOddsFormatted,
                                showShadow = !(
                                    accaSelections.map { it.selectionUiData }.all {
                                        // The shadow is hidden only when every selection is
                                        // already selected. An acca with no selections also hides
                                        // it, because all on an empty list returns true.
                                        it.isSelected
                                    }
                                    )
                            )
                        )
                    )
                }

            return accas
        }

        // Reached when the first item is a SmartPick or any other variant not handled above. Only
        // SmartPick items are passed on, together with the shared card config and the assets
        // model.
        val smartPicks = smartPicksUiMapper.toUiModels(
            betRecommendations.filterIsInstance<BetCopilotSelection.SmartPick>().map { it.smartPick },
            smartPickConfig,
            model,
        )
        // The smart-pick mapper's own selected flag is replaced, one pick at a time, by a value
        // computed against the same bet slip snapshot.
        return smartPicks.map { pick ->
            val selectionUi = pick.selectionUiData

            // multiPartEnabled is the negation of the auto-toggle flag. When the configuration or
            // its match-combo part is missing, it defaults to true.
            val selected = isSelected(
                selectedIdsCsv = selectedIds,
                selectionIdCsv = selectionUi.selectionIdText,
                betBuilderData = selectionUi.betBuilderData,
                multiPartEnabled = localConfiguration.getCachedConfiguration()?.matchComboConfiguration?.isAutoToggleEnabled?.not() ?: true
            )

            // Only the selected flag changes, and the rest of the pick's selection data is kept
            // through copy.
            SmartPickComponent(
                pick.copyWithSelection(selectionUi.copy(selected = selected))
            )
        }
    }

    /**
     * Public so that both the selection and market branches use the same button model. A null name
     * becomes an empty string. The price is formatted through formatOdds with the thresholdOdd
     * cached at construction, and oddsFormatter does the actual text. Every button shares the
     * fixed-width horizontal layout defined in the companion.
     */
    fun mapSelection(selection: BetCopilotSelection.Selection, isSelected: Boolean): SelectionUiData {
        return SelectionUiData(
            selectionId = selection.selectionId,
            name = selection.name ?: "",
            price = selection.price,
            priceFormatted = SelectionUiData.SelectionTextUtils.formatOdds(selection.price, thresholdOdd) { price ->
                oddsFormatter.formatOdds(price)
            },
            handicap = selection.handicap,
            typeId = selection.typeId,
            marketName = selection.marketName,
            selected = isSelected,
            eventName = selection.eventName,
            eventId = selection.eventId,
            layoutOptions = selectionButtonLayoutOptions
        )
    }

    /**
     * Holds constants shared by every mapper instance, plus a participant helper that needs no
     * instance state.
     */
    private companion object {
        /**
         * Passed to every smart-pick mapping call, so all smart-pick cards get the early-pick
         * badge and show match info under the date.
         */
        val smartPickConfig: SmartPickCardConfig = SmartPickCardConfig(
            showEarlyPickBadge = true,
            showMatchInfoUnderDate = true,
        )
        /**
         * Fixed width with the handicap shown, applied to every selection button from
         * mapSelection.
         */
        val selectionButtonLayoutOptions: SelectionButtonLayoutOptions = SelectionButtonLayoutOptions(
            fixedWidth = true,
            hideHandicap = false,
            orientation = LayoutOrientation.Horizontal
        )
        /**
         * The 'Z' is a quoted literal rather than an offset, so the time zone is set to UTC so
         * that the parsed instant is read as UTC. This single instance is shared by every mapper.
         */
        val apiDateFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault()).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }

        /**
         * A null participant gives an empty name, and the image lookup then gets a null id along
         * with the league id and the possibly null model.
         */
        fun mapBetBuilderParticipant(
            participant: BetBuilderParticipant?,
            leagueId: String,
            model: common.models.assets.AssetsModel?,
        ): BetBuilderCardParticipantUi {
            return BetBuilderCardParticipantUi(
                name = participant?.getName().orEmpty(),
                imageUrl = AssetsRepo.getParticipantImageUrl(model, participant?.getId(), leagueId),
            )
        }
    }
}
