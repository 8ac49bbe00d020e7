/*
 * Sizes a horizontal lazy grid from one sample item. LobbyGrid first composes measureItem inside
 * LobbyContainerLayout, which reports the item's placed width once through onResize. That width is
 * held in state keyed on measureItem and orientation, and it sets the grid height. Until a width
 * arrives, the grid gets zero height. A new measureItem or orientation clears the stored width,
 * which brings the measuring layout back for a fresh reading.
 */
package com.selrinix.casino.ui.composables.lobby

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyHorizontalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onPlaced
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun LobbyGrid(
    rows: Int,
    modifier: Modifier,
    spaceBetweenItems: Float,
    spaceBetweenRows: Float,
    horizontalPadding: Float,
    verticalPadding: Float = 0f,
    state: LazyGridState,
    measureItem: @Composable () -> Unit,
    content: LazyGridScope.() -> Unit
) {
    // Counts below one are rejected before any measuring starts, since the height sum and the
    // fixed row count both need at least one row.
    if (rows < 1) throw IllegalArgumentException("rows must be >= 1")

    val density = LocalDensity.current
    val orientation = LocalConfiguration.current.orientation

    // Reset when the measured item or the orientation changes
    val gridWidthState =
        remember(measureItem, orientation) { mutableStateOf<Dp?>(null) }

    // The measuring layout is composed only while no width is known; once a width is stored, the
    // next recomposition drops it.
    if (gridWidthState.value == null) {
        val onGridWidthChanged = remember(gridWidthState) {
            { width: Dp ->
                gridWidthState.value = width
            }
        }

        LobbyContainerLayout(
            density = density,
            onResize = onGridWidthChanged,
            measureItem = measureItem,
        )
    }

    // The measured item width is used as each row's extent, plus the gaps and both paddings; e.g.
    // 100dp width, 2 rows, spacing 8 and padding 4 give 200 + 8 + 8 = 216dp, and it stays null
    // until a width is reported.
    val gridHeight = remember(gridWidthState.value, rows, spaceBetweenItems, verticalPadding) {
        gridWidthState.value?.let {
            val itemSpace = it.value * rows
            val spaceBetween = (rows - 1) * spaceBetweenItems
            (itemSpace + spaceBetween + 2 * verticalPadding).dp
        }
    }

    val fixedRows = GridCells.Fixed(count = rows)

    // Items within a column are spaced by spaceBetweenItems, which matches the height sum above;
    // columns are spaced by spaceBetweenRows.
    LazyHorizontalGrid(
        rows = fixedRows,
        contentPadding = PaddingValues(
            horizontal = horizontalPadding.dp,
            vertical = verticalPadding.dp,
        ),
        modifier = modifier.then(Modifier.height(height = gridHeight ?: 0.dp)),
        state = state,
        horizontalArrangement = Arrangement.spacedBy(spaceBetweenRows.dp),
        verticalArrangement = Arrangement.spacedBy(spaceBetweenItems.dp),
        content = content
    )
}

@Composable
fun LobbyContainerLayout(
    density: Density,
    onResize: (Dp) -> Unit,
    measureItem: @Composable () -> Unit,
) {
    // One-shot latch: only the first placement reports a width, and later placements of the same
    // composition are ignored.
    var isVisibleToMeasure by remember { mutableStateOf(false) }

    // Reports the width of the placed item once
    val onItemPlaced = remember(density, onResize) {
        { layoutCoordinates: LayoutCoordinates ->
            if (!isVisibleToMeasure) {
                isVisibleToMeasure = true
                // The placed size is in pixels and is converted with density, so 300px at density
                // 2.0 reports 150dp.
                onResize(with(density) { layoutCoordinates.size.width.toDp() })
            }
        }
    }
    val modifier = Modifier.onPlaced(onItemPlaced)

    Box(modifier = modifier) {
        measureItem()
    }
}
