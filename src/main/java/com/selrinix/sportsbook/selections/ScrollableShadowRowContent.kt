/*
 * Fills a scrollable row with one SelectionItem per entry, in list order. Each item gets the same
 * fixed width, is stretched to the row's height and sends clicks to the Selections callback.
 * BoxWithConstraintsContent builds it with the filtered list and the per-item width.
 */
package com.selrinix.sportsbook.selections

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import com.selrinix.sportsbook.selection.SelectionItem
import com.selrinix.sportsbook.selection.model.SelectionUiData

internal class ScrollableShadowRowContent(
    private val items: List<SelectionUiData>,
    private val singleSelectionSize: Dp,
    private val selections: Selections
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        items.forEach {
            SelectionItem(
                it,
                Modifier.width(
                    width = singleSelectionSize
                ).fillMaxHeight().testTag("btn_selection"),
                onValueChange = selections.onSelectionClick
            )
        }
    }
}
