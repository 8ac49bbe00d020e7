/*
 * Turns one market DTO that carries a table layout into a list holding a single
 * PreEventTableMarket, or an empty list when the layout is missing. The mapping is a single nested
 * copy. Market-level fields, AI insights, labels and the tutorial go into PreEventTableSource. The
 * layout's columns, groups, rows, stat headers and trigger offer go into
 * PreEventTableLayoutSource, and each row in turn carries its stats, labels, last-game stats and
 * grouped selections. Every nullable list in the DTO is read as empty and its null elements are
 * dropped, so output lists never hold nulls but can be shorter than the input. No state is kept
 * between calls.
 */
package com.selrinix.sportsbook.preevent.data.mapper

import com.selrinix.sportsbook.preevent.model.PreEventLastGameStat
import com.selrinix.sportsbook.preevent.model.PreEventTableGroup
import com.selrinix.sportsbook.preevent.model.PreEventTableGroupSelection
import com.selrinix.sportsbook.preevent.model.PreEventTableInsight
import com.selrinix.sportsbook.preevent.model.PreEventTableLabel
import com.selrinix.sportsbook.preevent.model.PreEventTableLayoutSource
import com.selrinix.sportsbook.preevent.model.PreEventTableMarket
import com.selrinix.sportsbook.preevent.model.PreEventTableOption
import com.selrinix.sportsbook.preevent.model.PreEventTableColumn
import com.selrinix.sportsbook.preevent.model.PreEventTableSelection
import com.selrinix.sportsbook.preevent.model.PreEventTableSource
import com.selrinix.sportsbook.preevent.model.PreEventTableSourceRow
import com.selrinix.sportsbook.preevent.model.PreEventTableStat
import com.selrinix.sportsbook.preevent.model.PreEventTableStatHeader
import com.selrinix.sportsbook.preevent.model.PreEventTableTriggerOffer
import com.selrinix.sportsbook.preevent.network.model.response.MarketDto2
import com.selrinix.sportsbook.preevent.network.model.response.TutorialDto

/**
 * Has no constructor arguments or fields, so one instance can map any number of markets.
 */
class EventMapper2 {
    /**
     * The tutorials map is looked up by the market's templateId, and the result has zero or one
     * element. For example, a DTO with a layout but a null marketId still yields one market, and
     * both its id and its source uuid are "".
     */
    fun map(
        dto: MarketDto2,
        tutorials: Map<Int, TutorialDto>,
    ): List<PreEventTableMarket> {
        // Copying tableLayout into a local lets the compiler smart-cast it to non-null after the
        // check, which it would refuse for a var or a property declared in another module.
        val layout = dto.tableLayout
        if (layout == null) {
            // Without a table layout there is nothing to map
            return emptyList()
        }

        // The source title comes from the layout, while the DTO's own title is kept as rawTitle.
        // The tutorial is null when templateId is null or the tutorials map has no entry for it.
        // Otherwise TutorialMapper builds it. The uuid uses the same empty-string fallback as the
        // market id returned below.
        val source = PreEventTableSource(
            uuid = dto.marketId.orEmpty(),
            title = layout.title,
            rawTitle = dto.title,
            name = dto.name,
            templateId = dto.templateId,
            typeId = dto.typeId,
            layoutType = dto.layoutType,
            render = dto.render,
            insightsEnabled = dto.insightsEnabled,
            suspended = dto.suspended,
            multiCardEnabled = dto.multiCardEnabled,
            zeroRounded = dto.zeroRounded,
            sixPackIncluded = dto.sixPackIncluded,
            sortOrder = dto.sortOrder,
            subtitle = dto.subtitle,
            tutorialEnabled = dto.tutorialEnabled,
            aiInsights = (dto.aiInsights?.insights.orEmpty()).filterNotNull().map {
                // A null aiInsights or null insights list gives an empty list. Within each
                // insight, null ids are removed, so teamIds [5, null, 7] becomes [5, 7], and
                // playerIds are stored as participantIds.
                PreEventTableInsight(
                    text = it.text,
                    teamIds = it.teamIds.orEmpty().filterNotNull(),
                    participantIds = it.playerIds.orEmpty().filterNotNull()
                )
            },
            aiInsightsPlaceAboveSelections = dto.aiInsights?.placeAboveSelections,
            labels = dto.labels.orEmpty().filterNotNull().map { PreEventTableLabel(it.type, it.value, it.icon) },
            tutorial = dto.templateId?.let { id ->
                tutorials[id]?.let { tutorial -> TutorialMapper.map(tutorial) }
            },
            tableLayout = PreEventTableLayoutSource(
                uuid = layout.id,
                layoutType = layout.layoutType,
                variation = layout.variation,
                layoutCategory = layout.layoutCategory,
                hasHandicap = layout.hasHandicap,
                title = layout.title,
                subtitle = layout.subtitle,
                groupName = layout.groupName,
                headerNote = layout.headerNote,
                expanded = layout.expanded,
                visibleRowCount = layout.visibleRowCount,
                displayStatsIcon = layout.displayStatsIcon,
                showInExtrabetWebView = layout.mce,
                columns = layout.columnTitles.orEmpty().filterNotNull().map {
                    // The arguments are passed by position, so they depend on
                    // PreEventTableColumn's parameter order. Reordering that constructor could
                    // swap values of the same type without a compile error.
                    PreEventTableColumn(it.id, it.title, it.marketType, it.typeId)
                },
                groups = layout.groups.orEmpty().filterNotNull().map {
                    // Groups are copied as a flat list. Rows point at them through groupId, but no
                    // check is made here that every row's groupId matches a mapped group.
                    PreEventTableGroup(it.groupId, it.groupTitle)
                },
                rows = layout.rows.orEmpty().filterNotNull().map { row ->
                    PreEventTableSourceRow(
                        groupId = row.groupId,
                        rowId = row.rowId,
                        rowTitle = row.rowTitle,
                        rowSubtitle = row.rowSubtitle,
                        period = row.period,
                        stats = row.stats.orEmpty().filterNotNull().map { PreEventTableStat(it.value, it.bold, it.mobileHidden) },
                        participantId = row.participantId,
                        labels = row.labels.orEmpty().filterNotNull().map { PreEventTableLabel(it.type, it.value, it.icon) },
                        lastGamesStats = row.lastGamesStats.orEmpty().filterNotNull().map { PreEventLastGameStat(it.value, it.state) },
                        groupSelections = row.groupSelections.orEmpty().filterNotNull().map { group ->
                            PreEventTableGroupSelection(
                                handicap = group.handicap,
                                marketType = group.marketType,
                                isBalanced = group.isBalanced,
                                isMatchComboExcluded = group.isMatchComboExcluded,
                                line = group.line,
                                option = group.option?.let {
                                    // A null option stays null rather than becoming an empty
                                    // option. The selections below are copied field for field, so
                                    // ratio and originalOdds stay raw numbers here, unlike
                                    // SelectionMapper, which formats odds and derives a disabled
                                    // state.
                                    PreEventTableOption(it.optionId, it.description, it.shortDescription)
                                },
                                selections = group.selections.orEmpty().filterNotNull().map { selection ->

                                    PreEventTableSelection(
                                        selectionId = selection.id,
                                        description = selection.description,
                                        startDate = selection.startDate,
                                        ratio = selection.ratio,
                                        originalOdds = selection.originalOdds,
                                        reference = selection.reference,
                                        fullDescription = selection.fullDescription,
                                        status = selection.status,
                                        suspended = selection.suspended,
                                        value = selection.value,
                                        rowDisplayId = selection.rowDisplayId,
                                        number = selection.number,
                                        homeSpecifier = selection.homeSpecifier,
                                        awaySpecifier = selection.awaySpecifier,
                                        sortNumber = selection.sortNumber,
                                        marketName = selection.marketName,
                                        multipleCompetitionsEnabled = selection.multipleCompetitionsEnabled,
                                        selectionTypeId = selection.selectionTypeId,
                                        position = selection.position,
                                        typeId = selection.typeId
                                    )
                                }
                            )
                        },
                        showInExtrabetWebView = row.mce,
                        teamId = row.teamId,
                        imageId = row.imageId,
                        playerNumber = row.playerNumber,
                        jerseyNumber = row.jerseyNumber,
                        statUrl = row.statUrl,
                        note = row.note,
                        isNoGroup = row.isNoGroup
                    )
                },
                statHeaders = layout.statHeaders.orEmpty().filterNotNull().map {
                    // Stat headers and the stats of each row are mapped independently, and their
                    // counts are not compared.
                    PreEventTableStatHeader(it.title, it.bold, it.mobileHidden)
                },
                triggerOffer = layout.triggerOffer?.let {
                    // The nested click action is flattened into four fields. If onClickAction is
                    // null, all four are null. If only metadata is null, the panel and entityId
                    // are null while the action type and URL are still copied.
                    PreEventTableTriggerOffer(
                        title = it.title,
                        type = it.type,
                        iconType = it.iconType,
                        buttonText = it.buttonText,
                        tcText = it.tcText,
                        onClickActionType = it.onClickAction?.actionType,
                        onClickActionUrl = it.onClickAction?.actionUrl,
                        metadataPanel = it.onClickAction?.metadata?.panel,
                        metadataEntityId = it.onClickAction?.metadata?.entityId
                    )
                }
            )
        )
        // The market id comes from marketId, so markets without a marketId get an empty id.
        return listOf(
            PreEventTableMarket(
                id = dto.marketId.orEmpty(),
                source = source
            )
        )
    }
}
