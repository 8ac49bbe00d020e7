/*
 * Renders a Selections object by its configured layout, or as one row plus an optional More
 * button. Row layouts go to SelectionsRowColumn inside BoxWithConstraints, while grids are cut
 * into rows of at most maxColumns equal-width items. On each click, the Selections object's own
 * handler runs before the caller's callback.
 */
@file:JvmName("SelectionsComposables")

package com.selrinix.sportsbook.selections

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import com.raltefen.kds.KdsTheme
import com.selrinix.sportsbook.selection.SelectionItem
import com.selrinix.sportsbook.selection.MoreButton
import com.selrinix.sportsbook.selection.model.SelectionUiData

@Composable
fun SelectionsContent(
    selections: Selections,
    modifier: Modifier = Modifier,
    onSelectionClick: (SelectionUiData) -> Unit = {},
    onShowMoreClick: () -> Unit = {},
    tintColor: Color = KdsTheme.colors.selection.text.default.color
) {
    // SelectionLayout is sealed, so this when is exhaustive and a new subtype will not compile
    // until it gets a branch here.
    when (val layout = selections.layoutOptions) {
        is SelectionLayout.Row -> {
            BoxWithConstraints(modifier = modifier) {
                SelectionsRowColumn(selections, onSelectionClick, onShowMoreClick, tintColor)
            }
        }

        is SelectionLayout.Grid -> {
            // Example: five selections with maxColumns 3 give rows of 3 and 2. Every item has
            // weight 1f, so each of the two in the last row takes half the width rather than a
            // third.
            val rows = selections.list.chunked(layout.maxColumns)

            Column(
                modifier = modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(layout.verticalSpacing)
            ) {
                rows.forEach { rowItems ->
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(layout.horizontalSpacing)
                    ) {
                        // Each click first passes the clicked value to the Selections object's own
                        // handler, then passes the rendered selection to the caller's callback.
                        rowItems.forEach { selection ->
                            SelectionItem(
                                selection,
                                Modifier
                                    .weight(1f)
                                    .fillMaxHeight()
                                    .testTag("btn_selection"),
                                onValueChange = { clicked ->
                                    selections.onSelectionClick(clicked)
                                    onSelectionClick(selection)
                                }
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Lays out every selection in one row, with each item and the optional More button taking an equal
 * weighted share. For example, three selections plus More each get a quarter of the space left
 * after spacing.
 */
@Composable
fun SelectionsRowWithMore(
    selections: Selections,
    onSelectionClick: (SelectionUiData) -> Unit,
    onMoreClick: () -> Unit,
    modifier: Modifier,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.spacedBy(KdsTheme.spacing.small)
) {
    Row(
        modifier = modifier,
        horizontalArrangement = horizontalArrangement
    ) {
        // Keying by id keeps each item's composition state tied to its selection when the list
        // changes order or size.
        selections.list.forEach { selection ->
            key(selection.id) {
                SelectionItem(
                    selection,
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight()
                        .testTag("btn_selection"),
                    onValueChange = { clicked ->
                        selections.onSelectionClick(clicked)
                        onSelectionClick(selection)
                    }
                )
            }
        }
        if (selections.showMoreButton) {
            // A fixed key gives the More button its own identity beside the id-keyed selections.
            key("more") {
                MoreButton(
                    onClick = onMoreClick,
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight()
                        .testTag("btn_selection")
                )
            }
        }
    }
}
