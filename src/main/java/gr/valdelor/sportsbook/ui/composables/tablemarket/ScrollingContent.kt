/*
 * Bundles a header model, table rows, a UiText and two callbacks, so that they can be invoked as
 * the RowScope content of a scrolling row. The drawing itself is delegated to renderHeaderCells.
 */
package gr.valdelor.sportsbook.ui.composables.tablemarket

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

import com.selrinix.ui.utils.UiText

import java.util.ArrayList

class ScrollingContent(
    val state: TableMarketColumnHeadersUiModel,
    val rows: ArrayList<TableRowState>,
    val layoutHelper: UiText,
    val cellContent: (TableRowState, Int) -> Unit,
    val onClick: (CoefficientState) -> Unit
) {
    /**
     * Declared as a RowScope extension operator, so an instance can be called like a composable
     * function inside a Row's content lambda.
     */
    @Composable
    operator fun RowScope.invoke() {
        // Header cells are skipped while the header containers are hidden
        if (!state.shouldHideHeadersContainers) {
            renderHeaderCells(
                rows,
                state.bottomSectionVisibleAny,
                state.bindingAdapterPosition,
                layoutHelper,
                cellContent,
                onClick
            )
        }
    }
}
