/*
 * Picks how a row of selections is laid out inside a BoxWithConstraints. The scope's maxWidth is
 * compared with the row's total width, taken from SelectionLayout.Row, and the result chooses
 * between RowContent and a ScrollableShadowRow filled by ScrollableShadowRowContent. The class is
 * itself a composable lambda, so it can be passed directly as box content.
 */
package com.selrinix.sportsbook.selections

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.selrinix.sportsbook.scrollable.ScrollableShadowRow
import com.selrinix.sportsbook.selection.model.SelectionUiData

internal class BoxWithConstraintsContent(
    private val selections: Selections,
    private val onSelectionClick: (SelectionUiData) -> Unit,
    private val onShowMoreClick: () -> Unit,
    private val tintColor: Color
) : @Composable (BoxWithConstraintsScope) -> Unit {

    @Composable
    override fun invoke(scope: BoxWithConstraintsScope) {
        // Only Row layouts are handled here; any other SelectionLayout makes this cast throw
        // ClassCastException.
        val layoutOptions = selections.layoutOptions as SelectionLayout.Row
        val spaceWidth = layoutOptions.spaceWidth
        val selectionWidth = layoutOptions.selectionWidth
        // Entries whose selectionId is Long.MIN_VALUE are left out of the width check and the
        // scrolling row, while RowContent still receives the whole Selections.
        val safeList = selections.list.filter { it.selectionId != Long.MIN_VALUE }
        val baseModifier = Modifier
            .fillMaxWidth()
            .height(
                IntrinsicSize.Min
            )
        // Example: three 100dp items with 8dp spacing need 2 × 8 + 3 × 100 = 316dp, so they fit a
        // 320dp maxWidth but not a 300dp one.
        val horizontalArrangement = Arrangement.spacedBy(spaceWidth)
        // True when all items and the spacing between them fit into the available width.
        val canContainInMaxWidth = safeList.isNotEmpty() &&
                selectionWidth > 0.dp &&
                scope.maxWidth > 0.dp &&
                (spaceWidth * (safeList.size - 1)) + selectionWidth * safeList.size <= scope.maxWidth
        val rowLayoutState = layoutOptions.scrollState
        // Without a scroll state, the plain row is used even when the items overflow the width.
        if (rowLayoutState == null || canContainInMaxWidth) {
            RowContent(
                selections = selections,
                onShowMoreClick = onShowMoreClick,
                onClick = onSelectionClick,
                modifier = baseModifier,
                arrangement = horizontalArrangement
            )
        } else {
            ScrollableShadowRow(
                tintColor,
                baseModifier,
                scrollState = rowLayoutState,
                horizontalArrangement = horizontalArrangement,
                content = ScrollableShadowRowContent(safeList, selectionWidth, selections)
            )
        }
    }
}
