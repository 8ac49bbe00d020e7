/*
 * Turns a layout Rule, a group of live markets and the event snapshot into one MarketDto whose
 * subRow holds a table layout with column titles, optional team groups and rows of grouped
 * selections. buildTableLayout resolves the columns first and passes them to buildMarketRows. That
 * method dispatches on the rule's layout type, variation and flags to the inline
 * race/multi-outcome path, buildColumnMarketRows, buildDynamicRows, the special-handicap path or
 * buildGroupedRows. Row names come from rowName, statistic labels from the chain statisticType,
 * statisticKey, statisticLabels, and shirt numbers from findPlayer over the event roster. Columns,
 * rows or names that cannot be resolved raise DanaeLayoutException. The object holds no fields,
 * and it also offers helpers that merge markets into one MarketDto or map a market list one by
 * one.
 */
package gr.valdelor.sportsbook.live.danae

import com.selrinix.sportsbook.network.model.DanaeSelectionDto

import gr.valdelor.sportsbook.enums.TableLayoutType
import gr.valdelor.sportsbook.models.GroupSelection
import gr.valdelor.sportsbook.models.LabelsDto
import gr.valdelor.sportsbook.models.MarketColumn
import gr.valdelor.sportsbook.models.MarketDto
import gr.valdelor.sportsbook.models.MarketGroup
import gr.valdelor.sportsbook.models.MarketRow
import gr.valdelor.sportsbook.models.SelectionDto
import gr.valdelor.sportsbook.models.TableLayoutDto
import gr.valdelor.sportsbook.models.danae.ColumnNameRule
import gr.valdelor.sportsbook.models.danae.DanaeLiveEventSnapshot
import gr.valdelor.sportsbook.models.danae.Market
import gr.valdelor.sportsbook.models.danae.MarketLayoutColumn
import gr.valdelor.sportsbook.models.danae.MarketLinesGroupRule
import gr.valdelor.sportsbook.models.danae.Player
import gr.valdelor.sportsbook.models.danae.Roster
import gr.valdelor.sportsbook.models.danae.RosterTeam
import gr.valdelor.sportsbook.models.danae.Rule
import gr.valdelor.sportsbook.models.danae.StatisticType
import gr.valdelor.sportsbook.models.danae.StatisticsType
import gr.valdelor.sportsbook.models.danae.TableGroupRule
import gr.valdelor.sportsbook.models.danae.TableLayoutMarket
import gr.valdelor.sportsbook.models.danae.TableMarketNameRule
import gr.valdelor.sportsbook.models.danae.TableRowNameRule

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

import gr.valdelor.sportsbook.helpers.serializers.SelectionMapper

/**
 * Stateless, so every function's output depends only on its arguments and the snapshot passed in.
 */
object DanaeMarketLayoutBuilder {

    /**
     * As a data class, equality and hashCode cover all five fields, so two keys are equal only
     * when the group key, rule key, both flags and lastDigitMarketId all match.
     */
    data class KeyForLayout(
        val keyForGroups: KeyForGroups? = null,
        val keyForRules: KeyForTables? = null,
        val isEnhanced: Boolean? = false,
        val isSuperEnhanced: Boolean? = false,
        val lastDigitMarketId: Long? = null
    )

    /**
     * Equality covers the market type, both booleans and extra, so markets that differ only in
     * extra produce distinct keys.
     */
    data class KeyForGroups(
        val marketTypeId: Int,
        val isWithSource: Boolean,
        val isWithGrouping: Boolean,
        val extra: String?
    )

    /**
     * Wraps the single layoutRule string, so two keys are equal exactly when their layoutRule
     * values are equal, null included.
     */
    data class KeyForTables(
        val layoutRule: String?
    )

    /**
     * Returns null only when markets is empty; every other failure to build columns, rows or team
     * groups is thrown as DanaeLayoutException rather than returned.
     */
    fun buildTableLayout(
        rule: Rule,
        snapshot: DanaeLiveEventSnapshot,
        markets: List<Market>,
        statisticsTypes: Map<Int, List<StatisticsType>>?,
        forGrouping: Boolean,
    ): MarketDto? {
        /**
         * The first market stands for the whole group: the outer DTO's id, name, type, notes and
         * statistics all come from it.
         */
        val market = markets.firstOrNull() ?: return null
        /**
         * The flag is cleared on the copy only, and the outer DTO's suspended field reads this
         * copy. Per-selection suspension is still carried inside the rows, which are built from
         * the original markets.
         */
        val marketWithoutSuspendedFlag = market.copy().apply { isSuspended = false }

        /**
         * Used only to fill the marketTypeId slot of the empty-rows error when no first market
         * exists.
         */
        val nullIntPlaceholder = null
        /**
         * Statistics for the outer DTO follow the first market's type id, resolved through
         * statisticType, then statisticKey, then statisticLabels.
         */
        val typeOfStatistic = statisticType(statisticsTypes, marketWithoutSuspendedFlag)
        val statisticKey = statisticKey(typeOfStatistic, marketWithoutSuspendedFlag)
        val statisticLabels =
            statisticLabels(snapshot, marketWithoutSuspendedFlag, statisticKey, statisticsTypes)

        val columns = rule.columns

        /**
         * Columns are reversed only when the rule allows it and the event is flagged as reversed;
         * either condition alone leaves the rule order untouched.
         */
        val isRotationFromRuleNeeded =
            rule.supportsReversedColumns && snapshot.event?.isReversedLayout == true
        val realColumnsNeeded = if (isRotationFromRuleNeeded) {
            columns?.reversed()
        } else {
            columns
        }

        /**
         * Dynamic tables ignore the reversed list. Each column is a copy of the rule's first
         * column, one per selection of the largest market. Example: markets with 3 and 5
         * selections give 5 copies of columns[0]. Null or empty rule columns give an empty list.
         */
        val columnsNeeded: List<MarketLayoutColumn>? = if (rule.layoutType == TableLayoutType.DYNAMIC_TABLE_LAYOUT.type) {
            val selectionCount = markets.maxByOrNull { it.selectionIdList.size }
                ?.selectionIdList?.size ?: 0
            when {
                columns.isNullOrEmpty() -> emptyList()
                else -> List(selectionCount) { columns[0] }
            }
        } else if (realColumnsNeeded != null) {
            // Builds the set of type ids these markets can fill: each market's own typeId plus the
            // typeId of each of its selections found in the snapshot. Selection ids missing from
            // the snapshot add nothing.
            val allTypeIdsInSelections = snapshot.selections
            // a column may refer either to a market typeId or to a selection typeId
            val finalIds =
                markets.flatMap { market ->
                    listOf(market.typeId) + market.selectionIdList.mapNotNull { selectionId ->
                        allTypeIdsInSelections[selectionId]?.typeId
                    }
                }.toSet()
            // Keeps rule order, reversed or not. Example: rule columns [10, 20, 30] against market
            // types {20} and selection types {30} keep [20, 30].
            val goodColumnsForThisMarket =
                realColumnsNeeded.filter { data -> data.typeId in finalIds }
            goodColumnsForThisMarket
        } else {
            null
        }

        /**
         * Null arises only outside the dynamic branch, when the rule has no columns at all; an
         * empty filtered list passes on to row building.
         */
        if (columnsNeeded == null) {
            throw columnError(rule, snapshot, markets)
        }

        /**
         * Rows are built from the original markets, not the unsuspended copy, so suspension
         * reaches the individual selections.
         */
        val rows = buildMarketRows(rule, markets, snapshot, columnsNeeded, statisticsTypes, forGrouping)

        /**
         * Row builders drop any row whose name resolves to null, so this fires when every market
         * or player failed naming or produced nothing.
         */
        if (rows.isEmpty()) {
            throw DanaeLayoutException(
                DanaeLayoutExceptionType.TABLE_LAYOUT_COLUMN,
                "Unable to create any Market Rows with Table Rule: ${rule.id} for Markets: ${markets.map { data -> data.id }}",
                "TableLayoutError(eventId=${snapshot.event?.id}, ruleId=${rule.id}, columnRule=${null}, marketTypeId=${markets.firstOrNull()?.typeId ?: nullIntPlaceholder})"
            )
        }

        /**
         * A rule without a layout type is rendered as the multi-market layout.
         */
        val layout = rule.layoutType ?: TableLayoutType.MULTI_MARKET.type

        /**
         * mapNotNull drops columns whose title cannot be resolved, so columnTitles can be shorter
         * than columnsNeeded.
         */
        val columnTitles =
            columnsNeeded.mapNotNull { column ->
                val columnTypeId =
                    if (rule.marketsForColumns) column.typeId else rule.id.toIntOrNull()
                // The market id of the first market of this column's type, as a string; null when
                // marketsForColumns is off or no market has that type.
                val columnTypeIdString =
                    if (rule.marketsForColumns) markets.firstOrNull { market -> market.typeId == column.typeId }?.id?.toString() else null

                when {
                    // An explicit non-empty column name always wins over nameRule.
                    column.name?.isNotEmpty() == true -> MarketColumn(
                        _typeId = columnTypeIdString,
                        name = column.name,
                        columnTypeId = columnTypeId
                    )

                    // The column is dropped when no market has the column's type id.
                    column.nameRule == ColumnNameRule.MARKET_NAME -> {
                        val market = markets.firstOrNull { it.typeId == column.typeId }
                        return@mapNotNull market?.let {
                            MarketColumn(
                                _typeId = columnTypeIdString,
                                name = it.name,
                                columnTypeId = columnTypeId
                            )
                        }
                    }

                    // The search runs over every selection in the snapshot, not just those of
                    // these markets, and takes the first with a matching type id; a missing
                    // selection or name drops the column.
                    column.nameRule == ColumnNameRule.SELECTION_NAME -> {
                        val selection =
                            snapshot.selections.values.firstOrNull { it.typeId == column.typeId }
                        return@mapNotNull selection?.name?.let {
                            MarketColumn(
                                _typeId = columnTypeIdString,
                                name = it,
                                columnTypeId = columnTypeId
                            )
                        }
                    }

                    // Same lookup as above but titled with fullName; a null fullName drops the
                    // column.
                    column.nameRule == ColumnNameRule.SELECTION_FULLNAME -> {
                        val selection =
                            snapshot.selections.values.firstOrNull { it.typeId == column.typeId }
                        return@mapNotNull selection?.fullName?.let {
                            MarketColumn(
                                _typeId = columnTypeIdString,
                                name = it,
                                columnTypeId = columnTypeId
                            )
                        }
                    }

                    // Titles the column with a team name from the roster; a missing roster throws
                    // instead of dropping the column.
                    column.nameRule == ColumnNameRule.SELECTION_TEAMID -> {
                        val selection =
                            snapshot.selections.values.firstOrNull { it.typeId == column.typeId }

                        val rosters = snapshot.event?.roster ?: throw columnError(rule, snapshot, markets)

                        val homeTeamId = rosters.homeRoster.id
                        val awayTeamId = rosters.awayRoster.id
                        val homeTeamName = rosters.homeRoster.name
                        val awayTeamName = rosters.awayRoster.name

                        // Exactly one of the two flags must hold. A selection whose team matches
                        // neither roster, or matches both because the rosters share an id, reaches
                        // the else branch and throws.
                        val isHomeTeam = selection?.teamId == homeTeamId
                        val isAwayTeam = selection?.teamId == awayTeamId

                        when {
                            isHomeTeam && !isAwayTeam -> MarketColumn(
                                _typeId = columnTypeIdString,
                                name = homeTeamName,
                                columnTypeId = columnTypeId
                            )

                            isAwayTeam && !isHomeTeam -> MarketColumn(
                                _typeId = columnTypeIdString,
                                name = awayTeamName,
                                columnTypeId = columnTypeId
                            )

                            else -> throw columnError(rule, snapshot, markets)
                        }
                    }

                    // Tries the home team first: the column takes the home name if any market
                    // belongs to the home team, else the away name if any belongs to the away
                    // team, else it is dropped. A missing event throws.
                    column.nameRule == ColumnNameRule.MARKET_TEAMID -> {
                        val event = snapshot.event ?: throw columnError(rule, snapshot, markets)
                        teamColumn(event.roster?.homeRoster, markets, columnTypeId, columnTypeIdString)
                            ?: teamColumn(event.roster?.awayRoster, markets, columnTypeId, columnTypeIdString)
                    }

                    else -> MarketColumn()
                }
            }
        /**
         * Only BY_TEAM rules get groups: exactly two, one per roster. A missing roster gives no
         * groups; any other rule also gives none.
         */
        val groups: List<MarketGroup> = if (rule.howToGroup == TableGroupRule.BY_TEAM) {
            val rosters = snapshot.event?.roster
            if (rosters == null) {
                emptyList()
            } else {
                // A missing event or flag counts as not reversed, so the home team comes first by
                // default and second only for reversed events.
                val reversedLayout = snapshot.event?.isReversedLayout ?: false
                val (first, second) = if (reversedLayout == false) {
                    listOf(rosters.homeRoster, rosters.awayRoster)
                } else {
                    listOf(rosters.awayRoster, rosters.homeRoster)
                }

                // A blank name on either team aborts the whole layout rather than emitting an
                // untitled group.
                if (first.name.isBlank() || second.name.isBlank()) {
                    throw DanaeLayoutException(
                        DanaeLayoutExceptionType.TABLE_LAYOUT_GROUP,
                        "Rule: ${rule.howToGroup} Empty Teams"
                    )
                }

                // Group ids are the roster team ids, which rows can match through their _teamId.
                listOf(first, second).map {
                    MarketGroup(
                        _groupId = it.id,
                        title = it.name
                    )
                }
            }
        } else {
            emptyList()
        }

        /**
         * Every built row counts as visible; no row is hidden here.
         */
        val visibleRows = rows.size
        val variation = rule.variation
        val hasHandicap = rule.showHandicapColumn

        /**
         * A single market is titled with its own name whatever the rule says; only groups of two
         * or more consult rule.nameRule, and null nameRule falls back to rule.name.
         */
        val actualMarketName = markets.getOrNull(0)?.let { marketName ->
            if (markets.size == 1) {
                marketName.name
            } else {
                when (rule.nameRule) {
                    null -> rule.name
                    TableMarketNameRule.FILL_WITH_MARKET_EXTRA -> {
                        // A null rule name yields an empty template and so an empty title.
                        val template = rule.name ?: ""
                        var actualTemplate = template

                        // The literal $i is replaced with the first market's instanceRef, or
                        // removed when it has none. Example: template "Goal $i" with instanceRef 3
                        // gives "Goal 3".
                        if (actualTemplate.contains("\$i")) {
                            val instanceRefString = marketName.instanceRef?.toString() ?: ""
                            actualTemplate = actualTemplate.replace("\$i", instanceRefString)
                        }

                        // The literal $t becomes the first market's team name. It is empty when
                        // the market has no team id, and teamNameFor throws when the id matches
                        // neither roster.
                        if (actualTemplate.contains("\$t")) {
                            val newTeamName = teamNameFor(snapshot, marketName)
                            actualTemplate = actualTemplate.replace("\$t", newTeamName)
                        }

                        actualTemplate
                    }

                    TableMarketNameRule.MARKETNAME -> marketName.name
                }
            }
        }

        /**
         * A missing header becomes an empty subtitle rather than null.
         */
        val rowNameHeader = rule.rowNamesHeader ?: ""

        /**
         * matchComboExcluded is true only when every market in the group is flagged; one unflagged
         * market clears it.
         */
        val tableLayout = TableLayoutMarket(
            layoutType = layout,
            variation = variation,
            hasHandicap = hasHandicap,
            mainTitle = actualMarketName,
            id = rule.id,
            columnTitles = columnTitles,
            expanded = rule.expanded,
            visibleRowCount = visibleRows,
            marketGroups = groups,
            rows = rows,
            subtitle = rowNameHeader,
            matchComboExcluded = markets.isEmpty() || markets.all { it.matchComboExclude },
        )

        /**
         * The full snapshot map is passed, and the mapper picks the first market's selections from
         * it.
         */
        val selections = snapshot.selections

        /**
         * The outer DTO lists only the first market's selections; the other markets' selections
         * appear only inside subRow rows. Fields not given to TableLayoutMarket above are copied
         * from whatever that class supplies for them.
         */
        val inGameMarket = MarketDto(
            id = marketWithoutSuspendedFlag.id.toString(),
            name = marketWithoutSuspendedFlag.name,
            marketType = marketWithoutSuspendedFlag.type,
            typeId = marketWithoutSuspendedFlag.typeId,
            extra = SelectionMapper.notesText(marketWithoutSuspendedFlag.notes),
            suspended = marketWithoutSuspendedFlag.isSuspended,
            marketCloseTimeMillis = marketWithoutSuspendedFlag.marketCloseTimeMillis,
            selections = SelectionMapper.toSelectionDtos(
                marketWithoutSuspendedFlag,
                selections,
                emptySet()
            ),
            matchComboExcluded = tableLayout.matchComboExcluded == true,
            _hasExclusiveZeroRake = marketWithoutSuspendedFlag.hasExclusiveZeroRake,
            subRow = TableLayoutDto(
                _layoutType = tableLayout.layoutType,
                _variation = tableLayout.variation,
                _layoutCategory = tableLayout.layoutCategory,
                _hasHandicap = tableLayout.hasHandicap,
                _mainTitle = tableLayout.mainTitle,
                _id = tableLayout.id, _columnTitles = tableLayout.columnTitles,
                _expanded = tableLayout.expanded, _visibleRowCount = tableLayout.visibleRowCount,
                _marketGroups = tableLayout.marketGroups, rows = tableLayout.rows,
                _statHeaders = tableLayout.statHeaders, _displayStatsIcon = tableLayout.displayStatsIcon,
                _subtitle = tableLayout.subtitle, _groupName = tableLayout.groupName,
                matchComboExcluded = tableLayout.matchComboExcluded
            ),
            statistics = statisticLabels,
            indicator = marketWithoutSuspendedFlag.typeId,
        )
        return inGameMarket
    }

    /**
     * Builds the table rows for the given markets.
     * How selections are grouped into rows and lines depends on the rule's layout type, variation and grouping.
     */
    private fun buildMarketRows(
        rule: Rule,
        markets: List<Market>,
        snapshot: DanaeLiveEventSnapshot,
        columns: List<MarketLayoutColumn>,
        statisticsTypes: Map<Int, List<StatisticsType>>?,
        forGrouping: Boolean,
    ): List<MarketRow> {
        // ONLY TableLayoutType.RACE_MARKET_LAYOUT
        // OR TableLayoutType.SINGLE_MARKET_MULTI_OUTCOME && variation = 4
        if (rule.layoutType == TableLayoutType.RACE_MARKET_LAYOUT.type || rule.variation == 4 && rule.layoutType == TableLayoutType.SINGLE_MARKET_MULTI_OUTCOME.type) {
            // Variation 2 requires a non-blank short name on every selection placed in a row; one
            // missing short name aborts the whole table.
            val isShortNameRequired = rule.variation == 2
            // Gathers the selection ids of all markets so columns can be narrowed to types that
            // actually occur.
            val selectionIds = mutableListOf<Long>()
            markets.forEach { markets -> selectionIds.addAll(markets.selectionIdList) }
            val selections =
                snapshot.selections.filter { (selectionId, _) -> selectionIds.contains(selectionId) }
            // Keeps only columns that some selection of these markets can fill, in column order.
            // The column index used below is a position in this narrowed list. Example: columns
            // [A, B, C] with no B selection give [A, C], and C gets index 1.
            val neededColumns = columns.mapNotNull {
                val selection = selections.values.firstOrNull { selection ->
                    selection.typeId == it.typeId
                }
                selection?.let { _ ->
                    it
                }
            }
            // One row per market, in market order; a market whose row name resolves to null is
            // skipped.
            return markets.mapNotNull { market ->
                val name = rowName(rule, snapshot, market, null) ?: return@mapNotNull null

                // A selection counts as suspended when either it or its market is, and it takes
                // the market's match-combo flag.
                val marketSelections =
                    snapshot.selections.filter { (_, selection) -> market.selectionIdList.contains(selection.id) }
                        .map { (_, selection) ->
                            selection.copy(
                                isSuspended = selection.isSuspended || market.isSuspended,
                                matchComboExclude = market.matchComboExclude
                            )
                        }

                // For each needed column, this market's selection of that type; columns the market
                // cannot fill are skipped. The index is kept, so column positions survive gaps.
                // Example: a market with only C in [A, C] yields one selection at columnIndex 1.
                val groupSelections =
                    neededColumns.mapIndexed { index, column ->
                        when (val marketSelection =
                            marketSelections.find { it.typeId == column.typeId }) {
                            null -> null
                            else -> {
                                if (isShortNameRequired) {
                                    if (marketSelection.shortName.isNullOrBlank()) {
                                        throw DanaeLayoutException(
                                            DanaeLayoutExceptionType.TABLE_LAYOUT_ROW,
                                            "Rule: ${rule.nameRule} Input: ${rule.layoutType}",
                                            "TableLayoutError(eventId=${snapshot.event?.id}, ruleId=${rule.id}, columnRule=${null}, marketTypeId=${market.typeId})"
                                        )
                                    }
                                }

                                SelectionDto(
                                    id = marketSelection.id.toString(),
                                    name = marketSelection.name,
                                    price = marketSelection.price,
                                    selectionId = marketSelection.id.toString(),
                                    fullName = marketSelection.fullName,
                                    shortName = marketSelection.shortName,
                                    suspended = marketSelection.isSuspended,
                                    handicap = marketSelection.handicap,
                                    renderingLayout = marketSelection.renderingLayout,
                                    columnIndex = index
                                )
                            }
                        }
                    }.filterNotNull()

                // The whole row is a single group, with showSingle taken from the market's
                // isBalanced flag.
                val groups: List<GroupSelection> = listOf(
                    GroupSelection(
                        _selections = groupSelections,
                        showSingle = market.isBalanced
                    )
                )

                // sixPackIncluded is set after construction through also, since it is not passed
                // to the constructor.
                MarketRow(
                    rowName = name,
                    subtitle = market.subtitle,
                    groups = groups,
                    id = market.id.toString(),
                    _teamId = market.teamId,
                    betProgram = market.period,
                    matchComboExcluded = market.matchComboExclude,
                ).also { it.sixPackIncluded = market.sixPackIncluded }
            }
        } else if (rule.marketsForColumns) {
            // Here each column is a market and each row is a player or selection name, built by
            // buildColumnMarketRows.
            return buildColumnMarketRows(rule, markets, snapshot, columns, forGrouping)
        } else {
            // Variation 3 selects the special-handicap layout below, unless the layout is dynamic,
            // which is checked first.
            val isSpecialHandicap = rule.variation == 3
            val isByTeam = rule.howToGroup == TableGroupRule.BY_TEAM

            // ONLY TableLayoutType.DYNAMIC_TABLE_LAYOUT
            if (rule.layoutType == TableLayoutType.DYNAMIC_TABLE_LAYOUT.type) {
                // Dynamic tables ignore the columns argument; each selection takes its position in
                // the market as its column index.
                return buildDynamicRows(
                    rule,
                    markets,
                    snapshot,
                    statisticsTypes,
                    isByTeam
                )
            } else if (isSpecialHandicap) {
                // one row per market, every selection is its own line
                return markets.mapNotNull {
                    // One row per market; a market whose row name resolves to null is dropped.
                    val display = rowName(
                        rule = rule,
                        snapshot = snapshot,
                        market = it,
                        selection = null
                    ) ?: return@mapNotNull null
                    val typeOfStatistic = statisticType(statisticsTypes, it)
                    val statisticKey = statisticKey(typeOfStatistic, it)
                    val statisticLabels =
                        statisticLabels(snapshot, it, statisticKey, statisticsTypes)
                    // Each selection becomes its own line with exactly one selection; a selection
                    // id absent from the snapshot aborts the table.
                    val lines = it.selectionIdList.map { selectionId ->
                        val selection = snapshot.selections[selectionId] ?: throw DanaeLayoutException(
                            DanaeLayoutExceptionType.TABLE_LAYOUT_ROW,
                            "Rule: ${rule.id}"
                        )

                        // Suspension here also includes the event flag, so a suspended event
                        // suspends every line.
                        val selectionDto = SelectionDto(
                            id = selection.id.toString(),
                            name = selection.name,
                            price = selection.price,
                            selectionId = selection.id.toString(),
                            fullName = selection.fullName,
                            shortName = selection.shortName,
                            suspended = selection.isSuspended || it.isSuspended || snapshot.event?.isSuspended == true,
                            handicap = selection.handicap,
                            renderingLayout = selection.renderingLayout,
                            columnIndex = 0,
                        )

                        // without a handicap the line is read from the selection name minus its last character
                        val line = selection.handicap
                            ?: selection.name.substring(0, selection.name.length - 1).toFloatOrNull()
                            ?: throw DanaeLayoutException(
                                DanaeLayoutExceptionType.TABLE_LAYOUT_ROW,
                                "Rule: ${rule.id}"
                            )

                        // Example of the line value above: a selection with no handicap named
                        // "2.5+" gives 2.5. A one-character name gives an empty string, which does
                        // not parse and so throws.
                        GroupSelection(
                            _line = line,
                            _selections = listOf(selectionDto),
                            title = "",
                            showSingle = false,
                            showTitle = false,
                            name = selection.name,
                        )
                    }
                    // The row id and playerId are the market's player id, or empty strings when
                    // there is none; the team id is kept only when grouping by team.
                    MarketRow(
                        rowName = display,
                        groups = lines,
                        id = it.playerId?.toString() ?: "",
                        _teamId = if (isByTeam) it.teamId else null,
                        playerId = it.playerId?.toString() ?: "",
                        statsHeader = statisticLabels,
                        matchComboExcluded = it.matchComboExclude,
                        shirtNumber = shirtNumberOf(it.playerId, snapshot.event?.roster),
                    ).also { row -> row.sixPackIncluded = it.sixPackIncluded }
                }
            } else {
                // rows grouped by team or player, lines grouped by market handicap
                return buildGroupedRows(
                    rule,
                    markets,
                    snapshot,
                    columns,
                    statisticsTypes,
                    isByTeam
                )
            }
        }
    }

    /**
     * Returns rows whose columns are whole markets: a market per rule column, and a row per player
     * or per selection name.
     */
    private fun buildColumnMarketRows(
        rule: Rule,
        markets: List<Market>,
        snapshot: DanaeLiveEventSnapshot,
        columns: List<MarketLayoutColumn>,
        forGrouping: Boolean,
    ): List<MarketRow> {

        // Stands in as the team id when rows are not tied to a team, and as the single bucket key
        // when forGrouping merges all teams.
        val intPlaceholder = -1

        // When two markets share a type id, the later one wins the map entry.
        val marketsByTypeId = markets.associateBy { it.typeId }
        // Orders markets by the rule columns; columns with no market of their type are skipped.
        // This order fixes each market's column index in groupSelections.
        val marketsList = columns.mapNotNull {
            marketsByTypeId[it.typeId]
        }

        // Flattens selections in column-market order. Selection ids missing from the snapshot are
        // skipped, and each selection takes its market's suspension and match-combo flag.
        val allSelections = marketsList.flatMap { market ->
            market.selectionIdList
                .mapNotNull { selectionId -> snapshot.selections[selectionId] }
                .map {
                    it.copy(
                        isSuspended = it.isSuspended || market.isSuspended,
                        matchComboExclude = market.matchComboExclude
                    )
                }
        }

        // BY_SELECTION_PLAYERID groups selections into team buckets, or into one -1 bucket when
        // forGrouping. BY_SELECTION_NAME returns its rows directly from inside this when. Any
        // other row rule throws.
        val finalSelections: Map<Int?, List<DanaeSelectionDto>> = when (rule.rowNames) {
            TableRowNameRule.BY_SELECTION_PLAYERID -> {
                if (forGrouping) mapOf(intPlaceholder to allSelections)
                else allSelections.groupBy { it.teamId }
            }

            TableRowNameRule.BY_SELECTION_NAME -> {
                // groupBy keeps first-appearance order, so rows follow the first column in which
                // each name occurs. Example: "Over" in both column markets gives one row holding
                // both prices.
                val selectionsByName = allSelections.groupBy { it.name }
                // The first column market is the one passed to rowName for every row; with no
                // markets there are no rows.
                val prime = marketsList.firstOrNull() ?: return emptyList()
                return selectionsByName.mapNotNull { (name, selections) ->
                    val display =
                        rowName(rule, snapshot, prime, selections.getOrNull(0)) ?: return@mapNotNull null
                    val firstMarket = marketsList.firstOrNull()
                    val playerId = selections.firstOrNull()?.playerId
                    // The row id is the shared selection name, and the team id is fixed to -1.
                    MarketRow(
                        _teamId = intPlaceholder,
                        rowName = display,
                        id = name,
                        playerId = playerId?.toString(),
                        groups = groupSelections(marketsList, selections),
                        matchComboExcluded = firstMarket?.matchComboExclude ?: false,
                        shirtNumber = shirtNumberOf(playerId, snapshot.event?.roster),
                    ).also { it.sixPackIncluded = firstMarket?.sixPackIncluded ?: false }
                }
            }

            else -> throw DanaeLayoutException(
                DanaeLayoutExceptionType.TABLE_LAYOUT_ROW,
                "Rule: ${rule.id}",
                "TableLayoutError(eventId=${snapshot.event?.id}, ruleId=${rule.id}, columnRule=${null}, marketTypeId=$intPlaceholder)"
            )
        }

        // Indexed across all teams. A player's row therefore collects that player's selections
        // from every team bucket, not just the current one.
        val selectionsByPlayer = allSelections.groupBy { it.playerId }

        val prime = marketsList.firstOrNull() ?: return emptyList()

        val isReversedLayout = snapshot.event?.isReversedLayout ?: false

        // Player rows need player ids. When not one selection carries a player id, the table
        // aborts instead of producing a single anonymous row.
        if (selectionsByPlayer.keys.size == 1 && selectionsByPlayer.containsKey(null)) {
            // no selection carries a player id
            throw DanaeLayoutException(
                DanaeLayoutExceptionType.TABLE_LAYOUT_ROW,
                "Rule: ${rule.id}",
                "TableLayoutError(eventId=${snapshot.event?.id}, ruleId=${rule.id}, columnRule=${null}, marketTypeId=${prime.typeId})"
            )
        }

        // Each team bucket expands to zero or more rows, concatenated in bucket order, which
        // follows first appearance in allSelections.
        return finalSelections.flatMap { (teamKey, selections) ->
            when (teamKey) {
                // The null bucket holds selections with no team. Its row takes the home team id
                // when reversed and the away team id otherwise, or -1 without a roster.
                null -> {
                    val teamId: Int
                    if (isReversedLayout) teamId =
                        snapshot.event?.roster?.homeRoster?.id ?: intPlaceholder
                    else teamId = snapshot.event?.roster?.awayRoster?.id ?: intPlaceholder

                    // Rows for this bucket use the selections without a player id, not the
                    // bucket's own list. When there are none, the bucket adds no row.
                    val selection =
                        selectionsByPlayer[null]
                    if (selection != null) {
                        // A fixed row named after the first player-less selection, with the
                        // selection's id as row id.
                        listOf(
                            MarketRow(
                                _teamId = teamId,
                                id = selection[0].id.toString(),
                                rowName = selection[0].name,
                                subtitle = null,
                                groups = groupSelections(marketsList, selection),
                                statsHeader = null,
                                fixedRow = true,
                                matchComboExcluded = marketsList.firstOrNull()?.matchComboExclude
                                    ?: false,
                            ).also { it.sixPackIncluded = marketsList.firstOrNull()?.sixPackIncluded ?: false }
                        )
                    } else {
                        emptyList()
                    }
                }

                else -> {
                    // One row per distinct player in this bucket, in first-appearance order; the
                    // row's selections come from the all-team player index.
                    selections.map { it.playerId }.distinct().mapNotNull {
                        val relatedSelections = selectionsByPlayer[it]
                        if (relatedSelections.isNullOrEmpty()) return@mapNotNull null

                        // The bucket key becomes the row's team only for BY_TEAM rules; otherwise
                        // -1.
                        val teamId =
                            if (rule.howToGroup == TableGroupRule.BY_TEAM) teamKey
                            else intPlaceholder

                        // A player missing from the roster or with an empty name makes rowName
                        // return null, which drops the row.
                        val extra =
                            rowName(rule, snapshot, prime, relatedSelections.firstOrNull()) ?: return@mapNotNull null

                        // highlight carries the first selection's team id as a string, or null
                        // when it has no team.
                        val shouldBeMarked = relatedSelections.firstOrNull()?.teamId?.toString()

                        val playerId = relatedSelections.firstOrNull()?.playerId
                        MarketRow(
                            groups = groupSelections(marketsList, relatedSelections),
                            rowName = extra,
                            _teamId = teamId,
                            playerId = playerId?.toString(),
                            shirtNumber = shirtNumberOf(
                                playerId,
                                snapshot.event?.roster
                            ),
                            matchComboExcluded = marketsList.firstOrNull()?.matchComboExclude
                                ?: false,
                            statsHeader = null,
                            id = relatedSelections.firstOrNull()?.id?.toString(),
                            highlight = shouldBeMarked,
                        ).also { it.sixPackIncluded = marketsList.firstOrNull()?.sixPackIncluded ?: false }
                    }
                }
            }
        }
    }

    /**
     * Returns one row per team or player bucket, where each distinct handicap among that bucket's
     * markets becomes one line and each rule column one price cell.
     */
    private fun buildGroupedRows(
        rule: Rule,
        markets: List<Market>,
        snapshot: DanaeLiveEventSnapshot,
        columns: List<MarketLayoutColumn>,
        statisticsTypes: Map<Int, List<StatisticsType>>?,
        isByTeam: Boolean,
    ): List<MarketRow> {

        // BY_TEAM_ID line grouping buckets markets by team; any other setting buckets them by
        // player.
        val isHandicapSpecial = rule.howToGroupLines == MarketLinesGroupRule.BY_TEAM_ID
        // Markets lacking the bucketing id share a single null bucket and so a single row.
        val groupByLine = markets.groupBy {
            if (isHandicapSpecial) {
                it.teamId
            } else {
                it.playerId
            }
        }
        return groupByLine.map { (playerId, markets) ->
            if (markets.isEmpty()) return@map null

            // The bucket's first market supplies the row name, statistics, shirt number, flags and
            // playerId.
            val market = markets.first()
            val typeOfStatistic = statisticType(statisticsTypes, market)
            val statisticKey = statisticKey(typeOfStatistic, market)
            val statisticLabels = statisticLabels(snapshot, market, statisticKey, statisticsTypes)

            val teamId = if (isByTeam) market.teamId else null
            val display = rowName(
                rule = rule,
                snapshot = snapshot,
                market = market,
                selection = null
            ) ?: return@map null

            // One line per distinct handicap, in first-appearance order. Example: markets with
            // handicaps -1.5, 0.5, -1.5 give two lines, -1.5 first.
            MarketRow(
                rowName = display,
                groups = markets.groupBy { it.handicap }.map { (_, markets) ->
                    val lineIsSuspended = markets.any { it.isSuspended }
                    val lineSelections =
                        markets.map { it.selectionIdList }.flatten()
                    val selectionsForAllMarketsGrouped =
                        if (lineIsSuspended) selectionsByMarket(markets, snapshot) else snapshot.selections
                    // Keyed by selection type, so when two selections of one line share a type id
                    // the later one replaces the earlier.
                    val selections =
                        selectionsForAllMarketsGrouped.filter { (_, selections) ->
                            lineSelections.contains(selections.id)
                        }.values.associateBy { it.typeId }

                    // Cells follow rule column order, and selections whose type has no column are
                    // dropped. columnIndex is taken from the snapshot selection, not from the
                    // column position.
                    val finalSelections = columns.mapNotNull { column ->
                        selections[column.typeId]?.let {
                            SelectionDto(
                                id = it.id.toString(),
                                name = it.name,
                                price = it.price,
                                selectionId = it.id.toString(),
                                fullName = it.fullName,
                                shortName = it.shortName,
                                suspended = it.isSuspended,
                                handicap = it.handicap,
                                renderingLayout = it.renderingLayout,
                                columnIndex = it.columnIndex
                            )
                        }
                    }

                    // The first column-ordered selection gives the line its handicap. A line with
                    // no selection matching any column aborts the table.
                    val selection = finalSelections.firstOrNull() ?: throw DanaeLayoutException(
                        DanaeLayoutExceptionType.TABLE_LAYOUT_ROW,
                        "Rule: ${rule.id}"
                    )

                    GroupSelection(
                        _line = selection.handicap,
                        _selections = finalSelections,
                        title = "",
                        showSingle = false,
                        showTitle = false,
                        name = selection.handicap.toString(),
                    )

                },

                statsHeader = statisticLabels,
                shirtNumber = shirtNumberOf(market.playerId, snapshot.event?.roster),
                id = playerId?.toString() ?: "",
                _teamId = teamId,
                playerId = market.playerId?.toString() ?: "",
                matchComboExcluded = market.matchComboExclude,
            ).also { it.sixPackIncluded = market.sixPackIncluded }
        }.filterNotNull()
    }

    /**
     * Returns one row per market, holding all of that market's selections as a single group.
     */
    private fun buildDynamicRows(
        rule: Rule,
        markets: List<Market>,
        snapshot: DanaeLiveEventSnapshot,
        statisticsTypes: Map<Int, List<StatisticsType>>?,
        isByTeam: Boolean,
    ) = markets.mapNotNull {
        // A market whose row name resolves to null is dropped before its selections are read.
        val display = rowName(
            rule = rule,
            snapshot = snapshot,
            market = it,
            selection = null
        ) ?: return@mapNotNull null
        val typeOfStatistic = statisticType(statisticsTypes, it)
        val statisticKey = statisticKey(typeOfStatistic, it)
        val statisticLabels = statisticLabels(snapshot, it, statisticKey, statisticsTypes)

        // Running counter giving selections consecutive column indices 0, 1, 2 in selectionIdList
        // order. These line up with the repeated dynamic columns built in buildTableLayout.
        var count = 0
        val selections = it.selectionIdList.mapNotNull { id ->
            val selection =
                snapshot.selections[id] ?: throw DanaeLayoutException(
                    DanaeLayoutExceptionType.TABLE_LAYOUT_ROW,
                    "Rule: ${rule.id}"
                )
            // A null or blank short name falls back to the full selection name.
            SelectionDto(
                id = selection.id.toString(),
                name = selection.name,
                price = selection.price,
                selectionId = selection.id.toString(),
                fullName = selection.fullName,
                shortName = selection.shortName?.takeIf { it.isNotBlank() } ?: selection.name,
                suspended = selection.isSuspended,
                handicap = selection.handicap,
                renderingLayout = selection.renderingLayout,
                columnIndex = count.also { count++ }
            )
        }
        // Row id and playerId fall back to empty strings when the market has no player; the team
        // id is kept only for by-team grouping.
        MarketRow(
            rowName = display,
            groups = listOf(
                GroupSelection(
                    _selections = selections,
                    title = "",
                    showSingle = false,
                    showTitle = false,
                )
            ),
            id = it.playerId?.toString() ?: "",
            _teamId = if (isByTeam) it.teamId else null,
            playerId = it.playerId?.toString() ?: "",
            statsHeader = statisticLabels,
            matchComboExcluded = it.matchComboExclude,
            shirtNumber = shirtNumberOf(it.playerId, snapshot.event?.roster),
        ).also { row -> row.sixPackIncluded = it.sixPackIncluded }
    }

    /**
     * Returns the row's display name under rowNames, or rowNamesException when rowNames is null.
     * Null means the row is dropped by callers, and a thrown error aborts the table.
     */
    private fun rowName(
        rule: Rule,
        snapshot: DanaeLiveEventSnapshot,
        market: Market?,
        selection: DanaeSelectionDto?,
    ): String? {
        // With neither rule set, every row is named with an empty string, which is non-null, so no
        // row is dropped.
        val ruleNameToMatch = rule.rowNames ?: rule.rowNamesException ?: return ""
        when (ruleNameToMatch) {
            // Null, so the row is dropped, when the selection, its player id, the roster or the
            // player is missing, or the name is empty.
            TableRowNameRule.BY_SELECTION_PLAYERID -> {
                return findPlayer(selection?.playerId?.toLong(), snapshot.event?.roster)
                    ?.name?.takeIf { it.isNotEmpty() }
            }

            // Needs a selection; a call without one throws instead of returning null.
            TableRowNameRule.BY_SELECTION_NAME -> return selection?.name ?: throw rowNameError(
                ruleNameToMatch,
                rule,
                snapshot,
                market
            )

            // Like the selection case, but looks up the market's player; unknown players drop the
            // row.
            TableRowNameRule.BY_MARKET_PLAYERID -> {
                return findPlayer(market?.playerId?.toLong(), snapshot.event?.roster)
                    ?.name?.takeIf { it.isNotEmpty() }
            }

            // Uses market.extra, substituted into the rule template when one exists. Example:
            // template "Over $e" with extra "2.5" gives "Over 2.5"; no template gives "2.5".
            TableRowNameRule.BY_MARKET_EXTRA -> {
                val extra = market?.extra ?: throw rowNameError(
                    ruleNameToMatch,
                    rule,
                    snapshot,
                    market
                )
                val template = rule.rowNameTemplate ?: return extra
                return template.replace("\$e", extra)
            }

            // The market's instanceRef as text; a market without one throws.
            TableRowNameRule.BY_MARKET_INSTANCE_REF -> {
                return market?.instanceRef?.toString() ?: throw rowNameError(
                    ruleNameToMatch,
                    rule,
                    snapshot,
                    market
                )
            }

            // Formats the market handicap; a market without one throws.
            TableRowNameRule.BY_MARKET_HANDICAP -> {
                val handicap = market?.handicap ?: throw rowNameError(
                    ruleNameToMatch,
                    rule,
                    snapshot,
                    market
                )
                // Forces a dot separator so the name does not depend on the device locale.
                val symbols = DecimalFormatSymbols().apply { decimalSeparator = '.' }
                // Up to three fraction digits, with trailing zeros dropped. Examples: 1.0 gives
                // "1", -1.5 gives "-1.5", 2.25 gives "2.25".
                val decimalFormat = DecimalFormat("##.###", symbols).apply {
                    minimumFractionDigits = 0
                    maximumFractionDigits = 3
                }

                return decimalFormat.format(handicap)
            }

            // Names the row after the roster team whose id equals the market's team id, checking
            // home first.
            TableRowNameRule.BY_MARKET_TEAM -> {
                val teamId = market?.teamId ?: throw rowNameError(
                    ruleNameToMatch,
                    rule,
                    snapshot,
                    market
                )

                val homeRoster = snapshot.event?.roster?.homeRoster
                if (homeRoster != null && teamId == homeRoster.id) {
                    return homeRoster.name
                }
                val awayRoster = snapshot.event?.roster?.awayRoster
                if (awayRoster != null && teamId == awayRoster.id) {
                    return awayRoster.name
                }
                // A team id matching neither roster, or a missing roster, aborts the table.
                throw rowNameError(
                    ruleNameToMatch,
                    rule,
                    snapshot,
                    market
                )
            }

            else -> throw rowNameError(ruleNameToMatch, rule, snapshot, market)
        }
    }

    /**
     * Returns a single group covering all selections, each tagged with the position of the market
     * it belongs to.
     */
    private fun groupSelections(markets: List<Market>, selections: List<DanaeSelectionDto>): List<GroupSelection> {
        // Incremented once per market before its selections are mapped, so counter - 1 is the
        // market's index. Example: markets [M1, M2] give M1's selections columnIndex 0 and M2's 1.
        var counter = 0
        val localSelections =
            markets.map { market ->
                val selections = selections.filter { market.selectionIdList.contains(it.id) }
                counter++
                selections.map {
                    SelectionDto(
                        id = it.id.toString(),
                        name = it.name,
                        price = it.price,
                        selectionId = it.id.toString(),
                        fullName = it.fullName,
                        shortName = it.shortName,
                        suspended = it.isSuspended,
                        handicap = it.handicap,
                        renderingLayout = it.renderingLayout,
                        columnIndex = counter - 1
                    )
                }
            }.flatten()
        // At least one given selection must belong to one of the markets, because element 0 is
        // read. Its handicap becomes the group's line and name.
        return listOf(
            GroupSelection(
                _line = localSelections[0].handicap,
                _selections = localSelections,
                title = "",
                showSingle = false,
                showTitle = false,
                name = localSelections[0].handicap.toString(),
            )
        )
    }

    /**
     * Returns the markets' selections keyed by id in market order, each with its market's
     * suspension and match-combo flag merged in.
     */
    private fun selectionsByMarket(
        markets: List<Market>,
        snapshot: DanaeLiveEventSnapshot,
    ): LinkedHashMap<Long, DanaeSelectionDto> {
        val selections = LinkedHashMap<Long, DanaeSelectionDto>()
        // Ids missing from the snapshot are skipped. An id listed by two markets ends up with the
        // later market's flags, at its first insertion position.
        markets.forEach { market ->
            market.selectionIdList.forEach {
                snapshot.selections[it]?.let { selection ->
                    selections[it] = selection.copy(
                        isSuspended = selection.isSuspended || market.isSuspended,
                        matchComboExclude = market.matchComboExclude
                    )
                }
            }
        }
        return selections
    }

    /**
     * Returns the roster name of the market's team. It is empty when the market has no team id,
     * and it throws when the id matches neither roster.
     */
    private fun teamNameFor(
        snapshot: DanaeLiveEventSnapshot,
        market: Market,
    ): String {
        val homeRoster = snapshot.event?.roster?.homeRoster
        val awayRoster = snapshot.event?.roster?.awayRoster
        return when {
            market.teamId == null -> ""
            homeRoster != null && market.teamId == homeRoster.id -> {
                homeRoster.name
            }

            awayRoster != null && market.teamId == awayRoster.id -> {
                awayRoster.name
            }

            else -> throw DanaeLayoutException(
                DanaeLayoutExceptionType.TABLE_LAYOUT_COLUMN,
                "No team id matches",
                "No team id matches"
            )
        }
    }

    /**
     * Chooses which id looks up the statistic value: type id for event stats, team id, player id,
     * or market id for head-to-head. Missing ids and UKNOWN give -1, and Number covers both Int
     * and Long.
     */
    fun statisticKey(
        typeOfStatistic: StatisticType,
        market: Market?,
    ): Number {
        return when (typeOfStatistic) {
            StatisticType.EVENT -> market?.typeId ?: -1
            StatisticType.TEAM -> market?.teamId ?: -1
            StatisticType.PLAYER -> market?.playerId ?: -1
            StatisticType.PLAYER_H2H -> market?.id ?: -1L
            StatisticType.UKNOWN -> -1
        }
    }

    /**
     * Only the first configured entry for the market's type id counts; no map, no entry or an
     * empty list give UKNOWN.
     */
    private fun statisticType(
        statisticsTypes: Map<Int, List<StatisticsType>>?,
        it: Market,
    ): StatisticType {
        val statisticsType = statisticsTypes?.get(it.typeId).orEmpty().getOrNull(0)
        return statisticsType?.type ?: StatisticType.UKNOWN
    }

    /**
     * Builds the row-name exception without throwing it, so callers can use it after ?: throw.
     */
    private fun rowNameError(
        rule: TableRowNameRule,
        tableRule: Rule,
        snapshot: DanaeLiveEventSnapshot,
        market: Market?,
    ): DanaeLayoutException =
        DanaeLayoutException(
            DanaeLayoutExceptionType.TABLE_LAYOUT_ROW,
            "Rule: $rule",
            "TableLayoutError(eventId=${snapshot.event?.id}, ruleId=${tableRule.id}, columnRule=${null}, marketTypeId=${market?.typeId})"
        )

    /**
     * Builds the column exception without throwing it; its message lists the type ids of the
     * rule's columns.
     */
    private fun columnError(
        rule: Rule,
        snapshot: DanaeLiveEventSnapshot,
        markets: List<Market>,
    ): DanaeLayoutException =
        DanaeLayoutException(
            DanaeLayoutExceptionType.TABLE_LAYOUT_COLUMN,
            "Rule: ${rule.id} Input: ${rule.columns?.map { data -> data.typeId }}",
            "TableLayoutError(eventId=${snapshot.event?.id}, ruleId=${rule.id}, columnRule=${null}, marketTypeId=${markets.firstOrNull()?.typeId})"
        )

    /**
     * Returns at most one label, from the first statistics entry configured for the market's type.
     * A null snapshot or event, or an unconfigured type, gives an empty list.
     */
    fun statisticLabels(
        snapshot: DanaeLiveEventSnapshot?,
        market: Market,
        idToCheck: Number,
        statisticsTypes: Map<Int, List<StatisticsType>>?,
    ): List<LabelsDto> {
        val event = snapshot?.event ?: return emptyList()
        val finalStatisticLabels = buildList {
            if (statisticsTypes?.containsKey(market.typeId) == true) {
                statisticsTypes[market.typeId]?.firstOrNull()?.let { statsType ->
                    when (statsType.type) {
                        // Event statistics are keyed only by the statistics id, and a missing
                        // value adds no label.
                        StatisticType.EVENT -> {
                            val value =
                                event.statistics?.eventStat?.get(statsType.id)
                            if (value != null) {
                                this.add(
                                    LabelsDto(statsType.type.statisticType, value, null)
                                )
                            }
                        }

                        // Team, player and head-to-head values are looked up by idToCheck from
                        // statisticKey. The label is added even when the value is null.
                        StatisticType.TEAM -> {
                            val value =
                                event.statistics?.teamStats?.get(statsType.id)?.get(idToCheck)
                            this.add(
                                LabelsDto(statsType.type.statisticType, value, null)
                            )
                        }

                        StatisticType.PLAYER -> {
                            val value =
                                event.statistics?.playerStats?.get(statsType.id)?.get(idToCheck)
                            this.add(
                                LabelsDto(statsType.type.statisticType, value, null)
                            )
                        }

                        StatisticType.PLAYER_H2H -> {
                            val value =
                                event.statistics?.playersH2H?.get(statsType.id)?.get(idToCheck)
                            this.add(
                                LabelsDto(statsType.type.statisticType, value, null)
                            )
                        }

                        // UKNOWN adds nothing, leaving the list empty.
                        StatisticType.UKNOWN -> Unit
                    }
                }
            }
        }
        return finalStatisticLabels
    }

    /**
     * Null when the player is not in either roster or the shirt number is empty.
     */
    private fun shirtNumberOf(playerId: Int?, roster: Roster?) =
        findPlayer(playerId?.toLong(), roster)?.shirtNumber?.takeIf { it.isNotEmpty() }

    /**
     * Searches the home roster first and returns its match; the away roster is checked only when
     * home has no player with that id.
     */
    fun findPlayer(playerId: Long?, roster: Roster?): Player? {
        return when {
            playerId == null -> null
            roster == null -> null
            else -> roster.homeRoster.players[playerId] ?: roster.awayRoster.players[playerId]
        }
    }

    /**
     * Returns a column titled with the team's name when any of the markets belongs to that team.
     */
    private fun teamColumn(
        team: RosterTeam?,
        markets: List<Market>,
        columnTypeId: Int?,
        columnTypeIdString: String?,
    ): MarketColumn? {
        // The team's id and name are taken as they stand and checked against every market's team
        // id.
        val teamId = team?.id
        val teamName = team?.name
        return if (markets.firstOrNull { it.teamId == teamId } != null) {
            MarketColumn(
                _typeId = columnTypeIdString,
                name = teamName,
                columnTypeId = columnTypeId
            )
        } else {
            null
        }
    }

    /**
     * Merges the selections of all given markets into a copy of the first market and maps it to a [MarketDto].
     */
    fun mergedMarketDto(
        selections: Map<Long, DanaeSelectionDto>,
        markets: List<Market>,
        useAlternativeLayout: Boolean,
    ): MarketDto {
        // Needs at least one market, since the first one is read directly; it supplies every field
        // except the selection list.
        val market = markets[0]
        // The copy lists the selection ids of all markets, in market order.
        val mergedMarket = market.copy(
            selectionIdList = markets.flatMap { it.selectionIdList }.toMutableList(),
        ).apply { isSuspended = market.isSuspended }
        // Each selection is mapped together with the market that lists it; ids absent from the map
        // are skipped.
        val mergedSelections = markets.flatMap { marketOfSelection ->
            marketOfSelection.selectionIdList.mapNotNull { selectionId ->
                selections[selectionId]?.let { SelectionMapper.toSelectionDto(it, marketOfSelection, emptySet()) }
            }
        }
        // useAlternativeLayout only switches renderingLayout between its two fixed values; every
        // other field comes from the merged copy of the first market.
        return MarketDto(
            id = mergedMarket.id.toString(),
            name = mergedMarket.name,
            marketType = mergedMarket.type,
            typeId = mergedMarket.typeId,
            extra = SelectionMapper.notesText(mergedMarket.notes),
            suspended = mergedMarket.isSuspended,
            marketCloseTimeMillis = mergedMarket.marketCloseTimeMillis,
            selections = mergedSelections,
            matchComboExcluded = mergedMarket.matchComboExclude,
            _hasExclusiveZeroRake = mergedMarket.hasExclusiveZeroRake,
            renderingLayout = if (useAlternativeLayout) 6 else 5,
            indicator = mergedMarket.typeId,
            ranking = mergedMarket.ranking,
            headline = mergedMarket.headline,
            hotOrNot = mergedMarket.hotOrNot,
            safeOrAggressive = mergedMarket.safeOrAggressive,
            playerIdB = mergedMarket.playerIdB,
            teamIdB = mergedMarket.teamIdB,
            isH2H = mergedMarket.isH2H,
            isCombo = mergedMarket.isCombo,
        )
    }

    /**
     * Returns one DTO per market, in order, each with its own statistic labels. The flag passed to
     * the mapper is true when the market's type id is in flaggedTypeIds.
     */
    fun marketDtos(
        markets: List<Market>,
        snapshot: DanaeLiveEventSnapshot,
        statisticsTypes: Map<Int, List<StatisticsType>>?,
        flaggedTypeIds: List<Int>,
    ) = markets.map { market ->
        val typeOfStatistic = statisticType(statisticsTypes, market)
        // Resolved per market, unlike buildTableLayout, which uses only the first market's
        // statistics.
        val statisticKey = statisticKey(typeOfStatistic, market)
        val statisticLabels = statisticLabels(snapshot, market, statisticKey, statisticsTypes)
        SelectionMapper.toMarketDto(
            market,
            statisticLabels,
            snapshot.selections,
            flaggedTypeIds.contains(market.typeId)
        )
    }
}
