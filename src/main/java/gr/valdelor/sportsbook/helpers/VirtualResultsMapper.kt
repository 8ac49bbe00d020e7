/*
 * Turns virtual-sports network responses into the flat item lists and UI models that the results,
 * market-combo and lobby screens render. mapResults is the entry point for results: it decides
 * whether to group by result or merge everything, adds a title through buildResultTitle, and
 * expands each event through buildEventItems. buildEventItems builds a header, then one market row
 * per market result through buildMarket, and interleaves racing placement rows when placement
 * statistics exist. mapMarketCombo and mapLobbyGames are independent one-pass conversions, and the
 * object holds no state between calls.
 */
package gr.valdelor.sportsbook.helpers

import com.betano.sportsbook.R
import com.selrinix.android_utils.chronos.RelativeDateFormatter
import com.selrinix.sportsbook.betbuilder.model.BetDetailUiModel
import com.selrinix.sportsbook.network.model.VirtualMarketComboDto
import com.selrinix.sportsbook.network.model.VirtualResultMarketDto
import com.selrinix.sportsbook.network.model.VirtualResultMarketStatsDto
import com.selrinix.sportsbook.network.model.VirtualResultStatisticDto
import com.selrinix.sportsbook.selection.model.SelectionUiData
import com.selrinix.utils.format.odds.OddsFormatter
import gr.valdelor.sportsbook.constants.VirtualRacingPlacementEnum
import gr.valdelor.sportsbook.constants.VirtualResultEdgeLabels
import gr.valdelor.sportsbook.constants.VirtualResultOutcomeCodes
import gr.valdelor.sportsbook.enums.VirtualResultHeaderKeys
import gr.valdelor.sportsbook.enums.VirtualResultOutcome
import gr.valdelor.sportsbook.models.virtuals.VirtualResultItem
import gr.valdelor.sportsbook.models.virtuals.sports.networkmodels.VirtualResultDto
import gr.valdelor.sportsbook.models.virtuals.sports.networkmodels.VirtualResultEventDto
import gr.valdelor.sportsbook.models.virtuals.sports.networkmodels.VirtualsLobbyWidgetDto
import gr.valdelor.sportsbook.models.virtuals.sports.uimodels.VirtualLobbyGameUIModel
import gr.valdelor.sportsbook.models.virtuals.sports.uimodels.VirtualMarketComboComponentModel
import gr.valdelor.sportsbook.models.virtuals.sports.uimodels.VirtualMarketComboItem
import gr.valdelor.sportsbook.models.virtuals.sports.uimodels.VirtualResult
import gr.valdelor.sportsbook.models.virtuals.sports.uimodels.VirtualResultScoreModel
import okhttp3.internal.toLongOrDefault

object VirtualResultsMapper {

    /**
     * Builds one market row from the market and the statistics of one selection. The raw outcome
     * code is looked up in OUTCOMES_BY_CODE, and an unknown or missing code becomes UNDEFINED.
     * Only LOSE and VOID get a specific edge-case message; every other outcome gets the generic
     * empty string. Placement is always null here because these rows are markets, not racing
     * positions.
     */
    fun buildMarket(
        dto: VirtualResultMarketDto,
        stats: VirtualResultMarketStatsDto,
        firstParticipantGate: Int,
        sportId: String,
        silkGroup: String,
        multipleSelections: List<MultipleSelectionContent>
    ): VirtualResultItem.Market {
        val outcome = VirtualResultOutcomeCodes.OUTCOMES_BY_CODE[stats.outcome] ?: VirtualResultOutcome.UNDEFINED
        return VirtualResultItem.Market(
            _name = dto.name,
            _statsName = stats.name,
            _odd = stats.odd,
            _iconNumber = firstParticipantGate,
            _iconSportId = sportId,
            _iconSilkGroup = silkGroup,
            _placement = null,
            _outcome = outcome,
            _handicap = dto.handicap,
            _multipleSelectionMarketList = multipleSelections,
            _edgeCaseMessageId = when (outcome) {
                VirtualResultOutcome.LOSE -> R.string.virtuals___results_edge_market_case_all_lost
                VirtualResultOutcome.VOID -> R.string.virtuals___results_edge_market_case_void
                else -> R.string.generic___empty
            },
            _isVirtualsCombo = dto.isVirtualsCombo
        )
    }


    /**
     * True when at least one statistic key equals the placement value of some
     * VirtualRacingPlacementEnum entry, which marks the event as a race rather than a scored
     * match.
     */
    private fun hasPlacementStatistics(statistics: List<VirtualResultStatisticDto>) = !statistics.isNullOrEmpty() && statistics.any { stat ->
        VirtualRacingPlacementEnum.entries.any { placement ->
            placement.placement == stat.key
        }
    }

    /**
     * Returns the header first, then the market rows, interleaved with placement rows for races.
     */
    fun buildEventItems(
        dto: VirtualResultEventDto,
        sportId: String,
        silkGroup: String,
        startTime: Long,
        dateFormatHelper: RelativeDateFormatter
    ): ArrayList<VirtualResultItem> {
        // The four score slots start null and stay null when no matching statistic exists; when a
        // key repeats, the last value seen wins.
        var fullTimeHome: String? = null
        var fullTimeAway: String? = null
        var halfTimeHome: String? = null
        var halfTimeAway: String? = null
        // Runs only for its assignments, and the mapped list is discarded; null statistics or keys
        // are skipped.
        dto.statistics.map { stat ->
            if (stat == null || stat.key == null) return@map null
            when (stat.key) {
                VirtualResultHeaderKeys.FULL_TIME_HOME.key -> fullTimeHome = stat.value.score
                VirtualResultHeaderKeys.FULL_TIME_AWAY.key -> fullTimeAway = stat.value.score
                VirtualResultHeaderKeys.HALF_TIME_HOME.key -> halfTimeHome = stat.value.score
                VirtualResultHeaderKeys.HALF_TIME_AWAY.key -> halfTimeAway = stat.value.score
                // Player scores share the full-time slots, so two-player events reuse the same
                // home and away score fields in the header.
                VirtualResultHeaderKeys.SCORE_PLAYER_A.key -> fullTimeHome = stat.value.score
                VirtualResultHeaderKeys.SCORE_PLAYER_B.key -> fullTimeAway = stat.value.score
                else -> Unit
            }
        }
        val scores = VirtualResultScoreModel(fullTimeHome, fullTimeAway, halfTimeHome, halfTimeAway)
        // Left is the first participant and right is the last, so a single-participant event shows
        // the same name on both sides.
        val header = VirtualResultItem.Header(
            _eventId = dto.eventId,
            _leftParticipant = dto.participants.firstOrNull()?.name,
            _rightParticipant = dto.participants.lastOrNull()?.name,
            _scores = scores,
            _time = dateFormatHelper.formatShortTime(startTime)
        )

        // Gate number of the winner, taken from the FIRST_PLACEMENT statistic. It becomes 0 if
        // that statistic is absent or its number does not parse as an Int, for example "3" gives 3
        // and "3a" gives 0.
        val firstParticipantTag = if (hasPlacementStatistics(dto.statistics.filterNotNull())) {
            val firstPlacement =
                dto.statistics.asSequence().filterNotNull()
                    .firstOrNull { it.key == VirtualRacingPlacementEnum.FIRST_PLACEMENT.placement }
                    ?.value?.number?.toIntOrNull() ?: 0
            firstPlacement
        } else 0

        val markets = dto.marketResults.filterNotNull().map { market ->
            val selectionStats = market.selections.firstOrNull()
            // A market with no selections is still shown, as a LOSE row with a single unnamed,
            // unpriced entry carrying the LOSE label.
            if (selectionStats == null) {
                return@map buildMarket(
                    dto = market,
                    stats = VirtualResultMarketStatsDto(_outcome = VirtualResultOutcome.LOSE.outcome),
                    firstParticipantGate = firstParticipantTag,
                    sportId = sportId,
                    silkGroup = silkGroup,
                    multipleSelections = listOf(
                        MultipleSelectionContent(
                            null,
                            null,
                            VirtualResultEdgeLabels.OUTCOME_LABELS[VirtualResultOutcome.LOSE] ?: R.string.generic___empty
                        )
                    )
                )
            }
            // Only the first selection decides the outcome of the whole market.
            val outcome = VirtualResultOutcomeCodes.OUTCOMES_BY_CODE[selectionStats.outcome] ?: VirtualResultOutcome.UNDEFINED
            // The size count includes null entries, although only non-null selections are turned
            // into rows below.
            val multi = market.selections.size > 1
            // Per-selection rows are needed for the mixed outcomes WIN_VOID and LOSE_VOID every
            // time, and for WIN only when more than one selection exists.
            val needsEdge = when (outcome) {
                VirtualResultOutcome.WIN_VOID, VirtualResultOutcome.LOSE_VOID -> true
                VirtualResultOutcome.WIN -> multi
                else -> false
            }
            if (!needsEdge) return@map buildMarket(market, selectionStats, firstParticipantTag, sportId, silkGroup, emptyList())
            val sels = market.selections.filterNotNull().map { sel ->
                MultipleSelectionContent(sel.name, sel.odd, VirtualResultEdgeLabels.OUTCOME_LABELS[outcome] ?: R.string.generic___empty)
            }
            buildMarket(market, selectionStats, firstParticipantTag, sportId, silkGroup, sels)
        }

        val content = arrayListOf<VirtualResultItem>().apply {
            add(header)
            if (hasPlacementStatistics(dto.statistics.filterNotNull())) {
                // Every non-null statistic becomes a placement-style row with its gate number as
                // the icon. The placement label is resolved only when the key matches a placement
                // entry, and it is null otherwise.
                val marketPlacements = dto.statistics.filterNotNull().map { stat ->
                    VirtualResultItem.Market(
                        _name = stat.value.name,
                        _statsName = null,
                        _odd = stat.value.odd,
                        _iconNumber = stat.value.number?.toIntOrNull() ?: 0,
                        _iconSportId = sportId,
                        _iconSilkGroup = silkGroup,
                        _placement = VirtualRacingPlacementEnum.entries.find { it.placement == stat.key }?.placementIdString,
                        _outcome = null
                    )
                }.toMutableList()
                val items = mutableListOf<VirtualResultItem>()
                // Each market is followed by a placement title and up to three placement rows
                // taken in order. For example, 2 markets and 5 placements give M1, T, P1, P2, P3,
                // M2, T, P4, P5. Placements beyond three per market are dropped, and with no
                // markets no placements appear at all.
                markets.forEach {
                    items.add(it)
                    items.add(VirtualResultItem.TitlePlacement())
                    repeat(3) { _ -> if (marketPlacements.isNotEmpty()) items.add(marketPlacements.removeAt(0)) }
                }
                addAll(items)
            } else {
                addAll(markets)
            }
        }
        return content
    }

    /**
     * Returns null for a null combo; otherwise each selection becomes an item listing its
     * components.
     */
    fun mapMarketCombo(
        dto: VirtualMarketComboDto?
    ): VirtualMarketComboComponentModel? {
        if (dto == null) {
            return null
        }
        // The title comes from the first selection's name, and it is empty when there are no
        // selections.
        val ticketName = dto.selections.firstOrNull()?.name.orEmpty()

        val selections = dto.selections
            .map { selection ->
                val components = selection.componentsList.mapIndexed { index, component ->
                    BetDetailUiModel(
                        marketName = component.marketNameSanitized,
                        selectionName = component.selectionNameSanitized,
                        isLastItem = index == selection.componentsList.size - 1
                    )
                }
                VirtualMarketComboItem(
                    marketComboSelectionList = components,
                    selectionData = SelectionUiData(
                        id = selection.id.toLongOrDefault(0L),
                        eventIsLiveNow = false,
                        isSuspended = false,
                        price = selection.price,
                        formattedPrice = OddsFormatter.instance.formatOdds(selection.price),
                        originalPrice = null
                    )
                )
            }
        return VirtualMarketComboComponentModel(
            marketId = dto.id,
            marketTitle = ticketName,
            marketType = dto.type,
            marketTypeId = dto.marketTypeId,
            marketComboItemList = selections
        )
    }


    /**
     * The mode is chosen from the first result alone. An empty input falls back to a default
     * VirtualResultDto, so which branch runs then depends on that default's events.
     */
    fun mapResults(
        resultsDtoList: ArrayList<VirtualResultDto>,
        dateFormatHelper: RelativeDateFormatter
    ): List<VirtualResult> {
        val isFirstResultHasMoreThanOneElements = (resultsDtoList.firstOrNull() ?: VirtualResultDto()).events.size > 1
        // Grouped mode gives one VirtualResult per input result, each with its own title and id.
        if (isFirstResultHasMoreThanOneElements) {
            return resultsDtoList.map { result ->
                val list = mutableListOf<VirtualResultItem>()
                buildResultTitle(result, dateFormatHelper)?.let(list::add)
                val events = result.events
                    .filterNotNull()
                    .map { buildEventItems(it, result.sportId, result.silkGroup, result.startTime, dateFormatHelper) }
                    .flatten()
                list.addAll(events)
                VirtualResult(_resultItemList = list, _resultId = result.id)
            }
        } else {
            // Merged mode puts every result's events under a single title built from the first
            // result, with a null result id. For example, three single-event results give one
            // list: a title, then three event blocks.
            val list = mutableListOf<VirtualResultItem>()
            buildResultTitle(resultsDtoList.firstOrNull(), dateFormatHelper)?.let(list::add)
            val events = resultsDtoList
                .map { result ->
                    result.events.filterNotNull().map {
                        buildEventItems(it, result.sportId, result.silkGroup, result.startTime, dateFormatHelper)
                    }.flatten()

                }.flatten()
            list.addAll(events)
            return listOf(VirtualResult(_resultItemList = list, _resultId = null))
        }
    }

    /**
     * Returns null for a null result. A result with more than one event gets a match-day title
     * with subtitle, formatted start time and id; otherwise it gets a plain league-name title.
     */
    fun buildResultTitle(
        result: VirtualResultDto?,
        dateFormatHelper: RelativeDateFormatter
    ): VirtualResultItem? {
        if (result == null) return null
        val hasMoreThanOneElements = result.events.size > 1
        if (hasMoreThanOneElements) {
            return VirtualResultItem.TitleMatchDay(
                _titleText = result.leagueName,
                _subtitleText = result.subtitle,
                _titleTime = dateFormatHelper.formatShortTime(result.startTime),
                _resultId = result.id
            )
        } else {
            return VirtualResultItem.Title(_titleText = result.leagueName)
        }
    }

    /**
     * Copies each lobby game into a UI model one to one, keeping the input order.
     */
    fun mapLobbyGames(dto: VirtualsLobbyWidgetDto): ArrayList<VirtualLobbyGameUIModel> {
        val newList = arrayListOf<VirtualLobbyGameUIModel>()
        dto.gameList.forEach {
            newList.add(
                VirtualLobbyGameUIModel(
                    title = it.title,
                    imageUrl = it.imageUrl,
                    gameType = it.gameType,
                    gameCode = it.gameCode,
                    gameId = it.id
                )
            )
        }
        return newList
    }


    /**
     * One row listing a selection under a market: its name, its odd and the string resource id of
     * its outcome label. The defaults apply only when arguments are left out, and every
     * construction in this object passes all three arguments.
     */
    data class MultipleSelectionContent(
        val _marketName: String? = "",
        val _marketOdd: String? = "",
        val _edgeCaseTextId: Int? = 0
    )
}
