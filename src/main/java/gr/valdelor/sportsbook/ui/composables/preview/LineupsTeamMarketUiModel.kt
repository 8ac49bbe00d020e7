/*
 * Holds one market title with its selections for a lineup team.
 */
package gr.valdelor.sportsbook.ui.composables.preview

import com.selrinix.sportsbook.selection.model.SelectionUiData

/**
 * Both fields default to null, so callers must handle either being absent.
 */
data class LineupsTeamMarketUiModel(
    val marketTitle: String? = null,
    val selection: List<SelectionUiData>? = null,
)
