@file:JvmName("SelectionListLayoutKt")

package com.selrinix.sportsbook.sixpack

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.raltefen.kds.KdsTheme
import com.selrinix.sportsbook.selection.SelectionItem
import com.selrinix.sportsbook.selection.model.SelectionUiData

/**
 * A composable layout that renders a row of columns. Each column contains a list of selections.
 * A column that has *all* of its selections locked is collapsed into a single [SelectionItem]
 * showing its first selection.
 *
 * Every column shares the row's width equally and every selection inside a column shares
 * the column's height equally.
 *
 * @param selections The hierarchical data representing the market columns and their respective selections.
 * @param modifier Standard [Modifier] applied to the root [Row] layout.
 * @param horizontalArrangement The spacing applied horizontally between columns.
 * Defaults to standard themed horizontal spacing.
 * @param verticalArrangement The spacing applied vertically between selections within a column.
 * Defaults to standard themed vertical spacing.
 * @param onClick Callback passed to the selections of every column that is not fully locked.
 */
@Composable
fun selectionList(
    selections: List<List<SelectionUiData>>,
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.spacedBy(KdsTheme.getSemanticsLocal().themeStyleLocal),
    verticalArrangement: Arrangement.Vertical = Arrangement.spacedBy(KdsTheme.getSemanticsLocal().themeStyleLocal),
    onClick: ((SelectionUiData) -> Unit)? = null
) {
    Row(
        modifier = modifier,
        horizontalArrangement = horizontalArrangement,
        verticalAlignment = Alignment.Top
    ) {
        // Each inner list becomes one column. The Row weight of 1f on every column splits the
        // width equally after spacing; for example, four columns each get a quarter.
        selections.forEach { columnSelections ->
            Column(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth(),
                verticalArrangement = verticalArrangement,
                horizontalAlignment = Alignment.Start
            ) {
                // This is recomputed only when the column list changes. It is non-null only when
                // every selection is locked. An empty column passes all() but firstOrNull() gives
                // null, so it takes the else branch and renders nothing.
                val lockedSelection = remember(columnSelections) {
                    columnSelections.takeIf { column ->
                        column.all { it.locked }
                    }?.firstOrNull()
                }
                // This weight is the ColumnScope weight, so each selection gets an equal share of
                // the column height; for example, three selections take a third each.
                val selectionModifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                // A fully locked column collapses to one item that fills the whole column height
                // and width. No click handler is passed to it.
                if (lockedSelection != null) {
                    SelectionItem(
                        selection = lockedSelection,
                        modifier = selectionModifier.fillMaxWidth()
                    )
                } else {
                    // Every selection in a column that is not fully locked gets its own item,
                    // tagged for tests and wired to onClick.
                    columnSelections.forEach { selection ->
                        SelectionItem(
                            selection = selection,
                            modifier = selectionModifier.testTag("btn_selection"),
                            locked = selection.locked,
                            onClick = onClick
                        )
                    }
                }
            }
        }
    }
}
