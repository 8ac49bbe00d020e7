/*
 * Groups the palette and the click and analytics handlers passed to pre-event offers; the
 * read-more handler takes a Long and the selection toggle takes selection UI data.
 */
package gr.valdelor.sportsbook.preeventpage

import com.raltefen.kds.ColorPalette
import com.selrinix.sportsbook.selection.model.SelectionUiData
import gr.valdelor.sportsbook.fragments.missions.MissionsActionFunction
import gr.valdelor.sportsbook.viewModels.PreEventOffersUIModel

class PreEventOffersParams(
    val palette: ColorPalette,
    val onOffersClick: (PreEventOffersUIModel) -> Unit,
    val sendInsightsAnalytics: InsightsAnalyticsCallback,
    val parentEvent: MissionsActionFunction,
    val toggleSelectionUiData: (SelectionUiData) -> Unit,
    val onBbBoostReadMoreClicked: (Long) -> Unit,
)
