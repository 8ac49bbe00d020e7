package gr.valdelor.sportsbook.preevent.presentation

import com.raltefen.kds.ColorPalette
import com.selrinix.sportsbook.market.model.Tutorial
import com.selrinix.sportsbook.preevent.presentation.model.PreEventMarketModel
import com.selrinix.sportsbook.preevent.presentation.model.TableMarketSourceUiModel
import com.selrinix.sportsbook.selection.model.SelectionUiData
import com.selrinix.ui.utils.UiText
import gr.valdelor.sportsbook.preeventpage.PreEventMarketHolder
import gr.valdelor.sportsbook.sealedClasses.AdapterPart
import gr.valdelor.sportsbook.ui.composables.tablemarket.TableMarketIndexState
import gr.valdelor.sportsbook.ui.composables.tablemarket.model.SelectionRowParticipant
import gr.valdelor.sportsbook.viewModels.PreEventOffersUIModel
import gr.valdelor.sportsbook.viewModels.SixPackHeadersUiModel
import gr.valdelor.sportsbook.viewholders.TableMarketSelectionsRowStateHolder

/**
 * Dependency bundle for the pre-event market list: theme, mapper and action callbacks.
 */
data class PreEventListDependencies(
    // Theme
    val palette: ColorPalette,
    // Mapper
    val mapper: PreEventContentMapper,
    val betBuilderIndicatorText: UiText?,
    // Event handlers
    val onSelectionClick: (SelectionUiData) -> Unit,
    val onExpandCollapse: (marketId: String, isExpand: Boolean) -> Unit,
    val onExpandCollapseSelections: (isExpand: Boolean, item: PreEventMarketModel.MarketCard) -> Unit,
    val onStepperDigitsChange: (eventKey: String, marketName: String, key: String, eventId: Int, bookFlags: Int, selected: Boolean) -> Unit,
    val onNoteClick: (tag: String) -> Unit,
    val onTutorialClick: (tutorial: Tutorial, sport: String) -> Unit,
    val onOffersClick: (PreEventOffersUIModel) -> Unit,
    val onSixPackOffersClick: (SixPackHeadersUiModel) -> Unit,
    val onInsightsSwiped: (direction: Int) -> Unit,
    // Table market APIs
    val tableParts: (model: TableMarketSourceUiModel, hasHeaderSelection: Boolean, hasOffer: Boolean) -> List<AdapterPart<*>>,
    val marketFor: ((model: TableMarketSourceUiModel) -> PreEventMarketHolder)?,
    val onTableShowAllExtras: (isExpand: Boolean, model: TableMarketSourceUiModel) -> Unit,
    val onTableShowAllDrawer: (item: AdapterPart.HeaderPart<*>) -> Unit,
    val tableSelectionsStateHolderFactory: ((AdapterPart.PlayerPropPart<*>) -> TableMarketSelectionsRowStateHolder)?,
    val onTableSelectionClick: (playerItem: AdapterPart.PlayerPropPart<*>, selection: SelectionUiData) -> Unit,
    val onTableParticipantClick: ((SelectionRowParticipant) -> Unit)?,
    val onSwitchHandicap: (item: AdapterPart.PlayerPropPart<*>, direction: (Int) -> Unit) -> Unit,
    val onTableOffersClick: (PreEventOffersUIModel) -> Unit,
    // Scroll positions for horizontal table selection rows
    val scrollOffsetFor: (tableMarketKey: String) -> TableMarketIndexState,
)
