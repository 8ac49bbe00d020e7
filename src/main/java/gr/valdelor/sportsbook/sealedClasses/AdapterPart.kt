/*
 * Defines the list items a RecyclerView adapter renders. Each item is a sealed subclass that
 * carries an AdapterViewType, a position index and an optional model. Most parts only wrap a
 * model. Parts that implement ExpandableItem read their expand and collapse state from their
 * model, and most of them write changes back into it, so a toggle changes that model for any other
 * code holding it. TableLayoutPart and PlayerPropPart take their layout settings as mutable
 * properties after construction, and their methods derive a height, a row of market items or
 * visibility from those settings.
 */
package gr.valdelor.sportsbook.sealedClasses

import com.betano.sportsbook.R
import com.selrinix.sportsbook.playerprops.LastGamesStats
import com.selrinix.sportsbook.playerprops.PlayerMarketsLineupsBanner
import com.selrinix.utils.enums.ParticipantType
import gr.valdelor.sportsbook.betcopilot.ui.BetCopilotEntrypointState
import gr.valdelor.sportsbook.enums.AdapterViewType
import gr.valdelor.sportsbook.enums.TableLayoutState
import gr.valdelor.sportsbook.enums.TableLayoutType
import gr.valdelor.sportsbook.interfaces.DropdownColumnHeader
import gr.valdelor.sportsbook.interfaces.ExpandableItem
import gr.valdelor.sportsbook.models.CashoutTabsUiModel
import gr.valdelor.sportsbook.models.LabelsDto
import gr.valdelor.sportsbook.models.betprompts.BetPrompt
import gr.valdelor.sportsbook.models.eventFilters.SubTabFilterModel
import gr.valdelor.sportsbook.models.field.LineupsUiModel
import gr.valdelor.sportsbook.preeventpage.smartpicks.PreEventSmartPicksData
import gr.valdelor.sportsbook.viewModels.BetBuilderPlusEvent
import gr.valdelor.sportsbook.viewModels.BetBuilderPlusEventHeader
import gr.valdelor.sportsbook.viewModels.BetBuilderPlusMarketTabFilters
import gr.valdelor.sportsbook.viewModels.EventsUiState
import gr.valdelor.sportsbook.viewModels.GroupSelectionViewModel
import gr.valdelor.sportsbook.viewModels.LiveEventViewModel
import gr.valdelor.sportsbook.viewModels.LastDigitCardUiModel
import gr.valdelor.sportsbook.viewModels.MarketItem
import gr.valdelor.sportsbook.viewModels.MarketItem2
import gr.valdelor.sportsbook.viewModels.MarketInsightsSectionUiModel
import gr.valdelor.sportsbook.viewModels.MarketViewModel
import gr.valdelor.sportsbook.viewModels.MarketViewModelBase
import gr.valdelor.sportsbook.viewModels.PhaseListDropdownUiModel
import gr.valdelor.sportsbook.viewModels.PlayerMarketFilters
import gr.valdelor.sportsbook.viewModels.PlayerMarketHeader
import gr.valdelor.sportsbook.viewModels.PreEventOffersUIModel
import gr.valdelor.sportsbook.viewModels.SelectionViewModel
import gr.valdelor.sportsbook.viewModels.ShowAllMarketsAction
import gr.valdelor.sportsbook.viewModels.TableLayoutColumnViewModel
import gr.valdelor.sportsbook.viewModels.TableMarketColumnHeaders
import gr.valdelor.sportsbook.viewModels.TriggerOfferUiModel
import gr.valdelor.sportsbook.viewModels.hottab.HotTabTitleModel
import gr.valdelor.sportsbook.viewModels.sportsstats.FateLegendUIModel
import gr.valdelor.sportsbook.viewModels.sportsstats.GroupItemUIModel
import gr.valdelor.sportsbook.viewModels.sportsstats.StandingHeadersUIModel
import gr.valdelor.sportsbook.viewModels.theming.PreEventThemingUiModel
import gr.valdelor.sportsbook.viewholders.events.BetBuilderUIModel
import BranoLio.ui.models.InsightsUiModel

/**
 * Sealed class representing a single item part in an adapter.
 * Each subclass corresponds to a type of view holder or content in a RecyclerView.
 */
sealed class AdapterPart<T>(
    val viewType: AdapterViewType,
    val index: Int = 0,
    open val model: T? = null,
) {
    /**
     * Carries only a view type, so index stays at the base default of 0 and model stays null.
     */
    class HeadingPart<T>(type: AdapterViewType) : AdapterPart<T>(type)

    /**
     * A generic wrapper whose model is non-null at construction, although the base property is
     * still typed T?.
     */
    class ValuePart<T>(type: AdapterViewType, index: Int, model: T) : AdapterPart<T>(type, index, model)

    /**
     * The header model may be null. The type argument is itself nullable, so null is a valid T
     * here.
     */
    class SectionPart(type: AdapterViewType, index: Int, model: BetBuilderPlusEventHeader?) : AdapterPart<BetBuilderPlusEventHeader?>(type, index, model)

    class CardPart(type: AdapterViewType, index: Int, model: BetBuilderPlusMarketTabFilters) :
        AdapterPart<BetBuilderPlusMarketTabFilters>(type, index, model)

    /**
     * Internal to the module. The ErrorState model may be null when no error content is available.
     */
    internal class ListItemPart(
        type: AdapterViewType,
        index: Int,
        model: BetBuilderPlusEvent.BetBuilderPlusContent.ErrorState?,
    ) : AdapterPart<BetBuilderPlusEvent.BetBuilderPlusContent.ErrorState?>(type, index, model)

    /**
     * A single shared instance with a fixed skeleton view type, index 0 and no model. As a data
     * object it compares equal only to itself and prints its own name.
     */
    internal data object BetBuilderPlusEventSkeletonPart :
        AdapterPart<Unit?>(viewType = AdapterViewType.BET_BUILDER_PLUS_EVENT_SKELETON)

    /**
     * Has no model. It answers the BetBuilderUIModel checks straight from its constructor flags.
     */
    class OnboardingPart(
        type: AdapterViewType,
        val enabled: Boolean,
        val visible: Boolean,
        val onboarding: BetBuilderUIModel.Onboarding?,
    ) : AdapterPart<Any>(type), BetBuilderUIModel {
        /**
         * Reports the enabled flag as the checked state.
         */
        override fun isChecked(): Boolean {
            return enabled
        }

        override fun isVisible(): Boolean {
            return visible
        }
    }

    /**
     * Like OnboardingPart, but it also carries theming, a sub-tab filter and a border flag.
     * isChecked and isVisible again return the raw constructor flags.
     */
    class BetBuilderPart(
        type: AdapterViewType,
        val theming: PreEventThemingUiModel?,
        val enabled: Boolean,
        val visible: Boolean,
        val onboarding: BetBuilderUIModel.Onboarding?,
        onboardingState: BetBuilderUIModel.Onboarding.State,
        val subTabFilter: SubTabFilterModel?,
        val showBorder: Boolean,
    ) : AdapterPart<Any>(type), BetBuilderUIModel {
        override fun isChecked(): Boolean {
            return enabled
        }

        override fun isVisible(): Boolean {
            return visible
        }
    }

    /**
     * A generic part that always receives a model at construction.
     */
    class ProgressPart<T>(type: AdapterViewType, index: Int, model: T) : AdapterPart<T>(type, index, model)

    /**
     * The sub-tab filter may be null.
     */
    class SubTabsPart(type: AdapterViewType, index: Int, model: SubTabFilterModel?) : AdapterPart<SubTabFilterModel?>(type, index, model)

    class CashoutTabsPart(type: AdapterViewType, index: Int, model: CashoutTabsUiModel) : AdapterPart<CashoutTabsUiModel>(type, index, model)

    /**
     * This part and the next two each bind one sports-stats UI model type to a caller-chosen view
     * type.
     */
    class SportsStatsPart(type: AdapterViewType, index: Int, model: FateLegendUIModel) : AdapterPart<FateLegendUIModel>(type, index, model)
    class SportsStatsGridPart(type: AdapterViewType, index: Int, model: StandingHeadersUIModel) : AdapterPart<StandingHeadersUIModel>(type, index, model)
    class SportsStatsChartPart(type: AdapterViewType, index: Int, model: GroupItemUIModel) : AdapterPart<GroupItemUIModel>(type, index, model)

    /**
     * The trigger-offer model may be null.
     */
    class MatchCardPart(type: AdapterViewType, index: Int, model: TriggerOfferUiModel?) : AdapterPart<TriggerOfferUiModel?>(type, index, model)

    /**
     * Because the base model is already T?, a null model is allowed even when T itself is
     * non-null.
     */
    class SlotPart<T>(type: AdapterViewType, index: Int, model: T?) : AdapterPart<T>(type, index, model)

    /**
     * Passes only type and index, so its model is always null.
     */
    class SpinnerPart<T>(type: AdapterViewType, index: Int) : AdapterPart<T>(type, index)

    /**
     * Like SpinnerPart, this has no model, only a view type and an index.
     */
    class PlaceholderPart<T>(type: AdapterViewType, index: Int) : AdapterPart<T>(type, index)

    class BadgePart<T>(type: AdapterViewType, index: Int, model: T) : AdapterPart<T>(type, index, model)

    class FooterPart<T>(type: AdapterViewType, index: Int, model: T) : AdapterPart<T>(type, index, model)

    class HeaderPart<T>(type: AdapterViewType, index: Int, model: T) : AdapterPart<T>(type, index, model)

    /**
     * Its type argument is T?, so the model's declared type is nullable on both levels.
     */
    class TitlePart<T>(type: AdapterViewType, index: Int, model: T?) : AdapterPart<T?>(type, index, model)

    class OptionalPart<T>(type: AdapterViewType, index: Int, model: T?) : AdapterPart<T>(type, index, model)

    class ActionPart<T>(type: AdapterViewType, index: Int, model: T) : AdapterPart<T>(type, index, model)

    /**
     * Wraps the player-market filters for a team-selection row.
     */
    class TeamPart(type: AdapterViewType, index: Int, model: PlayerMarketFilters) : AdapterPart<PlayerMarketFilters>(type, index, model)

    class LayoutPart<T>(type: AdapterViewType, index: Int, model: T) : AdapterPart<T>(type, index, model)

    /**
     * The model is a whole list of prompts rendered by one item, not one part per prompt.
     */
    class BetPromptsPart(type: AdapterViewType, index: Int, model: List<BetPrompt>) : AdapterPart<List<BetPrompt>>(type, index, model)

    class GenericPart<T>(type: AdapterViewType, index: Int, model: T) : AdapterPart<T>(type, index, model)

    class ItemPart<T>(type: AdapterViewType, index: Int, model: T) : AdapterPart<T>(type, index, model)

    class StatusPart(type: AdapterViewType, index: Int, model: EventsUiState) :
        AdapterPart<EventsUiState>(type, index, model)

    /**
     * Exposes the pre-event player id for callers that need it without unpacking the ui state.
     */
    class PlayerInfoPart(type: AdapterViewType, index: Int, model: EventsUiState) :
        AdapterPart<EventsUiState>(type, index, model) {
        /**
         * Recomputed on each read. It returns an empty string when the model is not
         * EventsUiState.PreEvent or the player or id is null. For example, a PreEvent whose player
         * id is 42 yields "42".
         */
        val playerId: String
            get() = (model as? EventsUiState.PreEvent)?.player?.id?.toString().orEmpty()
    }

    class PlayerBannerPart(type: AdapterViewType, index: Int, model: PlayerMarketsLineupsBanner) :
        AdapterPart<PlayerMarketsLineupsBanner>(type, index, model)

    /**
     * Uses named arguments to skip index, so the hot-tab part always has index 0.
     */
    class HotTabPart(type: AdapterViewType, model: HotTabTitleModel?) : AdapterPart<HotTabTitleModel?>(type, model = model)

    /**
     * The parameter i is forwarded as the base index. The model stays null.
     */
    class SpacerPart<T>(type: AdapterViewType, i: Int) : AdapterPart<T>(type, i)

    /**
     * The show-all-markets action may be null.
     */
    class ExtraPart(type: AdapterViewType, index: Int, model: ShowAllMarketsAction?) : AdapterPart<ShowAllMarketsAction?>(type, index, model)

    class LineupsPart(type: AdapterViewType, index: Int, model: LineupsUiModel) :
        AdapterPart<LineupsUiModel>(type, index, model)

    /**
     * The view type is fixed to TYPE_MARKET_ROW, so callers supply only index and model.
     */
    class MarketRowPart(index: Int, model: MarketItem2) :
        AdapterPart<MarketItem2>(AdapterViewType.TYPE_MARKET_ROW, index, model)

    /**
     * The view type is fixed to TYPE_PRE_EVENT_SMART_PICKS.
     */
    class SmartPicksPart(index: Int, model: PreEventSmartPicksData) :
        AdapterPart<PreEventSmartPicksData>(AdapterViewType.TYPE_PRE_EVENT_SMART_PICKS, index, model)

    class PlayerSelectPart(type: AdapterViewType, index: Int, model: PhaseListDropdownUiModel) : AdapterPart<PhaseListDropdownUiModel>(type, index, model)

    /**
     * Overrides the open base model with its own val, so reads of model return this property.
     */
    class BetBuilderModelPart(type: AdapterViewType, index: Int, override val model: BetBuilderUIModel?) : AdapterPart<BetBuilderUIModel?>(type, index, model)

    /**
     * Gets its expand state only from the insights model's options. The setters below leave that
     * state unchanged.
     */
    class InsightCardPart(type: AdapterViewType, model: InsightsUiModel) : AdapterPart<InsightsUiModel?>(type, model = model), ExpandableItem {
        /**
         * True only when options.isPinned is exactly true. A null model, null options or null flag
         * all give false.
         */
        override fun isCollapsible(): Boolean =
            model?.options?.isPinned == true
        fun setCollapsible(value: Boolean) {}

        /**
         * Uses the options' expandCollapsePrefValue as the title, or an empty string when it is
         * absent.
         */
        override fun getTitle(): String =
            model?.options?.expandCollapsePrefValue ?: ""

        /**
         * True only when options.isExpanded is true.
         */
        override fun isExpanded(): Boolean =
            model?.options?.isExpanded == true
        override fun setExpanded(value: Boolean) {}
        override fun setAnimated(isAnimated: Boolean) {}
    }

    @Suppress("KDocMissingDocumentation")
    class CarouselPart<T>(type: AdapterViewType, index: Int, model: T?) :
        AdapterPart<T>(type, index, model)

    @Suppress("KDocMissingDocumentation")
    class BetCopilotPart(type: AdapterViewType, index: Int, model: BetCopilotEntrypointState?) :
        AdapterPart<BetCopilotEntrypointState?>(type, index, model)

    /**
     * The button, divider, image, row and cell parts all wrap an optional model of any type under
     * a nullable type argument.
     */
    class ButtonPart<T>(type: AdapterViewType, index: Int, model: T?) : AdapterPart<T?>(type, index, model)

    @Suppress("KDocMissingDocumentation")
    class DividerPart<T>(type: AdapterViewType, index: Int, model: T?) : AdapterPart<T?>(type, index, model)

    @Suppress("KDocMissingDocumentation")
    class ImagePart<T>(type: AdapterViewType, index: Int, model: T?) : AdapterPart<T?>(type, index, model)

    @Suppress("KDocMissingDocumentation")
    class RowPart<T>(type: AdapterViewType, index: Int, model: T?) : AdapterPart<T?>(type, index, model)

    @Suppress("KDocMissingDocumentation")
    class CellPart<T>(type: AdapterViewType, index: Int, model: T?) : AdapterPart<T?>(type, index, model)

    /**
     * Handles expand state by casting the model to MarketViewModelBase. If the cast fails or the
     * model is null, the flags read false and the title reads empty.
     */
    class PreEventOffersPart(type: AdapterViewType, index: Int, model: MarketViewModel, val showAsSheet: Boolean = false) :
        AdapterPart<MarketViewModel?>(type, index, model), ExpandableItem {
        /**
         * Changed only through setAnimated, because the setter is private.
         */
        var animated: Boolean = false
            private set
        override fun setAnimated(isAnimated: Boolean) { animated = isAnimated }

        /**
         * Reads the market's selected flag as the expanded state.
         */
        override fun isExpanded(): Boolean =
            (model as? MarketViewModelBase)?.selected ?: false
        /**
         * Passes the new state to updateTracking with a null first argument. Nothing happens when
         * the model is not a MarketViewModelBase.
         */
        override fun setExpanded(value: Boolean) {
            (model as? MarketViewModelBase)?.updateTracking(null, value)
        }

        /**
         * Reads the market's defaultFlag. setCollapsible writes the same field, so the two stay
         * paired.
         */
        override fun isCollapsible(): Boolean =
            (model as? MarketViewModelBase)?.defaultFlag ?: false
        fun setCollapsible(value: Boolean) {
            (model as? MarketViewModelBase)?.defaultFlag = value
        }

        override fun getTitle(): String =
            (model as? MarketViewModelBase)?.trackingKey ?: ""

        /**
         * Reads marketType straight from MarketViewModel with no cast, and is null only when the
         * model is null.
         */
        override fun getSubtitle(): String? =
            model?.marketType

        /**
         * Recomputed on each read. It is null when the model or its offersState is null.
         */
        val headerOffers: PreEventOffersUIModel?
            get() = model?.offersState?.headerOffers

        /**
         * Plain mutable text fields, assigned by whoever builds the part.
         */
        var titleText = ""
        var subtitleText = ""
    }

    /**
     * Pairs a market with the SelectionViewModel used by the carousel.
     */
    @Suppress("KDocMissingDocumentation")
    class CarouselV2Part(
        type: AdapterViewType,
        index: Int,
        model: MarketViewModel,
        val selectionViewModel: SelectionViewModel,
    ) : AdapterPart<MarketViewModel?>(type, index, model)

    /**
     * Represents a separator item view.
     * The [isHidden] flag controls whether a separator item will or will not be displayed.
     */
    class SeparatorPart<T>(type: AdapterViewType, index: Int, model: T?) :
        AdapterPart<T?>(type, index, model) {
        /**
         * isLast marks the final separator. Both flags start false, and callers set them after
         * construction.
         */
        var isHidden = false
        var isLast = false
    }

    /**
     * The two ways a table row can be decorated: a jersey colour or a logo, either of which may be
     * null.
     */
    sealed class DecorationPart {
        data class Jersey(val color: String?) : DecorationPart()
        data class Logo(val logo: String?) : DecorationPart()
    }

    /**
     * A table-style market item. Its layout is set through the mutable properties below.
     * withDivider defaults to true.
     */
    class TableLayoutPart(
        type: AdapterViewType,
        index: Int,
        model: MarketViewModel?,
        val withDivider: Boolean = true,
    ) : AdapterPart<MarketViewModel?>(type, index, model) {
        var compact = false
        /**
         * Null when the row has no jersey or logo decoration.
         */
        var decoration: DecorationPart? = null
        var hasIcon = false
        var showEmptyRow = false
        var expandable = false
        var hasFooter = false
        var selectable = false
        var hasTitle = false
        var disabled = false
        var lineupsBanner: PlayerMarketsLineupsBanner? = null
        var title = ""
        var columns: List<TableLayoutColumnViewModel> = emptyList()
        var otherColumns: List<TableLayoutColumnViewModel> = emptyList()
        /**
         * Typed as List<Any>, so the rows may hold mixed item kinds. Only their count is used
         * here.
         */
        var rows: List<Any> = emptyList()
        var label: String = ""
        /**
         * Holds a dimension resource id, not a pixel value, so it must be resolved against
         * resources before use.
         */
        var titleWidth = R.dimen.table_layout_row_title_width_default
        /**
         * Independent of columns.size. calculateHeight reads the list size, not this field.
         */
        var columnCount = 2
        var layoutState = TableLayoutState(-1, TableLayoutType.DEFAULT)
        var offers: Map<String, PreEventOffersUIModel> = emptyMap()

        /**
         * Returns a relative height from rows, columns and the compact and empty-row flags. For
         * example, 4 rows and 2 columns give 4 × 0.5 + 2 = 4f, and the same part in compact mode
         * gives 2 + 1 = 3f.
         */
        fun calculateHeight(): Float {
            val isCompact = compact
            val rowCount = rows.size
            // This local shadows the columnCount property and holds the actual number of columns
            // in the list.
            val columnCount = columns.size
            val needsEmptyRow = showEmptyRow
            // More than three columns yields 0f before the compact check, so compact tables with
            // four or more columns also get 0f.
            if (columnCount > 3) return 0f
            // an empty column list still takes one row when the empty row is shown
            val visibleColumns = if (columnCount == 0 && needsEmptyRow) 1 else columnCount
            // The compact branch ignores rows and the empty-row flag, so a compact table with no
            // columns gives 1f. A non-compact table with 3 rows, no columns and showEmptyRow set
            // gives 1.5 + 1 = 2.5f.
            return when {
                isCompact -> columnCount + 1f
                else -> rowCount * 0.5f + visibleColumns
            }
        }
    }

    /**
     * Holds a market plus mutable label and hint text set after construction.
     */
    class TextPart(type: AdapterViewType, index: Int, model: MarketViewModel) : AdapterPart<MarketViewModel?>(type, index, model) {
        var label = ""
        var hint = ""
    }

    class StatsTablePart(type: AdapterViewType, index: Int, model: TableMarketColumnHeaders?) : AdapterPart<TableMarketColumnHeaders?>(type, index, model)

    /**
     * Always passes index 0 to the base. Its expand state lives on the live event's
     * sixpackViewModel.
     */
    class SixpackPart(
        type: AdapterViewType,
        model: LiveEventViewModel,
        val showHeader: Boolean,
    ) : AdapterPart<LiveEventViewModel>(type, 0, model), ExpandableItem {
        /**
         * Defaults to true when the model or its sixpackViewModel is null, so a sixpack with no
         * state counts as collapsible.
         */
        override fun isCollapsible(): Boolean =
            model?.sixpackViewModel?.isCollapsible ?: true
        fun setCollapsible(value: Boolean) {
            // Writes through to the sixpackViewModel. Nothing happens when that is null.
            model?.sixpackViewModel?.isCollapsible = value
        }

        /**
         * Built from the index, which this class always sets to 0, so the title is always
         * "sixpack.live:0".
         */
        override fun getTitle(): String =
            "sixpack.live:$index"

        /**
         * Like isCollapsible, this falls back to true when no sixpack state exists.
         */
        override fun isExpanded(): Boolean =
            model?.sixpackViewModel?.isExpanded ?: true
        override fun setExpanded(value: Boolean) {
            model?.sixpackViewModel?.isExpanded = value
        }
    }

    /**
     * Fixed to TYPE_AI_INSIGHTS. It carries the id of the player market that the insights belong
     * to.
     */
    class AiInsightsPart(
        index: Int,
        model: MarketInsightsSectionUiModel,
        val playerMarketId: String,
    ) : AdapterPart<MarketInsightsSectionUiModel?>(AdapterViewType.TYPE_AI_INSIGHTS, index, model)

    /**
     * Follows the same rules as InsightCardPart, but reads its options from a PlayerMarketHeader
     * that may be null.
     */
    class InsightToggleCardPart(type: AdapterViewType, index: Int, model: PlayerMarketHeader?) : AdapterPart<PlayerMarketHeader?>(type, index, model), ExpandableItem {
        override fun isCollapsible(): Boolean =
            model?.options?.isPinned == true
        fun setCollapsible(value: Boolean) {}

        override fun getTitle(): String =
            model?.options?.expandCollapsePrefValue ?: ""

        override fun isExpanded(): Boolean =
            model?.options?.isExpanded == true
        override fun setExpanded(value: Boolean) {}
        override fun setAnimated(isAnimated: Boolean) {}
    }

    /**
     * Reads and writes expand state directly on MarketViewModel, with no cast. A null model reads
     * as collapsed and not collapsible, and its setters do nothing.
     */
    class ExpandablePart(
        type: AdapterViewType,
        index: Int,
        model: MarketViewModel?,
        val expandedByDefault: Boolean = false,
    ) : AdapterPart<MarketViewModel?>(type, index, model), ExpandableItem {
        override fun isCollapsible(): Boolean =
            model?.defaultFlag ?: false
        fun setCollapsible(value: Boolean) {
            model?.defaultFlag = value
        }

        /**
         * Uses trackingKey as the title, falling back to an empty string.
         */
        override fun getTitle(): String =
            model?.trackingKey ?: ""

        override fun getSubtitle(): String? =
            model?.marketType

        /**
         * Expanded only when selected is exactly true. setExpanded forwards the new value to
         * updateTracking.
         */
        override fun isExpanded(): Boolean =
            model?.selected == true
        override fun setExpanded(value: Boolean) {
            model?.updateTracking(null, value)
        }

        /**
         * Set through setAnimated. isFirst marks the first expandable item and is set by the
         * caller.
         */
        var animating = false
        override fun setAnimated(isAnimated: Boolean) { animating = isAnimated }
        var isFirst = false
    }

    /**
     * The view type is fixed to LAST_DIGIT_MARKET. digitCard is a var, so the card model can be
     * replaced while the part is reused.
     */
    class LastDigitPart(
        index: Int,
        model: MarketViewModel,
        var digitCard: LastDigitCardUiModel?,
        val showHeader: Boolean = false,
    ) : AdapterPart<MarketViewModel?>(AdapterViewType.LAST_DIGIT_MARKET, index, model), ExpandableItem {
        /**
         * The expand members repeat ExpandablePart's logic on the same MarketViewModel fields.
         */
        override fun isCollapsible(): Boolean =
            model?.defaultFlag ?: false
        fun setCollapsible(value: Boolean) {
            model?.defaultFlag = value
        }

        override fun getTitle(): String =
            model?.trackingKey ?: ""

        override fun getSubtitle(): String? =
            model?.marketType

        override fun isExpanded(): Boolean =
            model?.selected == true
        override fun setExpanded(value: Boolean) {
            model?.updateTracking(null, value)
        }
    }

    /**
     * A generic player-prop row configured by assigning its many properties after construction.
     */
    @Suppress("KDocMissingDocumentation")
    class PlayerPropPart<T>(type: AdapterViewType, index: Int, model: T?) : AdapterPart<T>(type, index, model) {
        /**
         * Each lateinit property throws UninitializedPropertyAccessException if read before it is
         * assigned. For example, buildMarketItems reads layoutState, headers and tableType when
         * handicap is not positive.
         */
        lateinit var titleText: String
        lateinit var subtitleText: String
        lateinit var noteText: String
        lateinit var lineText: String
        var columnCount: Int = 0
        var showPlaceholder: Boolean = false
        lateinit var tableType: TableLayoutType
        var visibleRows: Int = 0
        var maxRows: Int = 0
        lateinit var layoutState: TableLayoutState
        lateinit var labels: List<LabelsDto>
        var lastGamesStats: LastGamesStats? = null
        var showLabels: Boolean = false
        var showHeader: Boolean = false
        var isCompactRow: Boolean = false
        var hasDivider: Boolean = false
        var isBold: Boolean = false
        var isHighlighted: Boolean = false
        var showIcon: Boolean = false
        var showBadge: Boolean = false
        var hasHeaderRow: Boolean = false
        var lineupsBanner: PlayerMarketsLineupsBanner? = null
        var isSelected: Boolean = false
        lateinit var trackingKey: String
        var isFirst: Boolean = false
        var errorMessage: String? = null
        var isEmptyState: Boolean = false
        var badgeCount: Int = 0
        lateinit var oddsText: String
        lateinit var playerName: String
        lateinit var teamName: String
        var sortOrder: Int = 0
        lateinit var iconUrl: String
        lateinit var imageUrl: String
        lateinit var groups: List<GroupSelectionViewModel>
        lateinit var extraItems: Any
        var showWhenUnfavorited: Boolean = false
        var showWhenFavorited: Boolean = false
        var isLocked: Boolean = false
        var isMuted: Boolean = false
        lateinit var badgeText: String
        lateinit var participantType: ParticipantType
        var columnSpan: Int = 0
        var isSwapped: Boolean = false
        var isLarge: Boolean = false
        lateinit var headers: List<DropdownColumnHeader>
        lateinit var homeName: String
        lateinit var awayName: String
        lateinit var homeLogo: String
        lateinit var awayLogo: String

        /**
         * Returns the first group whose isExpanded is true, or null if none is. groups must be
         * assigned first.
         */
        fun findExpandedGroup(): GroupSelectionViewModel? {
            return groups.find {
                it.isExpanded
            }
        }

        /**
         * Gives the position of that same group, or -1 when no group is expanded.
         */
        fun expandedGroupIndex(): Int {
            return groups.indexOfFirst { it.isExpanded }
        }

        /**
         * Builds the items for one prop row, taking the first case that matches. A positive
         * handicap gives one Handicap item. A split layout with non-blank line and sortline gives
         * one FastMarket item. Otherwise it makes one Stat per header, padded with Empty items.
         */
        fun buildMarketItems(line: String, sortline: String, handicap: Float): ArrayList<MarketItem> {
            val marketItems = arrayListOf<MarketItem>()

            // Only strictly positive values take this path. Zero or a negative handicap falls
            // through to the checks below.
            if (handicap > 0f) {
                marketItems.add(
                    MarketItem.Handicap(
                        handicap = handicap,
                        line = line
                    )
                )

                return marketItems
            }

            // Both strings must be non-blank. The FastMarket item receives sortline as its line,
            // not line.
            if (layoutState.isSplitLayout && line.isNotBlank() && sortline.isNotBlank()) {
                marketItems.add(
                    MarketItem.FastMarket(
                        handicap = handicap,
                        line = sortline
                    )
                )

                return marketItems
            }

            // Each header becomes a Stat column that takes its title, bold and mobile-hidden flags
            // plus this part's tableType.
            headers.forEach {
                marketItems.add(
                    MarketItem.Stat(
                        TableLayoutColumnViewModel(
                            title = it.title,
                            isBold = it.isBold,
                            isMobileHidden = it.isMobileHidden,
                            tableType = tableType
                        )
                    )
                )
            }

            // Pads up to columnCount. With 4 columns and 2 headers this adds 2 Empty items. If
            // headers outnumber columns, repeat gets a negative count and adds nothing.
            repeat(columnCount - headers.size) {
                marketItems.add(MarketItem.Empty)
            }

            // Appends one Placeholder after the padding, so the example above becomes 5 items.
            if (showPlaceholder) {
                marketItems.add(MarketItem.Placeholder)
            }

            return marketItems
        }

        /**
         * False when the model is not a MarketViewModelBase. Otherwise a favourite market follows
         * showWhenFavorited and any other market follows showWhenUnfavorited, because && binds
         * tighter than ||.
         */
        fun isMarketVisible(): Boolean {
            val market = model as? MarketViewModelBase ?: return false
            return market.isFavorite && showWhenFavorited || !market.isFavorite && showWhenUnfavorited
        }
    }
}
