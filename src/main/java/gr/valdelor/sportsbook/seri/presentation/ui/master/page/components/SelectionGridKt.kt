/*
 * Hands cells, 8 dp spacing in both directions and a height cap of gridHeight dp to lazy.grid.i.b,
 * then declares one SelectionPicker item for each selection.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components

import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.heightIn

@Composable
fun SelectionGrid(
    modifier: Modifier,
    selections: List<Selection>,
    eventId: Long,
    cells: GridCells,
    gridHeight: Float,
    notifySelections: (List<Selection>?) -> Unit,
) {
    androidx.compose.foundation.lazy.grid.i.b(
        cells,
        modifier.heightIn(0.dp, gridHeight.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Items are indexed from 0 up to selections.size. Each picker's click passes the whole
        // selections list, the same for every index, not the selection at its own index.
        items(selections.size) { index ->
            SelectionPicker(
                selection = selections[index],
                eventId = eventId,
                onClick = { notifySelections(selections) },
            )
        }
    }
}
