/*
 * Bundles a selection row's left part and cells with row-level layout: scrolling, weight sum, cell
 * height, spacer, background shape, divider and optional lineups banner.
 */
package gr.valdelor.sportsbook.ui.composables.tablemarket.model

import androidx.compose.ui.unit.Dp
import com.selrinix.sportsbook.playerprops.PlayerMarketsLineupsBanner
import java.util.ArrayList

/**
 * Cells are typed Any?, so each may hold any value or null.
 */
data class SelectionRowUiModel(
    val stickyLeft: SelectionRowStickyLeft,
    val cells: ArrayList<Any?>,
    val isHorizontalScrollingEnabled: Boolean,
    val weightSum: Float,
    val cellHeight: Dp,
    val isLeadingSpacerEnabled: Boolean,
    val backgroundShape: SelectionRowBackgroundShape,
    val showDivider: Boolean,
    val lineupsBanner: PlayerMarketsLineupsBanner?
)
