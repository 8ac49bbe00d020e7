/*
 * Turns pre-event reducer models into the view models and selection data that the screen renders.
 * Offer lists and six-pack columns are repackaged into an EventIdOffersDto through the offer
 * mappers. That DTO is then handed to the view-model factories with the locale holder and the
 * offers-design flag from local configuration. Selection lists are trimmed to a row limit from the
 * cached expand/collapse configuration, and balanced-line markets keep a window around their
 * balanced selection in each column. The companion converts a single selection into
 * SelectionUiData with analytics fields and needs no mapper instance.
 */
package gr.valdelor.sportsbook.preevent.presentation

import com.selrinix.analytics.model.MarketAnalyticsData
import com.selrinix.analytics.model.SelectionAnalyticsData
import com.selrinix.sportsbook.network.model.EventIdOffersDto
import com.selrinix.sportsbook.preevent.presentation.model.OffersUiModel
import com.selrinix.sportsbook.preevent.presentation.model.PreEventMarketModel.MarketCard
import com.selrinix.sportsbook.preevent.presentation.model.PreEventMarketModel.SixPack as SixPackCard
import com.selrinix.sportsbook.preevent.presentation.model.PreEventSelectionUiModel
import com.selrinix.sportsbook.preevent.presentation.model.TutorialUiModel
import com.selrinix.sportsbook.selection.model.SelectionButtonLayoutOptions
import com.selrinix.sportsbook.selection.model.SelectionUiData
import common.helpers.LocalConfigurationGateway
import gr.valdelor.sportsbook.helpers.resolveVisibleRowCount
import gr.valdelor.sportsbook.helpers.serializers.DanaeToLegacyTransformationHelper
import gr.valdelor.sportsbook.viewModels.LocaleConfigHolder
import gr.valdelor.sportsbook.viewModels.PreEventOffersUIModel
import gr.valdelor.sportsbook.viewModels.SixPackHeader
import gr.valdelor.sportsbook.viewModels.SixPackHeadersUiModel
import kotlin.math.min

// ── Pure mappers (no domain logic) ──────────────────────────────────────────────

class PreEventContentMapper(
    private val zeroRakeHelper: LocaleConfigHolder,
    private val localConfiguration: LocalConfigurationGateway,
) {

    /**
     * Maps offers from the reducer model to `PreEventOffers`, keyed by [eventId].
     */
    fun buildOffersUiModel(offers: OffersUiModel?, eventId: String, sportId: String): PreEventOffersUIModel {
        // A missing offers model yields an empty default model instead of an error.
        if (offers == null) return PreEventOffersUIModel()
        // All offers go under one map entry keyed by eventId, and each per-type detail is
        // converted while its key is kept.
        val dto = EventIdOffersDto(
            offers = mapOf(eventId to offers.offers.map { toEventIdOfferDto(it) }),
            articleId = offers.articleId,
            articleTitle = offers.articleTitle,
            useBottomSheetDesign = offers.useBottomSheetDesign,
            offerDetailsByType = offers.offerDetailsByType.mapValues { (_, v) -> toOfferDetailDto(v) },
        )
        // The factory gets the same eventId to find the entry built above, plus the locale holder
        // and whether the offers design is enabled.
        return PreEventOffersUIModel.Factory.fromDto(
            dto,
            eventId,
            zeroRakeHelper,
            sportId,
            localConfiguration.isOffersDesignEnabled(),
            null,
        )
    }

    /**
     * Trims the selections to the configured visible row count. The list is laid out row by row
     * ([list] index = row * [columnCount] + column). For balanced-line markets each column keeps
     * a window of rows around its balanced selection and the columns are interleaved back.
     */
    fun buildExpandedItems(marketCard: MarketCard, list: List<SelectionUiData>, columnCount: Int): List<SelectionUiData> {
        // Only the cached configuration is read and nothing is fetched here, so if no
        // configuration is cached the list is not trimmed.
        val config = localConfiguration.getCachedConfiguration()
        val expandScope = config?.expandCollapseConfig?.pre
        // Default to no truncation when no config is available.
        val maxRowsAllowed = expandScope?.let {
            // The row limit is resolved per market type and sport from the pre-event expand scope.
            it.resolveVisibleRowCount(marketCard.typeId, marketCard.sportId)
        } ?: Int.MAX_VALUE

        val balancedCategory = expandScope?.balancedLineConfig
        // Balanced-line settings apply only when the category is explicitly enabled; a null or
        // disabled category leaves no setting.
        val balancedSetting = if (balancedCategory?.isEnabled == true) {
            // Settings are looked up first by the card's own sport id, then by the id converted
            // through DanaeToLegacyTransformationHelper.
            val ariadneSportId = DanaeToLegacyTransformationHelper.sportTypeOf(marketCard.sportId).ariadneSportId.toString()
            balancedCategory.settingsPerSport[marketCard.sportId]
                ?: balancedCategory.settingsPerSport[ariadneSportId]
        } else {
            null
        }

        // A market counts as balanced only if its type id appears in the sport setting's
        // marketTypeIds.
        val isBalancedMarketEnabled = balancedSetting?.marketTypeIds?.contains(marketCard.typeId) ?: false

        // These exits run before any column work, so a missing row limit returns the list
        // unchanged whatever the balanced settings are.
        if (maxRowsAllowed == Int.MAX_VALUE) return list
        // The list is row-major, so taking maxRowsAllowed * columnCount items keeps whole leading
        // rows; e.g. 3 rows with 2 columns keeps the first 6 items.
        if (!isBalancedMarketEnabled) return list.take(maxRowsAllowed * columnCount)

        // Balanced ids are parsed to Long to match SelectionUiData.selectionId, and ids that are
        // not numeric are dropped.
        val balancedAriadneIds = marketCard.selections
            .filter { it.isBalanced }
            .mapNotNull { it.id.toLongOrNull() }
            .toSet()

        // A list that already fits the row limit is returned untouched.
        if (list.size <= maxRowsAllowed * columnCount) return list

        // This splits the row-major list back into columns, and the first extraItems columns get
        // one extra row. E.g. 7 items in 2 columns give baseSize 3 and extraItems 1, so column 0
        // holds indices 0, 2, 4, 6 and column 1 holds 1, 3, 5.
        val baseSize = list.size / columnCount
        val extraItems = list.size % columnCount
        val columns = (0 until columnCount).map { column ->
            val columnSize = baseSize + if (column < extraItems) 1 else 0
            (0 until columnSize).map { row -> list[row * columnCount + column] }
        }

        // Each column keeps up to maxRowsAllowed items around its balanced selection.
        val trimmedColumns = columns.map { column ->
            val balancedIndex = column.indexOfFirst { balancedAriadneIds.contains(it.selectionId) }
            // Because map is inline, this return leaves buildExpandedItems itself: if any column
            // has no balanced selection, the whole list comes back untrimmed.
            if (balancedIndex == -1) return list
            // The balanced selection uses one slot, and the rest is split with any odd slot going
            // after it; e.g. maxRowsAllowed 3 gives before 1 and after 1.
            val slots = maxRowsAllowed - 1
            val before = slots / 2
            val after = slots - before
            // Take a column of 6 with maxRowsAllowed 3. At balancedIndex 0, takenBefore is 0 and
            // takenAfter is 1, giving subList(0, 3). At balancedIndex 5, takenBefore is 1 and
            // takenAfter is 0, giving subList(3, 6).
            val availableAfter = column.size - balancedIndex - 1
            val takenBefore = min(before, balancedIndex)
            val takenAfter = min(after, availableAfter)
            // Slots one side cannot use are given to the other side.
            column.subList(
                balancedIndex - min(after - takenAfter + takenBefore, balancedIndex),
                balancedIndex + min(before - takenBefore + takenAfter, availableAfter) + 1
            )
        }

        val total = trimmedColumns.sumOf { it.size }
        // Rows are interleaved again, with item k taken from column k % n at row k / n; e.g. with
        // 2 columns the order is c0r0, c1r0, c0r1, c1r1.
        return List(total) { k -> trimmedColumns[k % trimmedColumns.size][k / trimmedColumns.size] }
    }

    /**
     * Validate whether the [TutorialUiModel] has a resolvable article payload.
     * An article is valid if it has an articleId and a non-blank article url,
     * falling back to the configured article API url.
     */
    fun hasValidPayload(
        tutorialUiModel: TutorialUiModel?,
    ): Boolean {
        // A missing tutorial model is never valid.
        if (tutorialUiModel == null) return false

        val articleId = tutorialUiModel.articleId
        val articleUrl = tutorialUiModel.articleUrl

        // A blank url is turned into null so that it also falls back to the configured article API
        // url.
        val resolvedUrl = articleUrl?.ifBlank { null } ?: localConfiguration.getArticleApiUrl()

        // Both parts are required: a missing articleId, or no non-blank url from either source,
        // gives false.
        return articleId != null && !resolvedUrl.isNullOrBlank()
    }

    /**
     * Each column adds its own market id as an offers map key, so the offers are grouped per
     * column rather than per event.
     */
    fun toSixPackViewModel(sixPack: SixPackCard): SixPackHeadersUiModel {
        // associate keeps the last column when two columns share a market id.
        val dto = EventIdOffersDto(
            offers = sixPack.columns.associate { col ->
                col.marketId to col.offers.map { toEventIdOfferDto(it) }
            },
            articleId = sixPack.offersArticleId,
            articleTitle = sixPack.offersArticleTitle,
            useBottomSheetDesign = sixPack.useBottomSheetDesign,
            offerDetailsByType = sixPack.offerDetailsByType.mapValues { (_, v) -> toOfferDetailDto(v) },
        )
        // Headers follow column order, and a column with no matching entry in columnHeaders gets
        // an empty name.
        val headers = sixPack.columns.mapIndexed { i, col ->
            SixPackHeader(
                name = sixPack.columnHeaders.getOrElse(i) { "" },
                marketId = col.marketId,
            )
        }
        // The header list is copied into an ArrayList for the factory, which also receives the
        // locale holder as context and the offers-design flag.
        return SixPackHeadersUiModel.SixPackHeadersFactory.create(
            offersResult = dto,
            headers = ArrayList(headers),
            context = zeroRakeHelper,
            sportId = sixPack.sportId,
            showEmbeddedOffersDesign = localConfiguration.isOffersDesignEnabled(),
        )
    }

    /**
     * Holds a full selection list, a collapsed list and a maxColumns count together.
     */
    data class SelectionGrid(
        val items: List<SelectionUiData>,
        val collapsedItems: List<SelectionUiData>,
        val maxColumns: Int,
    )

    companion object {
        /**
         * It sits in the companion, so it can be called without a mapper instance, and it reads no
         * configuration.
         */
        fun toSelectionModel(
            selection: PreEventSelectionUiModel,
            sportId: String,
            betModality: String,
            layoutOptions: SelectionButtonLayoutOptions,
            marketAnalytics: MarketAnalyticsData?,
        ): SelectionUiData? {
            // A selection whose id is not numeric yields null instead of a model.
            val selectionId = selection.selectionId.toLongOrNull() ?: return null
            // A non-numeric event id falls back to 0 instead of dropping the selection.
            val eventId = selection.eventId.toLongOrNull() ?: 0L

            // Without market analytics, every market-level field becomes an empty string; the
            // selection id is kept here in its original string form.
            val analyticsData = SelectionAnalyticsData(
                eventType = marketAnalytics?.sportId.orEmpty(), // sportId maps to eventType key
                league = marketAnalytics?.leagueDescription.orEmpty(),
                leagueRegion = marketAnalytics?.leagueRegionName.orEmpty(),
                marketName = marketAnalytics?.tabName.orEmpty(), // tabName is the market name/type description
                selectionName = selection.name,
                betModality = betModality,
                modifiedEventId = marketAnalytics?.eventId.orEmpty(),
                selectionId = selection.selectionId,
            )

            // The price is carried both as the numeric value and as the display string, along with
            // the original price.
            return SelectionUiData(
                selectionId = selectionId,
                eventId = eventId,
                sportId = sportId,
                betModality = betModality,
                isTerminalSuspended = selection.isSuspended,
                selectionName = selection.name,
                numericPrice = selection.numericPrice,
                displayPrice = selection.price,
                originalWinningPrice = selection.originalPrice,
                isSelected = selection.isSelected,
                layoutOptions = layoutOptions,
                analyticsData = analyticsData,
            )
        }
    }
}
