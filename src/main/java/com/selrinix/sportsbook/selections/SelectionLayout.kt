/*
 * Models two arrangements for a set of selections: a horizontal row with item width, optional
 * scroll state and spacing, or a grid with a column cap.
 */
package com.selrinix.sportsbook.selections

import androidx.compose.foundation.ScrollState
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

sealed class SelectionLayout {
    data class Row(
        val selectionWidth: Int,
        val scrollState: ScrollState?,
        val spaceWidth: Int = 8,
    ) : SelectionLayout() {
        companion object {
            val DEFAULT =
                Row(
                    selectionWidth = 0,
                    scrollState = null,
                )
        }
    }

    data class Grid(
        val maxColumns: Int,
        val verticalSpacing: Dp = 8.dp,
        val horizontalSpacing: Dp = 8.dp,
    ) : SelectionLayout() {
        init {
            // A value below one would make the chunked call in the grid renderer throw.
            require(maxColumns >= 1) { "Grid maxColumns must be at least 1" }
        }
    }
}
